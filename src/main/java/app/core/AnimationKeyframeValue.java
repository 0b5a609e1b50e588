/*
 * AutoValue type holding an interpolator, a duration in milliseconds and a TransportContext.
 */
package app.core;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class AnimationKeyframeValue {

    public abstract FileMetadata getInterpolator();

    public abstract long getDurationMillis();

    public abstract com.google.android.datatransport.runtime.TransportContext getListener();

}
