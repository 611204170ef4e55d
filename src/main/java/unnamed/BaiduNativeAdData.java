/*
 * Renders a Baidu feed response as a light grey, centred "AD" text view added to the container. It
 * registers that view with the response, so exposure and click callbacks reach the ad listener as
 * onAdShowed and onAdClicked.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.xm.ark.adcore.ad.data.result.NativeAd;
import com.xm.ark.adcore.core.IAdListener;

/**
 * A Baidu feed ad: rendered as a plain ad view whose exposure and clicks go to the listener.
 */
public class BaiduNativeAdData extends NativeAd {

    private final Context context;

    private final NativeResponse response;

    public BaiduNativeAdData(Context context, NativeResponse response, IAdListener adListener) {
        super(adListener);
        this.context = context;
        this.response = response;
    }

    @Override
    public void render(ViewGroup container) {
        TextView view = new TextView(context);
        view.setText("AD");
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.LTGRAY);
        view.setTextColor(Color.BLACK);
        // Each call adds a new view to the container, so rendering twice shows two ad views.
        container.addView(view);
        response.registerViewForInteraction(view, new NativeResponse.AdInteractionListener() {
            @Override
            public void onADExposed() {
                // The listener may be null, in which case exposure and clicks are not passed on.
                if (adListener != null) {
                    adListener.onAdShowed();
                }
            }

            @Override
            public void onAdClick() {
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }
        });
    }
}
