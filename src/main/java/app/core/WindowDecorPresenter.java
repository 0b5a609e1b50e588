/*
 * Operations a window decor view exposes: the window callback and title, menu setup and visibility
 * queries, dismissal, a mode setting, and attachment.
 */
package app.core;

import android.view.Window;

public interface WindowDecorPresenter {

     void setWindowCallback(Window.Callback cb);

     void setWindowTitle(CharSequence title);

     void initMenu(android.view.Menu menu, androidx.appcompat.view.menu.MenuPresenter.Callback mc);

     boolean hasMenu();

     boolean isMenuVisible();

     boolean canShowMenu();

     boolean isMenuPending();

     void dismiss();

     void setMode(int mode);

     boolean isShowing();

     void onAttach();

}
