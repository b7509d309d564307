/*
 * Callback that reports a click on the item at the given position.
 */
package com.zenvotro.app.ui.parts_new.listener;

public interface OnPartsItemClickListener {
    void onClick(int position);
}
