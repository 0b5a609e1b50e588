package app.core.common

import android.app.Application

/**
 * The application base the SDK's application builds on.
 */
abstract class BaseApplication : Application()
