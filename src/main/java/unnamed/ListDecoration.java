package unnamed;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/** A list decoration that also sees the list's touches; by default it takes none of them. */
public abstract class ListDecoration extends RecyclerView.ItemDecoration implements RecyclerView.OnItemTouchListener {
    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
