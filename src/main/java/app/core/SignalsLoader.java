package app.core;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.SignalsHandler;

/**
 * Contract for loading signals from two string arrays into a SignalsHandler.
 */
public interface SignalsLoader {
    void loadSignals(Context context, String[] digitalSignalDataSet, String[] digitalSignalDataSet2, SignalsHandler signalsHandler);
}
