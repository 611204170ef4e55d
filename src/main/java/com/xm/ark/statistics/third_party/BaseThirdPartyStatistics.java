/*
 * Gives each statistics uploader one upload hook and a lookup of the ad scene service in the
 * module registry.
 */
package com.xm.ark.statistics.third_party;

import android.content.Context;

import com.xm.ark.base.services.IModuleSceneAdService;
import com.xm.ark.base.services.ModuleService;

import org.json.JSONObject;

/**
 * Uploads the SDK's statistics to one third-party statistics server.
 */
public abstract class BaseThirdPartyStatistics {

    public abstract void execUpload(Context context, String msg, JSONObject paramsJson);

    public IModuleSceneAdService getService() {
        // Null when no service is registered under that interface.
        return ModuleService.getService(IModuleSceneAdService.class);
    }
}
