/*
 * Computes side-sheet offset bounds and a view's offset from a SideSheetBehavior's widths, inner
 * edge and inner margin; kind 0 uses one set of formulas and any other kind uses the other.
 */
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
        switch (kind) {
            case 0:
                // Clamped at zero, so a negative inner edge plus margin gives 0.
                return Math.max(0, this.sideSheetBehavior.parentInnerEdge + this.sideSheetBehavior.innerMargin);
            default:
                // Example with parentWidth 1080, childWidth 400 and innerMargin 16: 1080 - 400 -
                // 16 = 664. A child wider than the parent clamps to 0.
                return Math.max(0, this.sideSheetBehavior.parentWidth - this.sideSheetBehavior.childWidth - this.sideSheetBehavior.innerMargin);
        }
    }

    public final int getMaxOffset() {
        switch (kind) {
            case 0:
                // Always negative for a non-negative width and margin: a width of 400 and a margin
                // of 16 give -416.
                return -this.sideSheetBehavior.childWidth - this.sideSheetBehavior.innerMargin;
            default:
                return this.sideSheetBehavior.parentWidth;
        }
    }

    public final int getOffsetForView(View view) {
        switch (kind) {
            case 0:
                return view.getRight() + this.sideSheetBehavior.innerMargin;
            default:
                return view.getLeft() - this.sideSheetBehavior.innerMargin;
        }
    }
}
