// The host's part of running the app (stand-in for a device): starts the backend stand-in, lets
// Robolectric build MyApplication and the launcher activity from the manifest, follows the
// activities it starts, prints the texts on screen and writes a screenshot.
// Run: mvn -q -B test -Dtest=HostRun [-Dhost.open=/Main/MainActivity|com.zenvotro.app.ui.X]
//      [-Dhost.phone=13800000001] [-Dhost.png=target/host-screen.png]
package com.zenvotro.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvotro.app.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HostRun extends AppTestBase {

    @Test
    public void run() throws IOException {
        String phone = System.getProperty("host.phone", "");
        if (!phone.isEmpty()) {
            login(phone);
        }
        String open = System.getProperty("host.open", "");
        Intent intent;
        if (open.isEmpty()) {
            intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        } else if (open.startsWith("/")) {
            Postcard postcard = ARouter.getInstance().build(open);
            LogisticsCenter.completion(postcard);
            intent = new Intent(app(), postcard.getDestination()).putExtras(postcard.getExtras());
        } else {
            intent = new Intent().setClassName(app(), open);
        }
        Activity top = null;
        // Starts the activity, then each one it starts in turn (the host's activity manager).
        for (int hop = 0; intent != null && hop < 5; hop++) {
            top = start(intent);
            settle();
            intent = nextOwn();
        }
        print(top.getWindow().getDecorView(), "");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("-- dialog --");
            print(dialog.getWindow().getDecorView(), "");
        }
        File png = new File(System.getProperty("host.png", "target/host-screen.png"));
        screenshot(top, dialog != null && dialog.isShowing() ? dialog : null, png);
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    /**
     * The next started intent that one of the app's own activities handles: an explicit one as it
     * is, an implicit one (web page, dialer, settings...) resolved against the manifest; what none
     * of them handles is left to the device and skipped.
     */
    private Intent nextOwn() {
        for (Intent next = nextStarted(); next != null; next = nextStarted()) {
            if (next.getComponent() != null) return next;
            ResolveInfo info = app().getPackageManager()
                    .resolveActivity(new Intent(next).setPackage(app().getPackageName()), 0);
            if (info != null && info.activityInfo != null) {
                return new Intent(next).setClassName(app(), info.activityInfo.name);
            }
            System.out.println("-- not an activity of the app, skipped: " + next);
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private Activity start(Intent intent) {
        Class<? extends Activity> cls;
        try {
            cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        System.out.println("== " + cls.getName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Lets the replies of the calls made at start arrive and be shown. */
    private static void settle() {
        long end = System.currentTimeMillis() + 2000;
        while (System.currentTimeMillis() < end) {
            idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private static void print(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence text = ((TextView) v).getText();
            if (text.length() > 0) {
                System.out.println(indent + text);
            } else if (v instanceof EditText && ((EditText) v).getHint() != null) {
                System.out.println(indent + "[" + ((EditText) v).getHint() + "]");
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                print(g.getChildAt(i), indent + "  ");
            }
        }
    }

    private static void screenshot(Activity activity, Dialog dialog, File png) throws IOException {
        View root = activity.getWindow().getDecorView();
        int w = Math.max(root.getWidth(), 1);
        int h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        if (dialog != null) {
            View d = dialog.getWindow().getDecorView();
            canvas.drawARGB(120, 0, 0, 0);
            canvas.save();
            canvas.translate((w - d.getWidth()) / 2f, (h - d.getHeight()) / 2f);
            d.draw(canvas);
            canvas.restore();
        }
        png.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity.getMainLooper()).idle();
    }
}
