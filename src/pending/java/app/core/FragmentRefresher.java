package app.core;

public final class FragmentRefresher {
    public final FragmentHost<?> holder;

    public FragmentRefresher(androidx.fragment.app.m.a host) {
        this.holder = host;
    }

    /**
     * Calls noteStateNotSaved on the holder's fragment manager, and does nothing else.
     */
    public final void refresh() {
        this.holder.fragmentManager.noteStateNotSaved();
    }
}
