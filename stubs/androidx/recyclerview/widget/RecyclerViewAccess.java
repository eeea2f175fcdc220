// Not a stand-in: reaches the members of the served RecyclerView that it keeps package-private and
// that DelegatingWrapper's adapter-update callback (RecyclerView's own, carried along) works on.
package androidx.recyclerview.widget;

import android.view.View;

import java.util.ArrayList;

/** RecyclerView's package-private child, holder, recycler and state members, one call each. */
public final class RecyclerViewAccess {
    private RecyclerViewAccess() {
    }

    public static int childCount(RecyclerView view) {
        return view.mChildHelper.getChildCount();
    }

    public static View childAt(RecyclerView view, int index) {
        return view.mChildHelper.getChildAt(index);
    }

    public static boolean isHidden(RecyclerView view, View child) {
        return view.mChildHelper.isHidden(child);
    }

    public static RecyclerView.ViewHolder holder(View child) {
        return RecyclerView.getChildViewHolderInt(child);
    }

    public static int position(RecyclerView.ViewHolder holder) {
        return holder.mPosition;
    }

    public static boolean isIgnored(RecyclerView.ViewHolder holder) {
        return holder.shouldIgnore();
    }

    public static boolean isRemoved(RecyclerView.ViewHolder holder) {
        return holder.isRemoved();
    }

    public static void addFlags(RecyclerView.ViewHolder holder, int flags) {
        holder.addFlags(flags);
    }

    public static void offsetPosition(RecyclerView.ViewHolder holder, int offset, boolean applyToPreLayout) {
        holder.offsetPosition(offset, applyToPreLayout);
    }

    public static void markInsetsDirty(View child) {
        ((RecyclerView.LayoutParams) child.getLayoutParams()).mInsetsDirty = true;
    }

    public static ArrayList<RecyclerView.ViewHolder> cachedViews(RecyclerView view) {
        return view.mRecycler.mCachedViews;
    }

    public static void recycleCachedViewAt(RecyclerView view, int index) {
        view.mRecycler.recycleCachedViewAt(index);
    }

    public static void setStructureChanged(RecyclerView view) {
        view.mState.mStructureChanged = true;
    }

    public static void setItemsChanged(RecyclerView view) {
        view.mItemsChanged = true;
    }

    public static void setItemsAddedOrRemoved(RecyclerView view) {
        view.mItemsAddedOrRemoved = true;
    }
}
