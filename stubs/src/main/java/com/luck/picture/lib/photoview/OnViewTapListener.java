// Stand-in for PictureSelector (com.luck.picture.lib), which no registry here serves:
// a single tap on a PhotoView.
package com.luck.picture.lib.photoview;

import android.view.View;

public interface OnViewTapListener {
    void onViewTap(View view, float x, float y);
}
