package unnamed;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

/**
 * The download listener given to Pangle's video ads.
 */
public class AdDownloadListener implements TTAppDownloadListener {
}
