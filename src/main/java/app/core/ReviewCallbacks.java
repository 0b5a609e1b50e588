package app.core;

/** What the word editor's review tab asks of the editor: tracked changes and comments. */
public interface ReviewCallbacks {
    void setTrackingChanges(boolean track);

    void setShowTrackedChanges(boolean show);

    void acceptChange();

    void rejectChange();

    void newComment();

    void findNextComment();

    void findPreviousComment();

    void authorComment();
}
