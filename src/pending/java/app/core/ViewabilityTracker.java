/*
 * Finds the root views that show a visible ad and passes each of them to a tree walker.
 * extractData returns a state built from four zeros. populateData goes through the tracked
 * sessions and keeps the root of each ad view that is attached, shown and not under a fully
 * transparent view. Each root is kept once, sorted by elevation, and then visited with the
 * delegate extractor and the caller's state.
 */
package app.core;

import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;

import org.json.JSONObject;

public final class ViewabilityTracker implements ViewDataExtractor {
    public final ViewDataExtractor delegate;

    public ViewabilityTracker(ViewHierarchyExtractor viewDataExtractor) {
        this.delegate = viewDataExtractor;
    }

    @Override
    public final JSONObject extractData(View view) {
        return DisplayInfo.createState(0, 0, 0, 0);
    }

    @Override
    public final void populateData(View view, JSONObject state, ViewDataExtractor.Options walker, boolean firstPass, boolean recursive) {
        ArrayList<View> rootViews = new ArrayList<>();
        SessionRegistry registry = SessionRegistry.instance;
        // With no registry, no roots are collected and nothing is visited.
        if (registry != null) {
            Collection<TrackedSession> sessions = Collections.unmodifiableCollection(registry.sessions);
            // An identity map removes duplicate roots by reference rather than by equals, and its
            // capacity is sized from the session count.
            IdentityHashMap<View, View> seen = new IdentityHashMap<>(sessions.size() * 2 + 3);
            for (TrackedSession session : sessions) {
                View adView = session.adViewRef.get();
                // Sessions whose reference yields no view are skipped.
                if (adView == null) {
                    continue;
                }
                // The ad view counts as visible when it is shown and no view up its parent chain is fully transparent.
                boolean visible = false;
                if (adView.isAttachedToWindow() && adView.isShown()) {
                    visible = true;
                    View current = adView;
                    while (current != null) {
                        // Alpha is checked on the ad view itself and on each ancestor, up to the
                        // first parent that is not a View.
                        if (current.getAlpha() == 0.0F) {
                            visible = false;
                            break;
                        }
                        ViewParent parent = current.getParent();
                        current = parent instanceof View ? (View) parent : null;
                    }
                }
                if (visible) {
                    View rootView = adView.getRootView();
                    if (rootView != null && !seen.containsKey(rootView)) {
                        seen.put(rootView, rootView);
                        // Keep the root views ordered by elevation.
                        float z = rootView.getZ();
                        int index = rootViews.size();
                        // Scanning from the end keeps z in ascending order and leaves equal z
                        // values in arrival order; for example, with roots of z 0 and 2, a new
                        // root of z 1 goes in at index 1.
                        while (index > 0 && rootViews.get(index - 1).getZ() > z) {
                            index--;
                        }
                        rootViews.add(index, rootView);
                    }
                }
            }
        }
        // The walker option is cast to ViewTreeWalker, and roots are visited from the lowest z
        // upward.
        for (View rootView : rootViews) {
            ((ViewTreeWalker) walker).visitView(rootView, this.delegate, state, recursive);
        }
    }
}
