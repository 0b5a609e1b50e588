// Stand-in for the Artifex document SDK (com.artifex.solib.ArDkLib): process-wide settings of the document library.
package com.artifex.solib;

public class ArDkLib {
    private static ConfigOptions appConfigOptions;
    private static SOClipboardHandler clipboardHandler;

    public static void setAppConfigOptions(ConfigOptions options) {
        appConfigOptions = options;
    }

    public static ConfigOptions getAppConfigOptions() {
        return appConfigOptions;
    }

    public static void setClipboardHandler(SOClipboardHandler handler) {
        clipboardHandler = handler;
    }

    public static SOClipboardHandler getClipboardHandler() {
        return clipboardHandler;
    }
}
