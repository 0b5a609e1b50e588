package app.core;

import java.util.concurrent.Executor;

/**
 * Options of a bundled text recognizer module (DevanagariRecognizerModule).
 */
public interface RecognizerOptions {
    String getLibraryName();

    int getLanguageOption();

    Executor getExecutor();

    String getCreatorClass();

    boolean isBundled();

    String getModuleId();

    int getCode();
}
