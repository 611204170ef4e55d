package com.xm.ark.adcore.core;

import android.app.Activity;
import android.content.Context;

import com.lorvaria.cleaner.R;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.base.common.ad.SceneAdRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import unnamed.BaiduFeedAd;
import unnamed.BannerAdWorker;
import unnamed.DelegatingAdListener;
import unnamed.TtFullScreenVideoAdSource;

/**
 * Loads and shows the ad of one position. The position's network slots come from the app's
 * settings file res/raw/ad_positions.json (position id → network, ad kind, the network's slot id);
 * they are asked in order until one has an ad.
 */
public class AdWorker {

    private final Context context;

    private final SceneAdRequest request;

    private final AdWorkerParams params;

    private final IAdListener listener;

    private final List<AdLoader> loaders = new ArrayList<>();

    private AdLoader loadedLoader;

    public AdWorker(Context context, SceneAdRequest request, AdWorkerParams params, IAdListener listener) {
        this.context = context;
        this.request = request;
        this.params = params;
        this.listener = listener;
    }

    public void load() {
        destroy();
        PositionConfigBean position = findPosition(request.getPosition());
        if (position == null || position.getAdConfig().isEmpty()) {
            if (listener != null) {
                listener.onAdFailed("unknown ad position " + request.getPosition());
            }
            return;
        }
        for (PositionConfigBean.PositionConfigItem item : position.getAdConfig()) {
            DelegatingAdListener loaderListener = new DelegatingAdListener(listener, null) {
                @Override
                public void onAdLoaded() {
                    loadedLoader = loader;
                    super.onAdLoaded();
                }
            };
            AdLoader loader = createLoader(item, loaderListener);
            loaderListener.loader = loader;
            if (!loaders.isEmpty()) {
                loaders.get(loaders.size() - 1).nextLoader = loader;
            }
            loaders.add(loader);
        }
        loaders.get(0).loadAd();
    }

    public void show(Activity activity) {
        if (loadedLoader != null) {
            loadedLoader.doShow(activity);
        } else if (listener != null) {
            listener.onAdShowFailed();
        }
    }

    public void showAd(Activity activity, int style, Object extra) {
        show(activity);
    }

    public void destroy() {
        for (AdLoader loader : loaders) {
            loader.destroy();
        }
        loaders.clear();
        loadedLoader = null;
    }

    private AdLoader createLoader(PositionConfigBean.PositionConfigItem item, IAdListener loaderListener) {
        AdSource source = new AdSource(item.getAdSource());
        String sceneAdId = request.getPosition();
        switch (item.getAdType()) {
            case "banner":
                return new BannerAdWorker(context, source, item, loaderListener, params, sceneAdId);
            case "feed":
                return new BaiduFeedAd(context, source, item, loaderListener, params, sceneAdId);
            case "fullscreen_video":
                return new TtFullScreenVideoAdSource(context, source, item, loaderListener, params, sceneAdId);
            default:
                throw new IllegalArgumentException("unknown ad kind " + item.getAdType());
        }
    }

    private PositionConfigBean findPosition(String positionId) {
        try (InputStream in = context.getResources().openRawResource(R.raw.ad_positions)) {
            JSONArray slots = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).optJSONArray(positionId);
            if (slots == null) {
                return null;
            }
            PositionConfigBean position = new PositionConfigBean();
            for (int i = 0; i < slots.length(); i++) {
                JSONObject slot = slots.getJSONObject(i);
                position.getAdConfig().add(new PositionConfigBean.PositionConfigItem(slot.getString("source"),
                        slot.getString("type"), slot.getString("slot"), slot.optBoolean("bidding")));
            }
            return position;
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("unreadable ad position settings", e);
        }
    }
}
