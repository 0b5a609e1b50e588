/*
 * Controls light or dark system bar appearance and showing or hiding, across Android versions,
 * through one delegate chosen at construction. The window-and-view constructor picks the delegate
 * by SDK level. Level 30 and up drives a WindowInsetsController, 26 to 29 adds light navigation
 * bars on top of 23's light status bars, and older levels use LegacyImpl, whose appearance methods
 * do nothing. Pre-30 delegates toggle system UI visibility flags on the window's decor view, while
 * Impl30 updates those flags and the controller together when it has a window.
 */
package app.core;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class WindowInsetsHelper {
    /**
     * Set once by a constructor; callers act through this delegate's methods.
     */
    public final Impl impl;

    @Deprecated
    public WindowInsetsHelper(@NonNull WindowInsetsController windowInsetsController) {
        impl = new Impl30(windowInsetsController);
    }

    public WindowInsetsHelper(@NonNull Window window, @NonNull View view) {
        int i = Build.VERSION.SDK_INT;
        // Example: on SDK 28 the first test fails and 28 >= 26 holds, so Impl26 is used. It
        // inherits Impl23's status bar handling and LegacyImpl's show and hide.
        if (i >= 30) {
            impl = new Impl30(window);
        } else if (i >= 26) {
            impl = new Impl26(window, view);
        } else if (i >= 23) {
            impl = new Impl23(window, view);
        } else {
            impl = new LegacyImpl(window, view);
        }
    }

    public static class Impl23 extends LegacyImpl {
        public Impl23(@NonNull Window window, @Nullable View view) {
            super(window, view);
        }
    
        @Override
        public final void setLightStatusBars(boolean lightStatusBar) {
            // The light status bar flag only takes effect when the window draws the bar background
            // and the status bar is not translucent, so those window flags are adjusted first.
            // Turning the flag off only clears it and leaves the window flags as they are.
            if (lightStatusBar) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                setSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                clearSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    
        @Override
        public final boolean isLightStatusBars() {
            // Reads the state back from the decor view flags, so it also reflects changes made by
            // other code that sets the same flag.
            View decorView = window.getDecorView();
            int sysUiVis = decorView.getSystemUiVisibility();
            return (sysUiVis & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0;
        }
    }
    
    public static final class Impl26 extends Impl23 {
        public Impl26(@NonNull Window window, @Nullable View view) {
            super(window, view);
        }
    
        @Override
        public final void setLightNavigationBars(final boolean lightNavigationBar) {
            // Same pattern as the status bar: translucent navigation is cleared and bar
            // backgrounds are enabled before the light navigation flag is set.
            if (lightNavigationBar) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                setSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            } else {
                clearSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            }
        }
    }
    
    public static final class Impl30 extends Impl {
        public Window window;
        public final WindowInsetsController controller;
    
        public Impl30(@NonNull final Window window) {
            // The controller comes from the window, so this path needs SDK 30. The window is
            // stored afterwards because the delegated constructor call must come first.
            this(window.getInsetsController());
            this.window = window;
        }
    
        public Impl30(@NonNull WindowInsetsController controller) {
            new androidx.collection.SimpleArrayMap<>();
            this.controller = controller;
        }

        @Override
        public final void setLightNavigationBars(final boolean lightNavigationBar) {
            if (lightNavigationBar) {
                // When a window is known, the legacy decor flag is kept in step with the
                // controller, so code reading getSystemUiVisibility sees the same state.
                if (window != null) {
                    View decorView = window.getDecorView();
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                }

                WindowInsetsHelper2.setLightNavigationBars(controller);
            } else {
                if (window != null) {
                    View decorView = window.getDecorView();
                    // AND with the complement removes only this flag and leaves every other
                    // visibility flag in place.
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                }

                InsetsControllerHelper.clearLightNavigationBars(controller);
            }
        }
    
        @Override
        public final void setLightStatusBars(final boolean lightStatusBar) {
            if (lightStatusBar) {
                if (window != null) {
                    View decorView = window.getDecorView();
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }

                LightBarsHelper.setLightStatusBars(controller);
            } else {
                if (window != null) {
                    View decorView = window.getDecorView();
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }

                AppearanceHelper.clearLightStatusBars(controller);
            }
        }
    
        @Override
        public final void show() {
            if (window != null && Build.VERSION.SDK_INT < 32) {
                InputMethodManager inputMethodManager = (InputMethodManager) window.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.isActive();
            }
            WindowInsetsHelper2.showSystemBars(controller);
        }
    
        @Override
        public final void hide() {
            InsetsControllerHelper.hideSystemBars(controller);
        }
    
        @Override
        public final boolean isLightStatusBars() {
            int systemBarsAppearance = controller.getSystemBarsAppearance();
            // Tests bit 8 of the controller's appearance value; unlike Impl23, this ignores the
            // decor view flags.
            return (systemBarsAppearance & 8) != 0;
        }
    }
    
    /**
     * Base delegate: the appearance setters do nothing and isLightStatusBars reports false. show
     * and hide throw a NullPointerException, so every delegate the helper constructs overrides
     * both.
     */
    public static class Impl {
        public void hide() {
            throw null;
        }
    
        public boolean isLightStatusBars() {
            return false;
        }
    
        public void setLightNavigationBars(boolean lightNavigationBar) {
        }
    
        public void setLightStatusBars(boolean lightStatusBar) {
        }
    
        public void show() {
            throw null;
        }
    }

    public static class LegacyImpl extends Impl {
        @NonNull
        public final Window window;
        @NonNull
        public final View view;

        public LegacyImpl(@NonNull Window window, @NonNull View view) {
            this.window = window;
            this.view = view;
        }

        // Only the IME type (8) is handled; 1 and 2 stand for the status and navigation bars.
        @Override
        public final void hide() {
            // The loop visits 1, 2, 4 and so on up to 256. Against the mask 8, only i == 8 passes,
            // so the cases for 1 and 2 never run here.
            for (int i = 1; i <= 256; i <<= 1) {
                if ((8 & i) != 0) {
                    switch (i) {
                        case 1:
                            setSystemUiFlag(View.SYSTEM_UI_FLAG_FULLSCREEN);
                            break;
                        case 2:
                            setSystemUiFlag(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                            break;
                        case 8:
                            InputMethodManager imm = (InputMethodManager) window.getContext().getSystemService(
                                    Context.INPUT_METHOD_SERVICE);
                            // Hides the keyboard using the decor view's window token, with flags
                            // 0.
                            imm.hideSoftInputFromWindow(window.getDecorView().getWindowToken(), 0);
                            break;
                    }
                }
            }
        }

        @Override
        public final void show() {
            for (int i = 1; i <= 256; i <<= 1) {
                if ((8 & i) != 0) {
                    switch (i) {
                        case 1:
                            clearSystemUiFlag(View.SYSTEM_UI_FLAG_FULLSCREEN);
                            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                            break;
                        case 2:
                            clearSystemUiFlag(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                            break;
                        case 8:
                            View focusView = view;
                            // When the stored view is neither in edit mode nor a text editor, the
                            // window's focused view is used instead. Otherwise the stored view
                            // requests focus and is used.
                            if (!focusView.isInEditMode() && !focusView.onCheckIsTextEditor()) {
                                focusView = window.getCurrentFocus();
                            } else {
                                focusView.requestFocus();
                            }

                            // With nothing focused, the content view is the last fallback. The
                            // runnable is posted only if the chosen view has window focus, so on
                            // an unfocused window the IME case does nothing.
                            if (focusView == null) {
                                focusView = window.findViewById(android.R.id.content);
                            }

                            if (focusView != null && focusView.hasWindowFocus()) {
                                focusView.post(new DispatchRunnable2(focusView, 2));
                            }
                            break;
                    }
                }
            }
        }

        public final void setSystemUiFlag(int flag) {
            View decor = window.getDecorView();
            // Read-modify-write keeps the other flags: with A|B already set, setting C yields
            // A|B|C.
            decor.setSystemUiVisibility(flag | decor.getSystemUiVisibility());
        }

        public final void clearSystemUiFlag(int flag) {
            View decor = window.getDecorView();
            // Likewise, clearing B from A|B|C leaves A|C.
            decor.setSystemUiVisibility(~flag & decor.getSystemUiVisibility());
        }
    }
}
