/*
 * Drives sheet settling: it stores the latest target state and posts its action to the sheet's
 * view for the next animation frame. enabled marks a post as pending, so calls made before
 * something resets it only update state, and the pending action later reads the newest target. The
 * same class also serves as a builder that collects features, an ExecuteCall, an auto-resolve flag
 * and a key, and builds a call from them.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.common.Feature;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

// Mode 0 settles a bottom sheet, mode 1 a side sheet; mode 2 is a call builder and mode 3 the built call.
public final class SheetSettleTask {
    public final int mode;
    public Object subject;
    public Object action;
    public boolean enabled;
    public int state;

    public SheetSettleTask(SheetSettleTask builder, Feature[] features, boolean autoResolve, int key) {
        this.mode = 3;
        this.subject = builder;
        this.action = features;
        // Example: null features give enabled false, whatever autoResolve is.
        this.enabled = features != null && autoResolve;
        this.state = key;
    }

    public static SheetSettleTask builder() {
        SheetSettleTask builder = new SheetSettleTask();
        builder.state = 0;
        builder.enabled = true;
        return builder;
    }

    public SheetSettleTask build() {
        // The builder keeps the ExecuteCall in action and the features in subject.
        Checks.check("execute parameter required", (ExecuteCall) this.action != null);
        return new SheetSettleTask(this, (Feature[]) this.subject, this.enabled, this.state);
    }

    public void continueSettling(int targetState) {
        if (this.mode != 0) {
            SideSheetBehavior sideSheet = (SideSheetBehavior) this.subject;
            Reference reference = sideSheet.viewRef;
            // With no view attached yet, or the view collected, the target state isn't recorded.
            if (reference == null || reference.get() == null) {
                return;
            }
            this.state = targetState;
            // A post is already pending, so only the target changes.
            if (this.enabled) {
                return;
            }
            ((View) sideSheet.viewRef.get()).postOnAnimation((SheetRunnable) this.action);
            this.enabled = true;
            return;
        }
        BottomSheetBehavior bottomSheet = (BottomSheetBehavior) this.subject;
        Reference reference2 = bottomSheet.viewRef;
        if (reference2 == null || reference2.get() == null) {
            return;
        }
        this.state = targetState;
        if (this.enabled) {
            return;
        }
        ((View) bottomSheet.viewRef.get()).postOnAnimation((PostedAction) this.action);
        this.enabled = true;
    }

    public SheetSettleTask() {
        this.mode = 2;
    }

    public SheetSettleTask(SideSheetBehavior behavior) {
        this.mode = 1;
        this.subject = behavior;
        this.action = new SheetRunnable(1, this);
    }

    public SheetSettleTask(BottomSheetBehavior behavior) {
        this.mode = 0;
        this.subject = behavior;
        this.action = new PostedAction(4, this);
    }
}
