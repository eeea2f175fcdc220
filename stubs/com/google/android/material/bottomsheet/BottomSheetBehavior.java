// Stand-in for Material's BottomSheetBehavior: the served class (material 1.12.0) can't load here, its
// static initializer reads Material's R, which the AAR's classes.jar doesn't carry. Called members only.
package com.google.android.material.bottomsheet;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import java.lang.ref.WeakReference;

/** A bottom sheet's view, the helper that drags it, and its state (2 while settling). */
public class BottomSheetBehavior {
    public WeakReference<View> viewRef;
    public ViewDragHelper viewDragHelper;
    public int state;

    public void setStateInternal(int state) {
        this.state = state;
    }
}
