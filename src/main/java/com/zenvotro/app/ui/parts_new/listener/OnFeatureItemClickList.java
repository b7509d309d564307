/*
 * Callback that reports a click by its feature position and model position.
 */
package com.zenvotro.app.ui.parts_new.listener;

public interface OnFeatureItemClickList {
    void onClick(int featurePosition, int modelPosition);
}
