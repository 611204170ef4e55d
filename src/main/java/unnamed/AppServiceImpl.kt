/*
 * Implements IAppService, which other modules look up through ARouter. Most methods return a fixed
 * Activity class or a constant, or forward to app singletons. The real logic is in routeIntent and
 * checkPush. routeIntent shares the PushFlags.isRequested flag across calls, so only the first
 * intent is deferred behind opening home. checkPush parses stored push entries and runs two
 * PushScheduler searches, and only the second search can display a notification.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.text.TextUtils

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.lorvaria.base.CommonApp
import com.lorvaria.base.router.app.IAppService
import com.lorvaria.cleaner.application.CleanerApplication
import com.lorvaria.cleaner.application.base.BaseApplication
import com.lorvaria.cleaner.home.HomeActivity
import com.lorvaria.cleaner.launch.common.CleanerADStartActivity
import com.lorvaria.cleaner.launch.vip.VipTicketLaunchActivity
import com.lorvaria.cleaner.module.home.newfunction.funcion.newantivirus.NewAntivirusActivity
import com.lorvaria.cleaner.module.home.newfunction.funcion.newjunkclean.NewJunkCleanActivity
import com.lorvaria.cleaner.module.home.newfunction.funcion.newpowersaving.NewPowerSavingActivity
import com.lorvaria.cleaner.module.home.newfunction.funcion.newquicken.NewQuickenActivity
import com.lorvaria.cleaner.widget.notification.NewNotificationManager
import com.lorvaria.home.handler.ADTaskHandler
import com.noah.filemanager.activity.FileAnalysisActivity
import com.noah.filemanager.activity.MimeTypesActivity
import com.noah.filemanager.activity.RecentFilesActivity
import com.noah.pushactivity.PushBean
import com.qq.e.R

/**
 * The ARouter path is how callers find this implementation, so changing it breaks every lookup
 * that uses the old string.
 */
@Route(path = "/app/provider/AppService")
class AppServiceImpl : IAppService {
    override fun init(context: Context?) {
    }

    /**
     * 获取文件分析activity
     */
    override fun getFileAnalysisActivityClass(): Class<*> {
        return FileAnalysisActivity::class.java
    }

    /**
     * 获取主页activity
     */
    override fun getHomeActivityClass(): Class<*> {
        return HomeActivity::class.java
    }

    /**
     * APP是否在前台
     */
    override fun isForeground(): Boolean {
        // Foreground state is not tracked here; the answer comes from the proxy held by
        // CleanerApplication.
        return CleanerApplication.baseApplicationProxy.isForeground()
    }

    override fun getMainActivityClass(): Class<*> {
        return HomeActivity::class.java
    }

    override fun isHighPermissionMode(): Boolean {
        return true
    }

    override fun releaseNotification(activity: Activity?) {
        NotifyManager.getInstance(
            activity
        )
            .release()
    }

    override fun getExtraConfig(): String {
        return ""
    }

    override fun isRestrictedMode(): Boolean {
        return false
    }

    override fun isFunctionEnabled(): Boolean {
        return true
    }

    override fun routeIntent(intent: Intent) {
        // When the device brand matches this string, ignoring case, the intent is dropped without
        // routing; only debug builds show a short toast.
        if (Build.BRAND.equals("HONOR", ignoreCase = true)) {
            if (DebugHelper.isDebug()) {
                ToastUtils.showShort(StringDecoder.decode(""))
            }
            return
        }
        try {
            // PushFlags.isRequested is shared state: on the first call it is false, so home is
            // opened, the flag is set and the intent is replayed 300 ms later; a second call then
            // finds it true and passes its intent straight to IntentRouter.
            if (PushFlags.isRequested) {
                IntentRouter.route(intent)
            } else {
                Navigator.openHome(CommonApp.getInstance().getApplication())
                PushFlags.isRequested = true
                // The intent reaches LaunchRunnable on MainHandler only after the home launch has
                // been requested.
                MainHandler.postDelayed(LaunchRunnable(intent), 300)
            }
        } catch (e: Exception) {
            // Any exception from routing falls back to the same open-home path, here with
            // FallbackRunnable; the flag is still set, so later calls try IntentRouter directly.
            Navigator.openHome(CommonApp.getInstance().getApplication())
            PushFlags.isRequested = true
            MainHandler.postDelayed(FallbackRunnable(intent), 300)
        }
    }

    override fun handleNotificationClick(intent: Intent?) {
        intent ?: return
        // -1 is the default when KEY_CLICK_TYPE is absent and means there is no click to handle.
        val type = intent.getIntExtra("KEY_CLICK_TYPE", -1)
        if (type == -1) {
            return
        }
        val notificationView = NewNotificationManager.getInstance().getNotificationView()
        // If the notification view does not exist, the click is dropped without error.
        notificationView?.handleClick(type)
    }

    override fun getFileManagerActivityClass(): Class<*> {
        return FileAnalysisActivity::class.java
    }

    override fun getRecentFilesActivityClass(): Class<*> {
        return RecentFilesActivity::class.java
    }

    override fun getMimeTypesActivityClass(): Class<*> {
        return MimeTypesActivity::class.java
    }

    override fun getExtraParam(): String {
        return ""
    }

    override fun getAdPositionId(): String {
        return "YOUR_AD_POSITION_ID"
    }

    override fun setAdTaskReady() {
        // ADTaskHandler.isReady is a shared flag, and nothing in this class sets it back to false.
        ADTaskHandler.isReady = true
    }

    /**
     * 设置app启动入口Type
     * @param launchType Int
     */
    override fun setLaunchType(launchType: Int) {
        BaseApplication.launchType = launchType
    }

    override fun disableKeepAlive(context: Context?, enable: Boolean) {
        KeepAliveManager.getInstance(context)
            .setEnabled(false)
    }

    override fun reportApplication() {
        SensorsReporter.report(CommonApp.getInstance().getApplication())
    }

    /**
     * 获取病毒查杀Activity类
     * @return Class<*>
     */
    override fun getAntivirusActivityClass(): Class<*> {
        return NewAntivirusActivity::class.java
    }

    /**
     * @param intent Intent
     */
    override fun handleIntent(intent: Intent) {
        Navigator.handleIntent(intent)
    }

    override fun getLaunchAdPositionId(): String {
        return "YOUR_LAUNCH_AD_POSITION_ID"
    }

    /**
     * 获取节电Activity类
     * @return Class<*>
     */
    override fun getPowerSavingActivityClass(): Class<*> {
        return NewPowerSavingActivity::class.java
    }

    /**
     * 获取加速Activity类
     * @return Class<*>
     */
    override fun getQuickenActivityClass(): Class<*> {
        return NewQuickenActivity::class.java
    }

    /**
     * 获取垃圾清理Activity类
     * @return Class<*>
     */
    override fun getJunkCleanActivityClass(): Class<*> {
        return NewJunkCleanActivity::class.java
    }

    /**
     * 设置通知，context或handler为空时不处理
     */
    override fun setupNotification(
        context: Context?,
        handler: Handler?,
        versionName: Boolean,
        versionCode: Boolean,
        deviceId: Boolean,
        enable: Boolean
    ) {
        // Both context and handler are required; if either is null, nothing is configured and no
        // error is raised.
        if (handler == null || context == null) {
            return
        }
        val manager = NotifyManager.getInstance(context)
        manager.setHandler(handler)
        manager.configure(false, false, false, true)
    }

    /**
     * 获取开启vip Ticket的activity
     * @return Class<*>
     */
    override fun getVipTicketLaunchActivityClass(): Class<*> {
        return VipTicketLaunchActivity::class.java
    }

    override fun isVipTicketEnabled(): Boolean {
        return true
    }

    override fun isServiceAvailable(): Boolean {
        return true
    }

    /**
     * 在栈顶activity上打开文件
     * @param path String
     */
    override fun openFile(path: String, packageName: Boolean) {
       // If there is no top activity, no file is opened.
       val topActivity = ActivityUtils.getTopActivity()
        topActivity?.let {
            FileOpenHelper.openFile(
                it,
                path,
                false,
                0,
                false,
                12
            )
        }
    }

    override fun getAdStartActivityClass(): Class<*> {
        return CleanerADStartActivity::class.java
    }

    /**
     * 推送相关
     */
    override fun checkPush() {
        // Push entries are stored as a JSON string in preferences; a null or empty value is
        // reported through onNoPushData.
        val data = PrefsHelper.getString(StringDecoder.decode(""))
        if (TextUtils.isEmpty(data)) {
            PushScheduler.onNoPushData()
            StringDecoder.decode("")
            return
        }

        // fastjson maps each array element to a PushBean; malformed text makes parseArray throw,
        // and checkPush does not catch it.
        val list = JSON.parseArray(data, PushBean::class.java)

        // A parsed but empty array, such as [], is handled like a missing value.
        if (list == null || list.isEmpty()) {
            PushScheduler.onNoPushData()
            StringDecoder.decode("")
            return
        }

        if (AdSwitch.isEnabled()) {
            for (bean in list) {
                StringDecoder.decode("") + bean
            }
        }

        // 第一段查找
        PushScheduler.firstPushBean = list[0]
        // firstPushBean is preset to the first element before the search; the cast needs the
        // parsed list to be an ArrayList, or a ClassCastException is thrown.
        val sortedList = list as ArrayList<PushBean>
        // The first stage only looks up a bean and checks its show limit; it never displays
        // anything.
        if (PushScheduler.findFirstPushBean(sortedList)) {
            StringDecoder.decode("") + PushScheduler.firstPushBean
            if (PushScheduler.isWithinShowLimit(PushScheduler.firstPushBean)) {
                StringDecoder.decode("")
            } else {
                StringDecoder.decode("")
            }
        } else {
            StringDecoder.decode("")
        }

        // 第二段查找
        if (PushScheduler.findSecondPushBean(sortedList)) {
            StringDecoder.decode("") + PushScheduler.secondPushBean
            if (PushScheduler.isWithinShowLimit(PushScheduler.secondPushBean)) {
                StringDecoder.decode("")
                // Only a second-stage bean that is within its show limit is displayed, using the
                // application context.
                PushNotifier.show(CommonApp.getInstance().getContext(), PushScheduler.secondPushBean)
            } else {
                StringDecoder.decode("")
            }
        } else {
            StringDecoder.decode("")
        }
    }

    /**
     * 是否展示vip Ticket
     */
    override fun isShowVipTicket(): Boolean {
        // A missing IS_SHOW_VIP_TICKET entry reads as false, so the ticket stays hidden until true
        // is stored.
        return SpHelper.getBoolean("IS_SHOW_VIP_TICKET", false)
    }

    /**
     * 获取APP Label
     */
    override fun getAppName(): String {
        // With no context, an empty string is returned instead of the label.
        return CommonApp.getInstance().getContext()?.resources?.getString(R.string.app_name) ?: ""
    }


}
