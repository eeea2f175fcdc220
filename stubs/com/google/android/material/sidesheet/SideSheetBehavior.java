// Stand-in for Material's SideSheetBehavior: the served class keeps the sizes that its sheet
// delegates read package-private, so code outside Material can't reach them. Called members only.
package com.google.android.material.sidesheet;

/** The measured sizes of a side sheet and its parent, in pixels. */
public class SideSheetBehavior {
    public int childWidth;
    public int parentWidth;
    /** The parent's inner edge that the sheet expands from. */
    public int parentInnerEdge;
    public int innerMargin;
}
