// Stand-in for AppCompat's MenuPresenter.Callback: told when a (sub)menu opens and when a panel closes.
package unnamed;

public interface MenuPresenterCallback {
    boolean onMenuOpened(MenuModel menu);

    void onPanelClosed(MenuModel menu, boolean allMenusAreClosing);
}
