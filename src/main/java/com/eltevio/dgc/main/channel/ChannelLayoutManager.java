/*
 * A LinearLayoutManager that sizes the RecyclerView from its children. onMeasure measures every
 * adapter item through measureChild. It sums widths for horizontal orientation or heights for
 * vertical, and takes the cross dimension from the first item only. An EXACTLY spec from the
 * parent replaces the computed value, while AT_MOST and UNSPECIFIED keep it. measureChild writes
 * into the shared measuredSizes array, so onMeasure must read the result before the next call
 * overwrites it.
 */
package com.eltevio.dgc.main.channel;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class ChannelLayoutManager extends LinearLayoutManager {
    private static final String TAG = ChannelLayoutManager.class.getSimpleName();
    /**
     * item的宽度与高度
     */
    private int[] measuredSizes = new int[2];

    public ChannelLayoutManager(Context context) {
        super(context);
    }

    public ChannelLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);

        int realWidth = 0;
        int realHeight = 0;

        // Each item's view is taken from the recycler, so the cost grows with the item count. For
        // example, a vertical list of three items 40, 50 and 60 tall, with the first one 300 wide,
        // measures 300 by 150.
        for (int i = 0; i < getItemCount(); i++) {
            measureChild(recycler, i, View.MeasureSpec.makeMeasureSpec(i,
                            View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), measuredSizes);
            if (getOrientation() == HORIZONTAL) {
                realWidth = realWidth + measuredSizes[0];
                if (i == 0) {
                    realHeight = measuredSizes[1];
                }
            } else {
                realHeight = realHeight + measuredSizes[1];
                if (i == 0) {
                    realWidth = measuredSizes[0];
                }
            }
        }
        // Only an EXACTLY spec overrides the computed size; the other modes leave it as summed.
        switch (widthMode) {
            case View.MeasureSpec.EXACTLY:
                realWidth = widthSize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
        }
        switch (heightMode) {
            case View.MeasureSpec.EXACTLY:
                realHeight = heightSize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
        }
        setMeasuredDimension(realWidth, realHeight);
    }

    private void measureChild(RecyclerView.Recycler recycler, int position, int widthSpec,
                              int heightSpec, int[] measuredDimension) {

        View view = recycler.getViewForPosition(position);

        // Gone views count as zero in both directions, so they add nothing to the sum.
        if (view.getVisibility() == View.GONE) {
            measuredDimension[0] = 0;
            measuredDimension[1] = 0;
            return;
        }

        super.measureChildWithMargins(view, 0, 0);

        RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
        // The child specs take off padding and decoration insets, then apply the layout params'
        // width and height.
        int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                getPaddingLeft() + getPaddingRight() + getLeftDecorationWidth(view) +
                        getRightDecorationWidth(view), p.width);
        int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                getPaddingTop() + getPaddingBottom() + getTopDecorationHeight(view) +
                        getBottomDecorationHeight(view), p.height);
        view.measure(childWidthSpec, childHeightSpec);

        // The reported size is the decorated size plus the margins on both sides.
        measuredDimension[0] = getDecoratedMeasuredWidth(view) + p.leftMargin + p.rightMargin;
        measuredDimension[1] = getDecoratedMeasuredHeight(view) + p.bottomMargin + p.topMargin;
        // The view goes back to the recycler after measuring so that layout can reuse it.
        recycler.recycleView(view);
    }
}
