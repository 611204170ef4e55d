package com.lorvaria.cleaner.application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvaria.cleaner.application.base.BaseApplication;
import com.xm.ark.base.services.IModuleSceneAdService;
import com.xm.ark.base.services.IUserService;
import com.xm.ark.base.services.ModuleSceneAdServiceImpl;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.base.services.UserServiceImpl;

/**
 * The manifest's application: the base start, the router and the SDK's services.
 */
public class CleanerApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        ARouter.init(this);
        ModuleService.register(IUserService.class, new UserServiceImpl());
        ModuleService.register(IModuleSceneAdService.class, new ModuleSceneAdServiceImpl(this));
    }
}
