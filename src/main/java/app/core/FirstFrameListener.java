/*
 * Callback that casts its argument to PlaybackEventListener and tells it the first frame was
 * rendered; the constructor keeps only the value argument.
 */
package app.core;

public final class FirstFrameListener implements Functions.Callback {
    public final Object value;

    public FirstFrameListener(PlaybackEventListener.EventInfo eventInfo, Object value, long time) {
        this.value = value;
    }

    @Override
    public final void invoke(Object object) {
        PlaybackEventListener listener = (PlaybackEventListener) object;
        listener.onRenderedFirstFrame();
    }
}
