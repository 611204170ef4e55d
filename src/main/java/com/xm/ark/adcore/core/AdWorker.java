/*
 * Runs one ad position from load() to show(). load() first clears all state through destroy(),
 * then reads the position's slots and builds one loader per slot, each behind its own listener.
 * Slots that bid are started together, and the others are linked into a waterfall chain through
 * nextLoader. Bidder answers go to settleBidding, which either picks a winner or falls back to the
 * waterfall, while a waterfall loader that loads becomes loadedLoader directly. show() hands the
 * activity to loadedLoader, so it only displays something after a load has succeeded.
 */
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

import unnamed.BaiduBaseAdLoader;
import unnamed.BaiduFeedAd;
import unnamed.BannerAdWorker;
import unnamed.BaseAdWorker;
import unnamed.DelegatingAdListener;
import unnamed.TtFullScreenVideoAdSource;

/**
 * Loads and shows the ad of one position. The position's network slots come from the app's
 * settings file res/raw/ad_positions.json (position id → network, ad kind, the network's slot id,
 * whether it bids). The slots that bid are loaded together and the highest price wins; the others
 * are asked after them, in order, until one has an ad.
 */
public class AdWorker {

    private final Context context;

    private final SceneAdRequest request;

    private final AdWorkerParams params;

    private final IAdListener listener;

    private final List<AdLoader> loaders = new ArrayList<>();

    /**
     * The loader whose ad show() displays: either the first waterfall loader to load or the
     * winning bidder. It is null until then and again after destroy().
     */
    private AdLoader loadedLoader;

    /** The slots that bid, loaded together, and those of them that loaded. */
    private final List<AdLoader> bidders = new ArrayList<>();

    private final List<AdLoader> bids = new ArrayList<>();

    /**
     * Counts the bidders that have answered, whether they loaded or failed; when it reaches
     * bidders.size(), bidding is over.
     */
    private int bidAnswers;

    /** The first slot that does not bid; the others follow it in order. */
    private AdLoader waterfall;

    public AdWorker(Context context, SceneAdRequest request, AdWorkerParams params, IAdListener listener) {
        this.context = context;
        this.request = request;
        this.params = params;
        this.listener = listener;
    }

    public void load() {
        // Clears any earlier load so the lists start empty and bidAnswers starts at zero; without
        // this, a second load would mix old and new loaders.
        destroy();
        PositionConfigBean position = findPosition(request.getPosition());
        if (position == null || position.getAdConfig().isEmpty()) {
            if (listener != null) {
                listener.onAdFailed("unknown ad position " + request.getPosition());
            }
            return;
        }
        AdLoader lastInWaterfall = null;
        for (PositionConfigBean.PositionConfigItem item : position.getAdConfig()) {
            // Each loader gets its own listener. Bidders' answers are held back for settleBidding,
            // and other loaders' answers pass on through the delegating listener.
            DelegatingAdListener loaderListener = new DelegatingAdListener(listener, null) {
                @Override
                public void onAdLoaded() {
                    if (bidders.contains(loader)) {
                        settleBidding(loader, true);
                        return;
                    }
                    loadedLoader = loader;
                    super.onAdLoaded();
                }

                @Override
                public void onAdFailed(String msg) {
                    if (bidders.contains(loader)) {
                        settleBidding(loader, false);
                    } else {
                        super.onAdFailed(msg);
                    }
                }
            };
            AdLoader loader = createLoader(item, loaderListener);
            // The listener is created before the loader it serves, so the loader is attached here,
            // and this happens before any loadAd() call below.
            loaderListener.loader = loader;
            // Example: slots [A bidding, B, C bidding, D] give bidders A and C and the waterfall B
            // → D, in the settings' order.
            if (item.isBidding()) {
                bidders.add(loader);
            } else if (lastInWaterfall == null) {
                waterfall = lastInWaterfall = loader;
            } else {
                lastInWaterfall.nextLoader = loader;
                lastInWaterfall = loader;
            }
            loaders.add(loader);
        }
        // With no bidders every slot is in the waterfall, and the position has at least one slot,
        // so waterfall is not null here.
        if (bidders.isEmpty()) {
            waterfall.loadAd();
        }
        for (AdLoader bidder : bidders) {
            bidder.loadAd();
        }
    }

    /**
     * Counts a bidder's answer; once every bidder has answered, the loaded one with the highest price
     * is the position's ad, the winner and the losers hear the outcome, and without any bid the
     * waterfall is asked.
     */
    private void settleBidding(AdLoader bidder, boolean loaded) {
        if (loaded) {
            bids.add(bidder);
        }
        // With three bidders, the first two answers return here and the third goes on to pick the
        // winner.
        if (++bidAnswers < bidders.size()) {
            return;
        }
        AdLoader winner = null;
        for (AdLoader bid : bids) {
            // The strict comparison keeps the earliest loaded bidder on a tie: prices 5.0, 8.0,
            // 8.0, in that order, pick the first 8.0.
            if (winner == null || bid.getEcpmPrice() > winner.getEcpmPrice()) {
                winner = bid;
            }
        }
        // No bidder loaded, so the waterfall is tried; if every slot bids, the listener hears the
        // failure instead.
        if (winner == null) {
            if (waterfall != null) {
                waterfall.loadAd();
            } else if (listener != null) {
                listener.onAdFailed("no bid for " + request.getPosition());
            }
            return;
        }
        for (AdLoader bid : bids) {
            if (bid == winner) {
                if (bid instanceof BaseAdWorker) {
                    ((BaseAdWorker) bid).notifyWin();
                }
            } else if (bid instanceof BaseAdWorker) {
                ((BaseAdWorker) bid).notifyLoss(winner.getSource().getSourceType(), (int) winner.getEcpmPrice());
            } else if (bid instanceof BaiduBaseAdLoader) {
                ((BaiduBaseAdLoader) bid).biddingECPMLoss(winner);
            }
        }
        loadedLoader = winner;
        if (listener != null) {
            listener.onAdLoaded();
        }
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
        bidders.clear();
        bids.clear();
        bidAnswers = 0;
        waterfall = null;
        loadedLoader = null;
    }

    /**
     * Chooses the loader class from the slot's ad kind. An unknown kind throws out of load(),
     * after earlier loaders have already been built.
     */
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
            // The \\A delimiter reads the whole file as one token, and the file is parsed again on
            // every load. optJSONArray gives null for a position that is absent or not an array.
            JSONArray slots = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).optJSONArray(positionId);
            if (slots == null) {
                return null;
            }
            PositionConfigBean position = new PositionConfigBean();
            for (int i = 0; i < slots.length(); i++) {
                JSONObject slot = slots.getJSONObject(i);
                // source, type and slot are required, and a missing one becomes the
                // IllegalStateException below; bidding defaults to false.
                position.getAdConfig().add(new PositionConfigBean.PositionConfigItem(slot.getString("source"),
                        slot.getString("type"), slot.getString("slot"), slot.optBoolean("bidding")));
            }
            return position;
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("unreadable ad position settings", e);
        }
    }
}
