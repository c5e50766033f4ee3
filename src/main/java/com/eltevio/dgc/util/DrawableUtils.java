package com.eltevio.dgc.util;

import android.graphics.drawable.Drawable;

/**
 * Drawable helpers.
 */
public class DrawableUtils {

    /**
     * Tints a private copy of the drawable with the colour, keeping the drawable's own alpha.
     */
    public static Drawable tint(Drawable drawable, int color) {
        Drawable tinted = drawable.mutate();
        tinted.setTint(color);
        return tinted;
    }
}
