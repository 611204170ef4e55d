package unnamed;

import android.content.Context;

import com.huawei.hms.api.HuaweiApiClient;

/**
 * Holds the HMS client; connecting answers its callback from a thread of its own.
 */
public class HuaweiApiClientHolder {

    private HuaweiApiClient apiClient;

    public HuaweiApiClient getApiClient() {
        return apiClient;
    }

    public HuaweiConnectThread connect(Context context, HuaweiConnectCallback callback) {
        apiClient = new HuaweiApiClient(context);
        HuaweiConnectThread thread = new HuaweiConnectThread(this, apiClient.connect(), callback);
        thread.start();
        return thread;
    }
}
