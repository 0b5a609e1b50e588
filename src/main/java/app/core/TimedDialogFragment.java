package app.core;

import androidx.fragment.app.DialogFragment;

/** A dialog that the dispatcher's kind 23 closes when its time is up. */
public class TimedDialogFragment extends DialogFragment {
    public void v0() {
        dismissAllowingStateLoss();
    }
}
