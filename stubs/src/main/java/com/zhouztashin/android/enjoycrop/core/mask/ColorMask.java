// Stand-in for EnjoyCrop (com.zhouztashin.android.enjoycrop), which no registry here serves:
// the colour drawn over the image outside the crop frame.
package com.zhouztashin.android.enjoycrop.core.mask;

import android.graphics.Color;

public class ColorMask {

    private final int color;

    public ColorMask(int color) {
        this.color = color;
    }

    public static ColorMask getTranslucentMask() {
        return new ColorMask(Color.argb(0x99, 0, 0, 0));
    }

    public int getColor() {
        return color;
    }
}
