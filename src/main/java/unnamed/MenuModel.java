package unnamed;

import android.view.Menu;

/** A menu that knows the root menu it belongs to. */
public interface MenuModel extends Menu {
    MenuModel rootMenu();
}
