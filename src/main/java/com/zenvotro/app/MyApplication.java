package com.zenvotro.app;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：Application，记录打开的Activity，初始化路由
 */
public class MyApplication extends Application {

    private static MyApplication sInstance;
    private final List<Activity> mActivities = new ArrayList<>();

    public static MyApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        addRouteGroups("app");
        addRouteGroups("arouterapi");
        ARouter.init(this);
    }

    /**
     * ARouter.init finds the generated route roots by scanning the installed dex files, and right
     * after that looks up its own interceptor service by route. Where the scan finds nothing (no
     * dex, as on a JVM host) the groups that each generated root lists (the app's, and arouter-api's
     * own "arouter" group with that service) are handed to ARouter here, before init; on a device
     * the scan loads the same groups again.
     */
    private void addRouteGroups(String module) {
        try {
            Class<?> rootClass = Class.forName("com.alibaba.android.arouter.routes.ARouter$$Root$$" + module);
            IRouteRoot root = (IRouteRoot) rootClass.getConstructor().newInstance();
            Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
            root.loadInto(groups);
            for (Map.Entry<String, Class<? extends IRouteGroup>> group : groups.entrySet()) {
                LogisticsCenter.addRouteGroupDynamic(group.getKey(), group.getValue().getConstructor().newInstance());
            }
        } catch (Exception e) {
            Log.w("MyApplication", "route groups of " + module + ": " + e);
        }
    }

    public void addActivity(Activity activity) {
        if (!mActivities.contains(activity)) {
            mActivities.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    /**
     * 关闭所有Activity
     */
    public void finishActivity() {
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        mActivities.clear();
    }

    /**
     * 退出应用
     */
    public void exitApp() {
        finishActivity();
    }
}
