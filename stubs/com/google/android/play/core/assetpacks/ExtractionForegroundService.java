// Stand-in for Play asset delivery's extraction service (com.google.android.play.core.assetpacks), which no
// registry serves: only the type, which ExtractionServiceBinder hands to a local client; nothing starts it here.
package com.google.android.play.core.assetpacks;

import android.app.Service;

public abstract class ExtractionForegroundService extends Service {
}
