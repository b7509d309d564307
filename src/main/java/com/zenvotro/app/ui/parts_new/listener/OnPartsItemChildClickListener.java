/*
 * Callback for a click on a child view, identified by its group and child index.
 */
package com.zenvotro.app.ui.parts_new.listener;

import android.view.View;

public interface OnPartsItemChildClickListener {
    void onChildClick(View view,int group, int child);
}
