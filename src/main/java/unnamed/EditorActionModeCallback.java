/*
 * Action-mode callback for an EditorView that refuses to start when the editor disables action
 * modes, shows the soft keyboard when allowed, and hides the paste-as-plain-text item.
 */
package unnamed;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public final class EditorActionModeCallback implements ActionMode.Callback {

    public final EditorView editor;

    public EditorActionModeCallback(EditorView editor) {
        this.editor = editor;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        // The getClass calls fail fast with NullPointerException on null arguments.
        actionMode.getClass();
        menuItem.getClass();
        // Returning false leaves every item click to default handling.
        return false;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        actionMode.getClass();
        menu.getClass();
        if (editor.actionModeDisabled) return false;
        // The keyboard is requested only when the editor is enabled, in touch mode and set to show
        // soft input on focus.
        if (editor.isEnabled() && editor.isInTouchMode() && editor.getShowSoftInputOnFocus())
            editor.inputMethodManager.showSoftInput(editor, 0);
        menu.removeItem(android.R.id.pasteAsPlainText);
        return true;
    }

    @Override
    public final void onDestroyActionMode(ActionMode actionMode) {
        actionMode.getClass();
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        actionMode.getClass();
        menu.getClass();
        return true;
    }
}
