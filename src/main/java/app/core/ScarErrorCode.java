package app.core;

/** Categories of the SCAR adapter's errors. */
public enum ScarErrorCode {
    AD_NOT_LOADED_ERROR,
    QUERY_NOT_FOUND_ERROR,
    SCAR_NOT_PRESENT
}
