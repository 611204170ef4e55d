/*
 * Builds a new JSON header on each call from the product id, Android id, device model, OS release,
 * package name and version name. Only the application context is kept, so an activity passed in is
 * not held. The product id and test flag are read from resources on every call.
 */
package com.xm.ark.base.services;

import android.content.Context;
import android.os.Build;

import com.xm.ark.base.utils.device.Machine;
import com.xm.ark.support.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK's request header, product id and test flag; the last two come from the SDK's settings
 * (res/values/sdk_settings.xml).
 */
public class ModuleSceneAdServiceImpl implements IModuleSceneAdService {

    private final Context context;

    public ModuleSceneAdServiceImpl(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public JSONObject getRequestHeader() {
        JSONObject header = new JSONObject();
        try {
            header.put("prdId", getPrdId());
            header.put("deviceId", Machine.getAndroidId(context));
            header.put("phoneType", Build.MODEL);
            header.put("sysVersion", Build.VERSION.RELEASE);
            header.put("packageName", context.getPackageName());
            // Looks up the app's own package, so NameNotFoundException is not expected in normal
            // runs.
            header.put("versionName", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (JSONException | android.content.pm.PackageManager.NameNotFoundException e) {
            // Both a JSON error and a failed package lookup surface as an unchecked
            // IllegalStateException, so callers handle no checked exception.
            throw new IllegalStateException(e);
        }
        return header;
    }

    @Override
    public String getPrdId() {
        return context.getString(R.string.sdk_prd_id);
    }

    @Override
    public boolean isTest() {
        return context.getResources().getBoolean(R.bool.sdk_is_test);
    }
}
