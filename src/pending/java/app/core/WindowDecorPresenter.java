package app.core;

import android.view.Window;

/**
 * Window title, callback and menu state operations, plus showing and dismissing.
 */
public interface WindowDecorPresenter {

     void setWindowCallback(Window.Callback cb);

     void setWindowTitle(CharSequence title);

     void initMenu(androidx.appcompat.view.menu.f menu, CompatDelegate.MenuCallback mc);

     boolean hasMenu();

     boolean isMenuVisible();

     boolean canShowMenu();

     boolean isMenuPending();

     void dismiss();

     void setMode(int mode);

     boolean isShowing();

     void onAttach();

}
