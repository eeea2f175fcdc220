/*
 * Tests a RecyclerView decoration that draws fast-scroll thumbs, using a real list laid out under
 * Robolectric. The list helper measures and lays out a 100 x 200 view over 50 rows of 20 px, so
 * scrolling has 1000 px of content to move through. One test draws once, scrolls, and then reads
 * the thumb's position, length and hit area. The other calls the static scroll-offset formula
 * directly with fixed numbers.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FastScrollDecorationTest {
    /**
     * One state entry with an empty state set matches any state, so the thumb shows the same color
     * whatever state it is in.
     */
    private static StateListDrawable thumb() {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[0], new ColorDrawable(0xff888888));
        return drawable;
    }

    /** A 100 x 200 list of 50 rows, 20 px each: 1000 px of content. */
    private static RecyclerView list(Context context) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = new View(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 20));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 50;
            }
        });
        // The view is never attached to a window, so it is measured and laid out by hand; without
        // this it would have no size and no rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 200);
        return list;
    }

    @Test
    public void thumbFollowsAScrolledList() {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView list = list(context);
        FastScrollDecoration bar = new FastScrollDecoration(list, thumb(), new ColorDrawable(), thumb(), new ColorDrawable(), 8, 50, 0);
        // The first draw takes the list's size.
        bar.onDrawOver(new Canvas(), list);
        list.scrollBy(0, 400);
        assertTrue(bar.verticalVisible);
        assertFalse(bar.horizontalVisible);
        // The visible middle is 500 of 1000 px: the thumb's centre is at half the view, 100 px,
        // and its length is the visible fifth of the view, 40 px.
        assertEquals(100, bar.thumbY);
        assertEquals(40, bar.verticalThumbHeight);
        assertEquals(1, bar.state);
        // The 40 px thumb centred at 100 spans y 80 to 120, so y 110 hits and y 130 misses; x 95
        // near the right edge counts, while x 50 in the middle of the view does not.
        assertTrue(bar.isPointOnVerticalThumb(95, 110));
        assertFalse(bar.isPointOnVerticalThumb(95, 130));
        assertFalse(bar.isPointOnVerticalThumb(50, 100));
    }

    @Test
    public void dragOffsetIsScaledToTheContentAndDroppedPastItsEnd() {
        int[] range = {10, 510};
        // The numbers work out as a 50 px drag (100 to 150) over the 500 px track (510 − 10),
        // scaled to the 2000 px scrollable extent (3000 − 1000): 50 / 500 × 2000 = 200.
        assertEquals(200, FastScrollDecoration.computeScrollOffset(100, 150, range, 3000, 400, 1000));
        // From offset 1900, the same 200 would pass the 2000 px end, so the result is 0 and no
        // scroll happens.
        assertEquals(0, FastScrollDecoration.computeScrollOffset(100, 150, range, 3000, 1900, 1000));
        // A track whose two ends coincide has no length to scale by, so the result is 0.
        assertEquals(0, FastScrollDecoration.computeScrollOffset(100, 150, new int[] {5, 5}, 3000, 400, 1000));
    }
}
