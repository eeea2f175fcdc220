package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Places a fast-scroll bar's thumbs as the list scrolls. A bar shows only when the content is
 * longer than the view and the view is at least the minimum range long. The thumb's length is the
 * visible share of the view's length, and its centre is the visible middle's share of it.
 */
public final class ScrollbarScrollListener extends RecyclerView.OnScrollListener {
    public final FastScrollDecoration decoration;

    public ScrollbarScrollListener(FastScrollDecoration decoration) {
        this.decoration = decoration;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        FastScrollDecoration d = decoration;
        int contentHeight = recyclerView.computeVerticalScrollRange();
        int contentWidth = recyclerView.computeHorizontalScrollRange();
        int height = d.viewHeight;
        int width = d.viewWidth;
        // horizontalMargin holds the minimum range the constructor was given.
        d.verticalVisible = contentHeight - height > 0 && height >= d.horizontalMargin;
        d.horizontalVisible = contentWidth - width > 0 && width >= d.horizontalMargin;
        if (!d.verticalVisible && !d.horizontalVisible) {
            if (d.state != 0) {
                d.setState(0);
            }
            return;
        }
        if (d.verticalVisible) {
            float middle = recyclerView.computeVerticalScrollOffset() + height / 2.0f;
            d.thumbY = (int) (height * middle / contentHeight);
            d.verticalThumbHeight = Math.min(height, height * height / contentHeight);
        }
        if (d.horizontalVisible) {
            float middle = recyclerView.computeHorizontalScrollOffset() + width / 2.0f;
            d.thumbX = (int) (width * middle / contentWidth);
            d.horizontalThumbWidth = Math.min(width, width * width / contentWidth);
        }
        if (d.state == 0 || d.state == 1) {
            d.setState(1);
        }
    }
}
