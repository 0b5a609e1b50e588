/*
 * Action bar backed by a Toolbar, handing title, icon, display options and menu open and close to
 * a wrapper built around it. invalidateOptionsMenu posts a runnable for the next animation frame,
 * which clears the menu and asks the window callback to create and prepare panel 0. Menu callbacks
 * are installed the first time ensureMenu runs, and menu open and close events go back to the same
 * window callback. Menu visibility changes reach registered listeners only when the state actually
 * changes.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ToolbarActionBar extends ActionBarBase {
  public final androidx.appcompat.widget.d toolbarWrapper;
  public final Window.Callback windowCallback;
  /**
   * Last visibility passed to dispatchMenuVisibilityChanged, used to drop repeated notifications.
   */
  public boolean visible;
  /**
   * Set once ensureMenu has installed the callbacks, so they are attached only once.
   */
  public boolean menuCreated;
  public boolean expanded;
  public final PanelPresenter menuPresenter;
  public final ArrayList<ActionBarBase.MenuVisibilityListener> menuListeners = new ArrayList<>();
  public final Runnable menuInvalidator;

  // Display option flag 4 is always set, whatever the argument.
  @Override
  public final void setDisplayHomeAsUpEnabled(boolean enabled) {
    // -5 is every bit except 4, so other options survive: options 10 give 10 & -5 = 10, then 10 |
    // 4 = 14.
    this.toolbarWrapper.x(this.toolbarWrapper.a_12 & -5 | 4);
  }

  @Override
  public final void setDefaultDisplayHomeAsUpEnabled(boolean enabled) {}

  @Override
  public final void setTitle(@NonNull CharSequence title) {
    this.toolbarWrapper.s(title);
  }

  @Override
  public final void setHomeAsUpIndicator(@NonNull Drawable indicator) {
    this.toolbarWrapper.v(indicator);
  }

  @Override
  public final void setShowHideAnimationEnabled(boolean enabled) {}

  @Override
  public final void setWindowTitle(@NonNull CharSequence title) {
    this.toolbarWrapper.setWindowTitle(title);
  }

  /**
   * Returns the same a_12 bits that the display setters read and rewrite.
   */
  @Override
  public final int getDisplayOptions() {
    return this.toolbarWrapper.a_12;
  }

  @Override
  public final Context getThemedContext() {
    return this.toolbarWrapper.getContext();
  }

  @Override
  public final boolean closeOptionsMenu() {
    return this.toolbarWrapper.d();
  }

  @Override
  public final boolean collapseActionView() {
    androidx.appcompat.widget.d wrapper = this.toolbarWrapper;
    // h() is called, and the call reported as handled, only when j() reports true.
    if (wrapper.j()) {
      wrapper.h();
      return true;
    }
    return false;
  }

  @Override
  public final boolean invalidateOptionsMenu() {
    // Removing any pending invalidator first means several calls before the next frame rebuild the
    // menu once.
    this.toolbarWrapper.a_8.removeCallbacks(this.menuInvalidator);
    Toolbar toolbar = this.toolbarWrapper.a_8;
    WeakHashMap animators = AdViewUtils.animatorMap;
    AdViewUtils.Compat.postOnAnimation(toolbar, this.menuInvalidator);
    return true;
  }

  @Override
  public final boolean openOptionsMenu() {
    return this.toolbarWrapper.f();
  }

  // Display option flag 8 is always set.
  @Override
  public final void setDisplayShowTitleEnabled() {
    // -9 clears only bit 8 before it is set again: options 3 give 3 & -9 = 3, then 3 | 8 = 11.
    this.toolbarWrapper.x(this.toolbarWrapper.a_12 & -9 | 8);
  }

  @Override
  public final void onConfigurationChanged() {}

  @Override
  public final void onDestroy() {
    // Removes a pending menu rebuild so it does not run after the host is destroyed.
    this.toolbarWrapper.a_8.removeCallbacks(this.menuInvalidator);
  }

  @Override
  public final boolean onKeyShortcut(int keyCode, KeyEvent event) {
    Menu menu = this.ensureMenu();
    if (menu != null) {
      int deviceId;
      if (event != null) {
        deviceId = event.getDeviceId();
      } else {
        // -1 is the virtual keyboard device id, used when there is no event to take a device from.
        deviceId = -1;
      }

      // Keyboard type 1 is a numeric keypad.
      boolean qwertyMode;
      if (KeyCharacterMap.load(deviceId).getKeyboardType() != 1) {
        qwertyMode = true;
      } else {
        qwertyMode = false;
      }

      // Non-numeric keyboards use QWERTY mode, so shortcuts match alphabetic keys; numeric keypads
      // match numeric shortcuts.
      menu.setQwertyMode(qwertyMode);
      return menu.performShortcut(keyCode, event, 0);
    } else {
      return false;
    }
  }

  @Override
  public final boolean onMenuKeyEvent(KeyEvent event) {
    // Action 1 is KeyEvent.ACTION_UP, so the menu opens on key release; both down and up events
    // are consumed.
    if (event.getAction() == 1) {
      this.openOptionsMenu();
    }

    return true;
  }

  /** Installs the menu callbacks on first use and returns the toolbar's menu. */
  public final Menu ensureMenu() {
    // Callbacks go on the toolbar and, when it already exists, on its menu view; later calls skip
    // this and only return the menu.
    if (!this.menuCreated) {
      PresenterCallback callback = new PresenterCallback();
      PanelMenuCallback panelCallback = new PanelMenuCallback();
      Toolbar toolbar = this.toolbarWrapper.a_8;
      toolbar.a_10 = callback;
      toolbar.a_9 = panelCallback;
      ActionMenuView menuView = toolbar.a_12;
      if (menuView != null) {
        menuView.a_10 = callback;
        menuView.a = panelCallback;
      }

      this.menuCreated = true;
    }

    Menu menu = this.toolbarWrapper.a_8.getMenu();
    return menu;
  }

  public ToolbarActionBar(
      @NonNull Toolbar toolbar,
      @Nullable CharSequence title,
      @NonNull WindowDelegate.CallbackWrapper callback) {
    super();
    final class Invalidator implements Runnable {
      @Override
      public final void run() {
        ToolbarActionBar actionBar = ToolbarActionBar.this;
        Window.Callback windowCallback = actionBar.windowCallback;
        // ensureMenu installs the callbacks if needed before the menu is rebuilt.
        Menu menu = actionBar.ensureMenu();
        androidx.appcompat.view.menu.f menuBuilder;
        if (menu instanceof androidx.appcompat.view.menu.f) {
          menuBuilder = (androidx.appcompat.view.menu.f) menu;
        } else {
          menuBuilder = null;
        }
        if (menuBuilder != null) {
          // y() and x() bracket the rebuild; x() sits in finally so it runs even when a window
          // callback throws.
          menuBuilder.y();
        }

        try {
          menu.clear();
          // If the callback declines to create or prepare panel 0, the menu is cleared again, so
          // no partly built menu is shown.
          if (!windowCallback.onCreatePanelMenu(0, menu)
              || !windowCallback.onPreparePanel(0, (View) null, menu)) {
            menu.clear();
          }
        } finally {
          if (menuBuilder != null) {
            menuBuilder.x();
          }
        }
      }
    }
    this.menuInvalidator = new Invalidator();

    final class Listener implements Toolbar.h {
    }

    Listener listener = new Listener();
    this.toolbarWrapper = new androidx.appcompat.widget.d(toolbar, false);
    this.windowCallback = callback;
    // The wrapper and this class hold the same window callback.
    this.toolbarWrapper.a_5 = callback;
    toolbar.setOnMenuItemClickListener(listener);
    this.toolbarWrapper.setWindowTitle(title);
    this.menuPresenter = new PanelPresenter();
  }

  @Override
  public final void dispatchMenuVisibilityChanged(boolean isVisible) {
    if (isVisible != this.visible) {
      this.visible = isVisible;
      ArrayList<ActionBarBase.MenuVisibilityListener> listeners = this.menuListeners;
      int i = 0;

      // Listeners are called in list order, with the size read once before the loop.
      for (int size = listeners.size(); i < size; ++i) {
        listeners.get(i).onMenuVisibilityChanged();
      }

    }
  }

  public final class PanelMenuCallback implements androidx.appcompat.view.menu.f.a {
    @Override
    public final void a(@NonNull androidx.appcompat.view.menu.f menu) {
      ToolbarActionBar actionBar = ToolbarActionBar.this;
      Window.Callback callback = actionBar.windowCallback;
      // When c() reports true the panel is reported closed; otherwise it is reported opened only
      // if the callback agrees to prepare it.
      if (actionBar.toolbarWrapper.c()) {
        callback.onPanelClosed(108, menu);
      } else if (callback.onPreparePanel(0, (View) null, menu)) {
        callback.onMenuOpened(108, menu);
      }

    }

    @Override
    public final boolean b(@NonNull androidx.appcompat.view.menu.f menu, @NonNull MenuItem item) {
      // Returning false leaves item selection unhandled here.
      return false;
    }
  }

  public final class PanelPresenter implements WindowDelegate.Component { }

  public final class PresenterCallback implements androidx.appcompat.view.menu.j.a {
    public boolean closing;

    @Override
    public final void a(@NonNull androidx.appcompat.view.menu.f menu, boolean allMenusAreClosing) {
      // The closing flag blocks re-entry: if n() or onPanelClosed leads back here, the nested call
      // does nothing.
      if (!this.closing) {
        this.closing = true;
        ToolbarActionBar actionBar = ToolbarActionBar.this;
        actionBar.toolbarWrapper.n();
        actionBar.windowCallback.onPanelClosed(108, menu);
        this.closing = false;
      }
    }

    @Override
    public final boolean b(@NonNull androidx.appcompat.view.menu.f menu) {
      // Reports the opened menu and returns true to accept it.
      ToolbarActionBar.this.windowCallback.onMenuOpened(108, menu);
      return true;
    }
  }
}
