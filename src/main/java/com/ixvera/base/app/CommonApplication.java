package com.ixvera.base.app;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.ixvera.base.BuildConfig;
import com.ixvera.base.IxveRaTools;

/**
 * 应用基类：初始化工具类和路由
 */
public class CommonApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        IxveRaTools.init(this, BuildConfig.DEBUG);
        if (BuildConfig.DEBUG) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(this);
    }
}
