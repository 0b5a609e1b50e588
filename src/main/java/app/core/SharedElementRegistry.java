/*
 * Mutable tables linking names and views in both directions, with sets of shared and ignored
 * names, ignored views and an enabled flag. It has no methods, so callers must keep the tables
 * consistent with one another.
 */
package app.core;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.WeakHashMap;

public final class SharedElementRegistry {
    public boolean enabled;
    public final HashSet<String> ignoredNames = new HashSet<>();
    public final HashSet<View> ignoredViews = new HashSet<>();
    public final HashMap<String, View> namedViews = new HashMap<>();
    public final HashSet<String> sharedNames = new HashSet<>();
    public final HashMap<String, String> nameMap = new HashMap<>();
    public final HashMap<View, String> viewNames = new HashMap<>();
    public final HashMap<View, ViewEntry> viewEntries = new HashMap<>();
    /**
     * Raw WeakHashMap whose keys are weakly held, so an entry can disappear once its key is
     * otherwise unreachable.
     */
    public final WeakHashMap weakViews = new WeakHashMap<>();

    /**
     * Pairs one ViewDetails with a list of names, seeded by the constructor with the first name.
     */
    public static final class ViewEntry {
        public final ArrayList<String> names = new ArrayList<>();
        public final ViewDetails transition;

        public ViewEntry(ViewDetails transition, String name) {
            this.transition = transition;
            names.add(name);
        }
    }
}
