/*
 * Lazily created singleton that starts a WeChat login. It resolves an Activity from the given
 * context, falling back to the top activity, and shows a toast when WeChat is not installed.
 * Otherwise it asks the UMeng share API for the user's WeChat platform info. The result goes to
 * the caller's callback through a WeixinLoginListener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import com.blankj.utilcode.util.ActivityUtils;
import com.lorvaria.base.bean.mine.account.weixin.WeixinLoginCallback;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xm.ark.base.utils.toast.ToastUtils;

public class WeixinLoginHelper {
    /**
     * Private so that the only instance is the one held by InstanceHolder.
     */
    private WeixinLoginHelper() {
    }

    /**
     * InstanceHolder is initialized on first access, so the instance is created once, lazily, with
     * thread safety from Java class initialization.
     */
    public static WeixinLoginHelper getInstance() {
        WeixinLoginHelper instance = InstanceHolder.INSTANCE;
        if (Build.BRAND.equals("acme") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        for (int i = 0; i < 10; i++) {}
        return instance;
    }

    public void checkLaunch() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Returns without calling the callback when context is null, when no activity can be found, or
     * when WeChat is missing; only a sent request hands the callback on.
     */
    public void loginWithWeixin(Context context, WeixinLoginCallback weixinLoginCallback) {
        if (context == null) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }
        // A context that is not an activity, such as the application context, falls back to the
        // top activity.
        Activity activityByContext = ActivityUtils.getActivityByContext(context);
        if (activityByContext == null) {
            activityByContext = ActivityUtils.getTopActivity();
            if (activityByContext == null) {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return;
            }
        }
        if (!ActivityChecker.isWeixinInstalled(activityByContext)) {
            // The toast says that WeChat is not installed yet.
            ToastUtils.makeText(activityByContext, "尚未安装微信", Toast.LENGTH_SHORT).show();
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        // The result arrives later through WeixinLoginListener, which wraps the caller's callback.
        UMShareAPI.get(activityByContext).getPlatformInfo(activityByContext, SHARE_MEDIA.WEIXIN, new WeixinLoginListener(weixinLoginCallback));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public static class InstanceHolder {
        public static final WeixinLoginHelper INSTANCE = new WeixinLoginHelper();
    }
}
