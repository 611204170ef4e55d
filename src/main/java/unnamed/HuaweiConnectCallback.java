/*
 * Receives a connection's result code together with the connected client.
 */
package unnamed;

import com.huawei.hms.api.HuaweiApiClient;

public interface HuaweiConnectCallback {

    void onConnect(int resultCode, HuaweiApiClient client);
}
