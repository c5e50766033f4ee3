/*
 * Measures and places every attached child in one pass, where the library lays out only the items
 * that fit on screen.
 */
package android.support.v7.widget;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for recyclerview-v7's LinearLayoutManager (not served here): stacks the children along
 * its orientation, last first when the layout is reversed.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private final int orientation;
    private final boolean reverseLayout;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }

    public int getOrientation() {
        return orientation;
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    @Override
    int[] layoutChildren(boolean place) {
        int along = orientation == HORIZONTAL ? getPaddingLeft() : getPaddingTop();
        int across = 0;
        for (int i = 0; i < getChildCount(); i++) {
            // Reversing only changes the order from the top, unlike the library, which stacks
            // reversed items from the end edge.
            View child = getChildAt(reverseLayout ? getChildCount() - 1 - i : i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int width = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int height = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (orientation == HORIZONTAL) {
                if (place) {
                    layoutWithMargins(child, along, getPaddingTop());
                }
                along += width;
                across = Math.max(across, height);
            } else {
                if (place) {
                    layoutWithMargins(child, getPaddingLeft(), along);
                }
                along += height;
                across = Math.max(across, width);
            }
        }
        return orientation == HORIZONTAL
                ? new int[]{along + getPaddingRight(), across + getPaddingTop() + getPaddingBottom()}
                : new int[]{across + getPaddingLeft() + getPaddingRight(), along + getPaddingBottom()};
    }
}
