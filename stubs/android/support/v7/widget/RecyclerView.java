/*
 * Binds every adapter position at once, where the library binds only the items its layout manager
 * places on screen.
 */
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for recyclerview-v7's RecyclerView (not served here). It asks its Adapter for one view
 * holder per position, binds it, and lets its LayoutManager measure and place the views;
 * notifyDataSetChanged rebinds them all. No scrolling, decorations or animation.
 */
public class RecyclerView extends ViewGroup {

    private final Recycler recycler = new Recycler();
    private final State state = new State();
    private Adapter adapter;
    private LayoutManager layout;
    private ItemAnimator itemAnimator;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.hosts.remove(this);
        }
        this.adapter = adapter;
        // A null adapter throws here, while the library accepts null and clears the list.
        adapter.hosts.add(this);
        rebind();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layout) {
        this.layout = layout;
        // A null layout manager throws here, while the library accepts null.
        layout.recyclerView = this;
        requestLayout();
    }

    public void setItemAnimator(ItemAnimator itemAnimator) {
        // The animator is only stored; the library uses it to animate item changes.
        this.itemAnimator = itemAnimator;
    }

    /** Hands every attached view back to the recycler and binds one view per position anew. */
    void rebind() {
        for (int i = 0; i < getChildCount(); i++) {
            recycler.recycleView(getChildAt(i));
        }
        removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            addView(recycler.getViewForPosition(i));
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (layout == null) {
            super.onMeasure(widthSpec, heightSpec);
            return;
        }
        layout.widthSpec = widthSpec;
        layout.heightSpec = heightSpec;
        layout.onMeasure(recycler, state, widthSpec, heightSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (layout != null) {
            layout.widthSpec = MeasureSpec.makeMeasureSpec(r - l, MeasureSpec.EXACTLY);
            layout.heightSpec = MeasureSpec.makeMeasureSpec(b - t, MeasureSpec.EXACTLY);
            layout.onLayoutChildren(recycler, state);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    public static abstract class Adapter<VH extends ViewHolder> {
        final List<RecyclerView> hosts = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        /**
         * Rebinds all items in every host at once, where the library defers the work to the next
         * layout pass.
         */
        public final void notifyDataSetChanged() {
            for (RecyclerView host : hosts) {
                host.rebind();
            }
        }
    }

    public static abstract class ViewHolder {
        public final View itemView;
        int itemViewType;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        ViewHolder viewHolder;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    /** Keeps bound-and-released view holders by view type, for reuse. */
    public final class Recycler {
        private final Map<Integer, ArrayDeque<ViewHolder>> pool = new HashMap<>();

        @SuppressWarnings("unchecked")
        public View getViewForPosition(int position) {
            int type = adapter.getItemViewType(position);
            ArrayDeque<ViewHolder> free = pool.get(type);
            ViewHolder holder = free == null || free.isEmpty()
                    ? adapter.onCreateViewHolder(RecyclerView.this, type) : free.pop();
            holder.itemViewType = type;
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (!checkLayoutParams(lp)) {
                holder.itemView.setLayoutParams(lp == null ? generateDefaultLayoutParams() : generateLayoutParams(lp));
            }
            ((LayoutParams) holder.itemView.getLayoutParams()).viewHolder = holder;
            adapter.onBindViewHolder(holder, position);
            return holder.itemView;
        }

        /**
         * Views still attached may be pooled here, while the library throws for an attached or
         * scrapped view.
         */
        public void recycleView(View view) {
            ViewHolder holder = ((LayoutParams) view.getLayoutParams()).viewHolder;
            pool.computeIfAbsent(holder.itemViewType, type -> new ArrayDeque<>()).push(holder);
        }
    }

    public static class State {
    }

    public static abstract class ItemAnimator {
    }

    /**
     * Measures and places the RecyclerView's children. Subclasses say where each child goes in
     * layoutChildren; by default the RecyclerView wraps the space that they take.
     */
    public static abstract class LayoutManager {
        RecyclerView recyclerView;
        int widthSpec;
        int heightSpec;

        /**
         * Measures every child and, when place is true, lays it out. Returns the width and height
         * that the children take, padding included.
         */
        abstract int[] layoutChildren(boolean place);

        public void onMeasure(Recycler recycler, State state, int widthSpec, int heightSpec) {
            int[] size = layoutChildren(false);
            setMeasuredDimension(View.resolveSize(size[0], widthSpec), View.resolveSize(size[1], heightSpec));
        }

        public void onLayoutChildren(Recycler recycler, State state) {
            layoutChildren(true);
        }

        public boolean canScrollHorizontally() {
            return false;
        }

        public boolean canScrollVertically() {
            return false;
        }

        public void setMeasuredDimension(int width, int height) {
            recyclerView.setMeasuredDimension(width, height);
        }

        public void measureChildWithMargins(View child, int widthUsed, int heightUsed) {
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            child.measure(childSpec(widthSpec, getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin + widthUsed,
                            lp.width, canScrollHorizontally()),
                    childSpec(heightSpec, getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin + heightUsed,
                            lp.height, canScrollVertically()));
        }

        static int childSpec(int parentSpec, int padding, int childDimension, boolean canScroll) {
            if (canScroll && childDimension < 0) {
                return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            }
            return ViewGroup.getChildMeasureSpec(parentSpec, padding, childDimension);
        }

        /** Lays the child out inside the given box, less its margins. */
        void layoutWithMargins(View child, int left, int top) {
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            child.layout(left + lp.leftMargin, top + lp.topMargin,
                    left + lp.leftMargin + child.getMeasuredWidth(), top + lp.topMargin + child.getMeasuredHeight());
        }

        public int getItemCount() {
            Adapter adapter = recyclerView.getAdapter();
            return adapter == null ? 0 : adapter.getItemCount();
        }

        public int getChildCount() {
            return recyclerView.getChildCount();
        }

        public View getChildAt(int index) {
            return recyclerView.getChildAt(index);
        }

        public int getWidth() {
            return MeasureSpec.getSize(widthSpec);
        }

        public int getPaddingLeft() {
            return recyclerView.getPaddingLeft();
        }

        public int getPaddingRight() {
            return recyclerView.getPaddingRight();
        }

        public int getPaddingTop() {
            return recyclerView.getPaddingTop();
        }

        public int getPaddingBottom() {
            return recyclerView.getPaddingBottom();
        }

        // This stand-in draws no item decorations, so each decoration is 0 wide.
        public int getLeftDecorationWidth(View child) {
            return 0;
        }

        public int getRightDecorationWidth(View child) {
            return 0;
        }

        public int getTopDecorationHeight(View child) {
            return 0;
        }

        public int getBottomDecorationHeight(View child) {
            return 0;
        }

        public int getDecoratedMeasuredWidth(View child) {
            return child.getMeasuredWidth();
        }

        public int getDecoratedMeasuredHeight(View child) {
            return child.getMeasuredHeight();
        }
    }
}
