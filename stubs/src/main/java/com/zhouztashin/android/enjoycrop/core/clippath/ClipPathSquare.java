// Stand-in for EnjoyCrop (com.zhouztashin.android.enjoycrop), which no registry here serves:
// a rectangular crop frame of width x height pixels.
package com.zhouztashin.android.enjoycrop.core.clippath;

import android.graphics.Path;
import android.graphics.RectF;

public class ClipPathSquare extends ClipPathShape {

    public ClipPathSquare(int width, int height) {
        super(width, height);
    }

    @Override
    public Path path(RectF frame) {
        Path path = new Path();
        path.addRect(frame, Path.Direction.CW);
        return path;
    }
}
