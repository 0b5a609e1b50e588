/*
 * Abstract pair of two strings, marked to be kept for SDK use.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public abstract class StringPairBase {
    public abstract String getFirstString();
    public abstract String getSecondString();
}
