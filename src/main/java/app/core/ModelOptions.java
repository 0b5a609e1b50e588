package app.core;

import java.util.concurrent.Executor;

/**
 * Options of a bundled text recognizer model (TextRecognizerOptions, JapaneseTextRecognizerDescriptor).
 * The two name the model's name, module id and version differently; each pair is one member, so
 * each name answers the other.
 */
public interface ModelOptions {
    int getModelType();

    Executor getExecutor();

    String getCreatorClassName();

    boolean isBundled();

    default String getModelName() { return getModuleName(); }

    default String getModuleName() { return getModelName(); }

    default String getDynamiteModuleName() { return getModuleId(); }

    default String getModuleId() { return getDynamiteModuleName(); }

    default int getModuleVersion() { return getMinVersion(); }

    default int getMinVersion() { return getModuleVersion(); }
}
