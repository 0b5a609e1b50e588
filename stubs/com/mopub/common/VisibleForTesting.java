// Stand-in for the MoPub SDK (com.mopub), which no registry serves: the marker annotation its classes carry.
package com.mopub.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface VisibleForTesting {
}
