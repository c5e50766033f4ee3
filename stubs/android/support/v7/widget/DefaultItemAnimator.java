package android.support.v7.widget;

/**
 * Stand-in for recyclerview-v7's DefaultItemAnimator (not served here). The stand-in
 * RecyclerView does not animate, so this only marks the animator the app asks for.
 */
public class DefaultItemAnimator extends RecyclerView.ItemAnimator {
}
