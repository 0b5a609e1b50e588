package app.core;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Work posted for a screen given with a kind; kind 18 runs once the folder chooser's filtered list
 * is shown: the list goes back to its top, where the best matches are.
 */
public final class RunnableDispatcher implements Runnable {
    public final Object target;
    public final int kind;

    public RunnableDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 18) {
            FragmentChooseFileBinding binding = ((FileChooserFragment) target).binding;
            RecyclerView list = binding != null ? binding.recyclerView : null;
            if (list != null) {
                list.scrollToPosition(0);
            }
        }
    }
}
