// Stand-in for the Artifex document SDK (com.artifex.solib.ArDkUtils): the file types the document library opens.
package com.artifex.solib;

public class ArDkUtils {
    public static final String[] supportedMimeTypes = {
        "application/pdf",
        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
        "application/msword",
        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
        "application/vnd.ms-excel",
        "application/vnd.openxmlformats-officedocument.presentationml.presentation",
        "application/vnd.ms-powerpoint",
        "text/plain",
    };

    public static String[] supportedMimeTypes() { return supportedMimeTypes.clone(); }
}
