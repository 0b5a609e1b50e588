/*
 * Four lifecycle-style callbacks that take no arguments and return nothing.
 */
package app.core;

public interface SearchActions {
    public void onStart();
    public void onStop();
    public void onDestroy();
    public void onResume();
}
