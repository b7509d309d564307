// Stand-in for EnjoyCrop (com.zhouztashin.android.enjoycrop), which no registry here serves:
// a crop frame shape of a given size in pixels, centred in the crop layout.
package com.zhouztashin.android.enjoycrop.core.clippath;

import android.graphics.Path;
import android.graphics.RectF;

public abstract class ClipPathShape {

    protected final int width;
    protected final int height;

    protected ClipPathShape(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** The outline of the frame inside frame. */
    public abstract Path path(RectF frame);
}
