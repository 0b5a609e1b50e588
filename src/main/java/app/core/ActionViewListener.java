package app.core;

/**
 * Listener for action view expand and collapse operations.
 */
@Deprecated
public interface ActionViewListener {
    /**
     * Method to invoke when the action view is expanded.
     */
    void onActionViewExpanded();

    /**
     * Method to invoke when the action view is collapsed.
     */
    void onActionViewCollapsed();
}
