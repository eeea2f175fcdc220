package unnamed;

/** Told of menu selections and of a fragment's result. */
public interface MenuCallback {
    void updateSelection(MenuModel menu, boolean allMenusAreClosing);

    boolean onSubMenuSelected(MenuModel menu);

    void onFragmentResult(Object result);
}
