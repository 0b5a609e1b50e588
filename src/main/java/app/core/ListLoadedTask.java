package app.core;

/**
 * Runs once a list adapter has applied a new list: the document list scrolls back to its first
 * row (16), the cloud file list hides its loading view (13).
 */
public final class ListLoadedTask implements Runnable {
    public final Object target;
    public final int kind;

    public ListLoadedTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 16: {
                DocumentListFragment fragment = (DocumentListFragment) target;
                FragmentListDocumentBinding binding = fragment.binding;
                if (binding != null && binding.recyclerView != null) {
                    binding.recyclerView.scrollToPosition(0);
                }
                return;
            }
            case 13: {
                ((CloudFileFragment) target).hideLoading();
                return;
            }
            default:
                return;
        }
    }
}
