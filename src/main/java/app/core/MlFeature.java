/*
 * Enumerates the five machine-learning features this code can name.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public enum MlFeature
{
    FACE_DETECTION, 
    SMART_REPLY, 
    TRANSLATE, 
    ENTITY_EXTRACTION, 
    TOXICITY_DETECTION;
}
