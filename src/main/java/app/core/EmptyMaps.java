/*
 * Returns an empty immutable map whatever source object is passed.
 */
package app.core;

import java.util.Collections;
import java.util.Map;

public final class EmptyMaps {

    public static Map emptyParams(com.applovin.exoplayer2.k.i source) {
        return Collections.emptyMap();
    }
}
