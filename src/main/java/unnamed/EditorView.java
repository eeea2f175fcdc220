package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/** A text editor whose selection action mode can be switched off and that shows the keyboard itself. */
public class EditorView extends EditText {
    public boolean actionModeDisabled;
    public final InputMethodManager inputMethodManager;

    public EditorView(Context context) {
        super(context);
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
