/*
 * Sets up and starts Bugly crash reporting for the application. It builds a user strategy that
 * carries the install channel and the device model. It then gets the Bugly app id from the
 * statistics service found through the module router. Last, it starts crash reporting with that
 * id, the debug flag and the strategy.
 */
package unnamed;

import android.app.Application;
import android.os.Build;

import com.tencent.bugly.crashreport.CrashReport;
import com.xmiles.tool.router.service.IStatisticsService;

public final class CrashReportInitializer implements Runnable {
  public final Application application;

  public CrashReportInitializer(Application application) {
    this.application = application;
  }

  @Override
  public final void run() {
    CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(application);
    //渠道
    strategy.setAppChannel(ChannelUtils.getChannel(application));

    AppEnvironment.getInstance();

    strategy.setDeviceModel(Build.MODEL);
    IStatisticsService statisticsService = ModuleRouter.getInstance().getStatisticsService();
    Assertions.checkNotNull(statisticsService);
    String appId = statisticsService.getBuglyAppId();

    // 初始化Bugly
    CrashReport.initCrashReport(application, appId, DebugConfig.isDebug(), strategy);
  }
}
