package com.zenvotro.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.lzy.okgo.OkGo;
import com.upyun.library.common.UploadEngine;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.dh.DHHttpClient;
import com.zenvotro.app.utils.ClickUtil;
import com.zenvotro.app.utils.Config;
import com.zenvotro.backend.Account;
import com.zenvotro.backend.Backend;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.BooleanSupplier;

import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;

/**
 * Shared base of the app's tests: Robolectric with the manifest's MyApplication, the backend
 * stand-in in-process (fresh for each test, on one port) with the app's hosts pointed at it
 * (setting CommonConstant.HOST_SETTING, read when CommonConstant loads, and the UpYun stand-in's
 * host), and helpers to log in a known account, open screens, click and wait for replies.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /** A known account of stubs/backend/data/account.json (password 123456). */
    public static final String PHONE = "13800000001";
    public static final String PASSWORD = "123456";

    protected static Backend backend;

    /** Each test gets a fresh stand-in (only its data files' records), on the port the app's hosts name. */
    @Before
    public void startBackend() throws InterruptedException {
        if (backend == null) {
            backend = Backend.start(0);
            System.setProperty(CommonConstant.HOST_SETTING, backend.baseUrl());
            System.setProperty(UploadEngine.HOST_PROPERTY, backend.baseUrl());
        } else {
            int port = backend.port();
            backend.stop();
            // HttpServer may free the stopped server's port only a little after stop() returns
            for (long end = System.currentTimeMillis() + 5000; ; Thread.sleep(50)) {
                try {
                    backend = Backend.start(port);
                    break;
                } catch (IllegalStateException e) {
                    if (System.currentTimeMillis() > end) throw e;
                }
            }
        }
    }

    /**
     * ARouter keeps its init across tests, and SPUtils its preferences: each test's MyApplication
     * starts them again.
     */
    @After
    public void resetStatics() {
        idle();
        // calls still out would otherwise be answered by the next test's stand-in, which knows none of this test's
        // tokens: its 90003 makes RetrofitLogInterceptor clear the next test's login. Retrofit's calls run on
        // RxJava's io threads, so those not yet started are dropped with the threads.
        Schedulers.shutdown();
        Schedulers.start();
        OkHttpClient retrofit = ReflectionHelpers.getStaticField(RetrofitManager.class, "sClient");
        DHHttpClient dh = ReflectionHelpers.getStaticField(DHHttpClient.class, "sInstance");
        List<OkHttpClient> clients = new ArrayList<>(Arrays.asList(retrofit, OkGo.getInstance().getOkHttpClient(),
                dh == null ? null : ReflectionHelpers.getField(dh, "mOkHttpClient")));
        clients.removeIf(Objects::isNull);
        for (OkHttpClient c : clients) {
            c.dispatcher().cancelAll();
            c.connectionPool().evictAll();   // the next test's stand-in is a new server
        }
        // cancelled calls may still be reading their replies
        long end = System.currentTimeMillis() + 2000;
        while (System.currentTimeMillis() < end && clients.stream().anyMatch(c -> c.dispatcher().runningCallsCount() > 0)) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ReflectionHelpers.setStaticField(ClickUtil.class, "sLastClick", 0L);
        // ButterKnife lets the next click through only after a post that a test ending early never runs
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // this test's screens, never destroyed, would still answer the next test's events
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        SPUtils.getInstance().clear();
        // FileProvider keeps each authority's roots from its first call, and each test has its own data dir
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        CommonConstant.IS_TOKEN_TIMEOUT = false;
        Config.homeIndex = 0;
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    protected MyApplication app() {
        return (MyApplication) RuntimeEnvironment.getApplication();
    }

    /** Logs the account in at the stand-in and keeps its token as LoginActivity would. */
    protected Account login(String phone) {
        Account a = backend.store().account(phone);
        CommonConstant.setToken(backend.store().login(a));
        CommonConstant.setUserName(phone);
        CommonConstant.setUserId(a.getString("user_id"));
        CommonConstant.setUserType(a.getString("user_type"));
        CommonConstant.setNickName(a.getString("nickname"));
        // the privacy dialog was accepted before
        app().getSharedPreferences("dh", Context.MODE_PRIVATE).edit().putBoolean("IS_READ_DH", true).apply();
        return a;
    }

    protected Account login() {
        return login(PHONE);
    }

    protected <A extends Activity> A open(Class<A> cls) {
        return open(cls, new Intent(app(), cls));
    }

    protected <A extends Activity> A open(Class<A> cls, Intent intent) {
        ActivityController<A> c = Robolectric.buildActivity(cls, intent).setup();
        idle();
        return c.get();
    }

    /** Runs what is due on the main looper. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (replies come back from other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Clicks the view and runs what the click posted (ButterKnife lets the next click through
     * only after its own post has run).
     */
    protected static void click(android.view.View view) {
        view.performClick();
        idle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** The next activity started (by Intent or ARouter), or null. */
    protected Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Idles until the app starts its next activity (often from a reply), and returns it. */
    protected Intent waitForStart() {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = nextStarted()) != null);
        return started[0];
    }
}
