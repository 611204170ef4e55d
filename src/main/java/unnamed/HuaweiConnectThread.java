/*
 * Reports a connection result on its own thread by reading the current API client from the holder,
 * logging it with the result code and handing both to the callback.
 */
package unnamed;

import com.huawei.hms.api.HuaweiApiClient;

public class HuaweiConnectThread extends Thread {

    public final HuaweiApiClientHolder manager;

    public final HuaweiConnectCallback callback;

    public final int resultCode;

    public HuaweiConnectThread(HuaweiApiClientHolder manager, int resultCode, HuaweiConnectCallback callback) {
        super();
        this.manager = manager;
        this.resultCode = resultCode;
        this.callback = callback;
    }

    @Override
    public void run() {
        super.run();
        // 在线程中回调连接结果
        HuaweiApiClient result = manager.getApiClient();
        // The client is read when the thread runs, not when it is built, so the callback gets
        // whatever client the holder has at that moment.
        HuaweiLog.log(StringBuilders.builderOf("callback connect: rst=").append(resultCode).append(" apiClient=").append(result).toString());
        callback.onConnect(resultCode, result);
    }
}
