// Stand-in for AppCompat's BaseMenuPresenter: the menu it presents and the callback it reports to.
package unnamed;

public class MenuPresenterBase {
    public MenuModel menu;
    public MenuPresenterCallback callback;

    public MenuPresenterBase(MenuModel menu, MenuPresenterCallback callback) {
        this.menu = menu;
        this.callback = callback;
    }
}
