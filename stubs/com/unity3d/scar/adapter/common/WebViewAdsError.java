// Stand-in for the Unity Ads SDK (com.unity3d), which no registry serves: the base of its SCAR adapter's errors.
package com.unity3d.scar.adapter.common;

/** An error of one category, with its description and the arguments it was raised with. */
public abstract class WebViewAdsError {
    public final Enum<?> errorCategory;
    public final String description;
    public final Object[] errorArguments;

    public WebViewAdsError(Enum<?> errorCategory, String description, Object... errorArguments) {
        this.errorCategory = errorCategory;
        this.description = description;
        this.errorArguments = errorArguments;
    }

    /** The network the error comes from. */
    public abstract String getDomain();
}
