package unnamed;

import com.google.android.material.sidesheet.SideSheetBehavior;

/** A posted step; kind 1 goes on settling a side sheet towards the task's target state. */
public final class SheetRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public SheetRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 1) {
            SheetSettleTask task = (SheetSettleTask) target;
            SideSheetBehavior sheet = (SideSheetBehavior) task.subject;
            task.enabled = false;
            // As for a bottom sheet: post again while the drag helper moves the sheet, else settle.
            if (sheet.viewDragHelper != null && sheet.viewDragHelper.continueSettling(true)) {
                task.continueSettling(task.state);
            } else if (sheet.state == 2) {
                sheet.setStateInternal(task.state);
            }
        }
    }
}
