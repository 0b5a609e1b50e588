package app.core;

/**
 * Open and close each have a plain form and a form that takes a name.
 */
public interface PlaybackListener {

    void onOpen();
    void onOpen(String name);

    void onClose();
    void onClose(String name);

    /** The playback position jumped; the second form gives the reason. */
    default void onPositionDiscontinuity() {
    }

    default void onPositionDiscontinuity(int reason) {
    }
}
