package android.support.v7.widget;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for recyclerview-v7's GridLayoutManager (not served here): places the children in rows
 * of spanCount equal columns, each child as wide as the spans that its SpanSizeLookup gives it;
 * a child that does not fit in the row's remaining spans starts the next row.
 */
public class GridLayoutManager extends LinearLayoutManager {
    private final int spanCount;
    private SpanSizeLookup spanSizeLookup = new SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            return 1;
        }
    };

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        this.spanCount = spanCount;
    }

    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
        this.spanSizeLookup = spanSizeLookup;
    }

    @Override
    int[] layoutChildren(boolean place) {
        int spanWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / spanCount;
        int span = 0;
        int top = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int size = spanSizeLookup.getSpanSize(i);
            // A size over spanCount is still placed, overflowing its row; the support library
            // throws for it.
            if (span + size > spanCount) {
                top += rowHeight;
                span = 0;
                rowHeight = 0;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            child.measure(View.MeasureSpec.makeMeasureSpec(Math.max(0, spanWidth * size - lp.leftMargin - lp.rightMargin), View.MeasureSpec.EXACTLY),
                    childSpec(heightSpec, lp.topMargin + lp.bottomMargin, lp.height, true));
            if (place) {
                layoutWithMargins(child, getPaddingLeft() + span * spanWidth, top);
            }
            span += size;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        return new int[]{getWidth(), top + rowHeight + getPaddingBottom()};
    }

    public static abstract class SpanSizeLookup {
        public abstract int getSpanSize(int position);
    }
}
