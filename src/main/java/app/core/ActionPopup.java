package app.core;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A popup of action buttons: a click on one of them closes the popup and runs the action set for
 * that button's id.
 */
public class ActionPopup extends PopupWindow {
    public final SparseArray<Runnable> actions = new SparseArray<>();

    public ActionPopup(View content) {
        super(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    public static void handleClick(ActionPopup popup, View view) {
        popup.dismiss();
        Runnable action = popup.actions.get(view.getId());
        if (action != null) {
            action.run();
        }
    }
}
