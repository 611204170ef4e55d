/*
 * Stand-in for HMS's HuaweiApiClient (not served by any registry); the HMS services are not rebuilt.
 * Connecting answers 0 when HMS Core is installed on the device, else 1 (the service is missing).
 */
package com.huawei.hms.api;

import android.content.Context;
import android.content.pm.PackageManager;

public class HuaweiApiClient {

    public static final String HMS_CORE_PACKAGE = "com.huawei.hwid";

    private final Context context;

    public HuaweiApiClient(Context context) {
        this.context = context;
    }

    public int connect() {
        try {
            context.getPackageManager().getPackageInfo(HMS_CORE_PACKAGE, 0);
            return 0;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }
}
