/*
 * Click handler for the result page's main button. It first sets a static clicked flag. If the
 * page type is 7 or the cleaner's permission checker reports its permissions granted, it records
 * several analytics events and stores the click time. It then starts a native boost for VIP users
 * or opens a web page for everyone else. Otherwise it records a different click event and routes
 * to the permission guide screen.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.newfunction.funcion.autoquicenandclean.viewmodel.VipDialogViewModel;
import com.lorvaria.cleaner.module.home.resultpage.activity.NewResultPageActivity;
import com.lorvaria.cleaner.utils.NativeBoostUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class ResultPageClickListener implements View.OnClickListener {
    public final NewResultPageActivity resultPage;

    public ResultPageClickListener(NewResultPageActivity resultPage) {
        this.resultPage = resultPage;
    }

    @Override
    public final void onClick(View v) {
        // The flag is set before the branch, so it is raised even when the user is sent to the
        // permission guide.
        NewResultPageActivity.isButtonClicked = true;

        // Page type 7 skips the permission check entirely.
        if (resultPage.pageType == 7  || CleanerManager.getInstance().getPermissionChecker().hasPermissions()) {


            //埋点
            if (resultPage.pageType == 1) {
                StatsReporter.getInstance().report("加速结果页_立即体验");
            }
            EventTracker.track("page_click", "page_name", "结果页", "ck_module", "立即体验");

            SensorsTracker.trackProperty("PayPop", "open_entrance", "结果页深度加速");
            SensorsTracker.trackClick("点击深度加速",null,null);

            SensorsTracker.trackProperty("Cleaning", "activity_state", "点击深度清理");
            SensorsTracker.trackAction("结果页点击深度清理", resultPage.eventProperty);
            EventLogger.log("点击深度清理");

            // Only types 0 and 1 add a function event, for cleaning and speed-up respectively.
            // Other types add nothing here.
            switch (resultPage.pageType) {
                case 0:
                    SensorsTracker.trackFunction("Cleaning", "深度清理点击", "可清理", resultPage.businessSource);
                    break;

                case 1:
                    SensorsTracker.trackFunction("SpeedUp", "深度加速点击", "可加速", resultPage.businessSource);
                    break;

                default:
                    break;
            }

            // The click time is stored on both the VIP and non-VIP paths, before either navigation
            // starts.
            AppPreferences.getInstance().setLastClickTime(System.currentTimeMillis());

            if (VipDialogViewModel.isVip) {
                NativeBoostUtil.INSTANCE.startBoost(resultPage, resultPage.boostData);

            } else {
                // The URL is the configured page prefix with the app name appended directly, with
                // no separator added here.
                WebPageLauncher.open(UrlConfig.getPagePrefix()
                        + resultPage.getResources().getString(R.string.app_name), "", false, true);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } else {
            //不满足条件就跳转权限引导
            EventTracker.track("page_click", "page_name", "结果页", "ck_module", "微信专清");
            ARouter.getInstance()
                    .build(Uri.parse("/wx/GuideOpenPermissionsActivity"))
                    .navigation();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
