/*
 * Banner page contract: createView builds a view, and onBind fills it for a position.
 */
package com.zenvotro.app.widget.banner;

import android.content.Context;
import android.view.View;

public interface BannerHolder<T> {

    View createView(Context context);

    void onBind(Context context, int position, T data);
}
