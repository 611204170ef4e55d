/*
 * Passes the share SDK's completion data or error message on to a WeChat login callback, and does
 * nothing when the callback is null.
 */
package unnamed;

import com.lorvaria.base.bean.mine.account.weixin.WeixinLoginCallback;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Hands the share SDK's sign-in answer to the WeChat login callback.
 */
public class WeixinLoginListener implements UMAuthListener {

    public final WeixinLoginCallback callback;

    public WeixinLoginListener(WeixinLoginCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        if (callback != null) {
            // The SDK's result map is passed on unchanged.
            callback.onSuccess(data);
        }
    }

    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable throwable) {
        if (callback != null) {
            // Only the throwable's message is passed on, and that message may be null.
            callback.onFailure(throwable.getMessage());
        }
    }
}
