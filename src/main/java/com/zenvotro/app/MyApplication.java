package com.zenvotro.app;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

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
        ARouter.init(this);
        addRouteGroups();
    }

    /**
     * ARouter.init finds the route groups by scanning the installed dex files; where it finds none
     * (no dex, as on a JVM host), the groups that the generated root lists are handed over here.
     */
    private void addRouteGroups() {
        try {
            Class<?> rootClass = Class.forName("com.alibaba.android.arouter.routes.ARouter$$Root$$app");
            IRouteRoot root = (IRouteRoot) rootClass.getConstructor().newInstance();
            Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
            root.loadInto(groups);
            for (Class<? extends IRouteGroup> group : groups.values()) {
                ARouter.getInstance().addRouteGroup(group.getConstructor().newInstance());
            }
        } catch (Exception e) {
            Log.w("MyApplication", "route groups: " + e);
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
