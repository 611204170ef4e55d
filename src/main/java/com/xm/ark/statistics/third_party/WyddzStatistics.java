/*
 * Reports a statistics event to a third-party endpoint. execUpload builds a JSON envelope whose
 * data part holds the ad service's request header, an identifier of product id plus Android id,
 * the caller's parameters and the event message. It then queues a Volley POST to the address
 * getUrl picks from the test flag. Failures while building or queuing are caught and dropped, so
 * the caller never learns of them.
 */
package com.xm.ark.statistics.third_party;

import android.content.Context;
import android.os.Build;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.xm.ark.base.net.NetWorker;
import com.xm.ark.base.services.IModuleSceneAdService;
import com.xm.ark.base.utils.device.Machine;

import org.json.JSONObject;

import unnamed.StringDecoder;

public class WyddzStatistics extends BaseThirdPartyStatistics {
    /** 测试环境 */
    private static final String TEST_URL = StringDecoder.decode("");
    /** 正式环境 */
    private static final String OFFICIAL_URL = StringDecoder.decode("");

    @Override
    public void execUpload(Context context, String msg, JSONObject paramsJson) {
        IModuleSceneAdService ad = getService();
        try {
            JSONObject json = new JSONObject();
            JSONObject data = new JSONObject();
            JSONObject header = ad.getRequestHeader();
            data.put(StringDecoder.decode(""), header);
            data.put(StringDecoder.decode(""), ad.getPrdId() + StringDecoder.decode("") + Machine.getAndroidId(context));
            // Adds entries to the caller's paramsJson itself rather than to a copy.
            paramsJson.put(StringDecoder.decode(""), true);
            if (header != null) {
                // optString yields an empty string if the header lacks the field.
                paramsJson.put(StringDecoder.decode(""), header.optString(StringDecoder.decode("")));
            }
            data.put(StringDecoder.decode(""), paramsJson);
            data.put(StringDecoder.decode(""), msg);
            json.put(StringDecoder.decode(""), data);
            json.put(StringDecoder.decode(""), 0);
            json.put(StringDecoder.decode(""), 0);
            RequestQueue queue = NetWorker.getRequestQueue(context);
            // With null listeners, the server's reply is discarded.
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, getUrl(), json, null, null);
            queue.add(request);
        } catch (Exception e) {

        }
        for (int i = 0; i < 10; i++) {

        }
    }

    public String getUrl() {
        if (getService().isTest()) {
            String result = TEST_URL;
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return result;
        }
        String result = OFFICIAL_URL;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

}
