package com.zenvotro.app.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Web page without a title of its own (chat pages, tutorials, videos): route /web/WebActivity3 with the extra url.
 */
@Route(path = "/web/WebActivity3")
public class WebActivity3 extends WebActivity {

    public static void startActivity(String url) {
        ARouter.getInstance().build("/web/WebActivity3")
                .withString("url", url)
                .navigation();
    }
}
