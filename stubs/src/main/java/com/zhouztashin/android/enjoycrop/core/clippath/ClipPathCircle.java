// Stand-in for EnjoyCrop (com.zhouztashin.android.enjoycrop), which no registry here serves:
// a round crop frame; size is its diameter in pixels.
package com.zhouztashin.android.enjoycrop.core.clippath;

import android.graphics.Path;
import android.graphics.RectF;

public class ClipPathCircle extends ClipPathShape {

    public ClipPathCircle(int size) {
        super(size, size);
    }

    @Override
    public Path path(RectF frame) {
        Path path = new Path();
        path.addOval(frame, Path.Direction.CW);
        return path;
    }
}
