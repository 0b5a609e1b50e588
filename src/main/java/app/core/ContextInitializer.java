/*
 * Declares one callback that receives an Android Context for setup.
 */
package app.core;

import android.content.Context;

public interface ContextInitializer {

  void initialize(Context context);
}
