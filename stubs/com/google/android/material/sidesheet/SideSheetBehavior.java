// Stand-in for Material's SideSheetBehavior: the served class (material 1.12.0) can't load here, its
// static initializer reads Material's R, which the AAR's classes.jar doesn't carry. Called members only.
package com.google.android.material.sidesheet;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import java.lang.ref.WeakReference;

/** A side sheet's measured sizes in pixels, its view, drag helper and state (2 while settling). */
public class SideSheetBehavior {
    public WeakReference<View> viewRef;
    public ViewDragHelper viewDragHelper;
    public int state;
    public int childWidth;
    public int parentWidth;
    /** The parent's inner edge that the sheet expands from. */
    public int parentInnerEdge;
    public int innerMargin;

    public void setStateInternal(int state) {
        this.state = state;
    }
}
