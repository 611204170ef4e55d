package com.lorvaria.cleaner.application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvaria.cleaner.application.base.BaseApplication;

/**
 * The manifest's application: the base start, then the router.
 */
public class CleanerApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        ARouter.init(this);
    }
}
