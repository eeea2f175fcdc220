package unnamed;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** A posted step; kind 4 goes on settling a bottom sheet towards the task's target state. */
public final class PostedAction implements Runnable {
    public final int kind;
    public final Object target;

    public PostedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 4) {
            SheetSettleTask task = (SheetSettleTask) target;
            BottomSheetBehavior sheet = (BottomSheetBehavior) task.subject;
            task.enabled = false;
            // While the drag helper still moves the sheet, the next step is posted; once it has
            // stopped, a sheet still settling takes the target state.
            if (sheet.viewDragHelper != null && sheet.viewDragHelper.continueSettling(true)) {
                task.continueSettling(task.state);
            } else if (sheet.state == 2) {
                sheet.setStateInternal(task.state);
            }
        }
    }
}
