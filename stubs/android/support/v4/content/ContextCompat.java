package android.support.v4.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the support library's ContextCompat (support-v4 25.x is not served here): only
 * the member the app calls.
 */
public class ContextCompat {

    public static Drawable getDrawable(Context context, int id) {
        // Always calls Context.getDrawable; the support library uses Resources.getDrawable below
        // API 21.
        return context.getDrawable(id);
    }
}
