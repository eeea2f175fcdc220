package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetOffsetCalculator {
    public final int kind;
    public final SideSheetBehavior sideSheetBehavior;

    public SideSheetOffsetCalculator(SideSheetBehavior sideSheetBehavior, int i) {
        this.kind = i;
        this.sideSheetBehavior = sideSheetBehavior;
    }

    public final int getMinOffset() {
        // Kind 0 and every other value use mirrored formulas; the minimum is clamped at 0.
        switch (kind) {
            case 0:
                return Math.max(0, this.sideSheetBehavior.n + this.sideSheetBehavior.o);
            default:
                return Math.max(0, this.sideSheetBehavior.m - this.sideSheetBehavior.l - this.sideSheetBehavior.o);
        }
    }

    /**
     * The maximum is not clamped, so for kind 0 it can be negative.
     */
    public final int getMaxOffset() {
        switch (kind) {
            case 0:
                return -this.sideSheetBehavior.l - this.sideSheetBehavior.o;
            default:
                return this.sideSheetBehavior.m;
        }
    }

    public final int getOffsetForView(View view) {
        switch (kind) {
            case 0:
                // Kind 0 offsets from the view's right edge, every other kind from its left edge.
                return view.getRight() + this.sideSheetBehavior.o;
            default:
                return view.getLeft() - this.sideSheetBehavior.o;
        }
    }
}
