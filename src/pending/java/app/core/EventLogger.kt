/*
 * Wraps an event recorder, forwarding events only while the logging config reports enabled, and
 * exposes a static routine that hashes user data into ApiCaller's shared per-key map. setUserData
 * trims, normalizes and hashes each value, then merges it into sha256UserData, where a key holds
 * up to five comma-separated hashes and the oldest is dropped first. The merged map is hashed
 * again and handed to ApiConfig's executor as a DispatchRunnable3. Throwables go to
 * CrashShieldHandler instead of propagating, and the routine returns without work while that
 * handler flags ApiCaller as crashing.
 */
package app.core

import android.content.Context
import android.os.Bundle

class EventLogger {
    private val logger: AppEventsRecorder

    /**
     * Same as the two-argument form with a null application id.
     */
    constructor(context: Context?) {
        logger = AppEventsRecorder(context, null)
    }

    constructor(context: Context?, applicationId: String?) {
        logger = AppEventsRecorder(context, applicationId)
    }

    /**
     * The argument order is swapped when forwarding, because the recorder takes the name first;
     * while disabled, the event is dropped.
     */
    fun logEvent(params: Bundle?, eventName: String?) {
        if (EventLoggingConfig.isEnabled()) {
            logger.logEvent(eventName, params)
        }
    }

    object UserDataUpdater {
        @JvmStatic
        fun setUserData(userData: HashMap<String, String>?) {
            // Skips all work, including initialization, while ApiCaller is flagged as crashing.
            if (CrashShieldHandler.isObjectCrashing(ApiCaller::class.java)) {
                return
            }
            try {
                // Initializes ApiCaller before its shared map is read.
                if (!ApiCaller.enabled.get()) {
                    ApiCaller.ensureInitialized()
                }
                val sha256UserData = ApiCaller.sha256UserData
                // A null map fails the !! check and lands in the outer catch.
                for ((key, value1) in userData!!) {
                    var value = value1
                    var startIndex = 0
                    var endIndex = value.length - 1
                    var startedTrimming = false
                    while (startIndex <= endIndex) {
                        val current = if (!startedTrimming) value[startIndex] else value[endIndex]
                        val isWhitespaceOrSpace = current.code <= ' '.code
                        if (!startedTrimming) {
                            if (!isWhitespaceOrSpace) {
                                startedTrimming = true
                            } else {
                                startIndex += 1
                            }
                        } else {
                            if (!isWhitespaceOrSpace) {
                                break
                            }
                            endIndex -= 1
                        }
                    }
                    value = value.subSequence(startIndex, endIndex + 1).toString()
                    // Normalization is keyed and runs after trimming, so the hash covers the
                    // normalized form.
                    value = ApiCaller.normalize(key, value)
                    val hashedKey = ErrorLogger.hashValue(value)
                    // An existing key merges the new hash into its comma-separated history; a new
                    // key stores the hash alone.
                    if (sha256UserData.containsKey(key)) {
                        val existingHashedKey = sha256UserData[key]
                        val existingHashedEmails =
                            if (existingHashedKey == null) {
                                emptyArray<String>()
                            } else {
                                Splitter(",")
                                    .split(existingHashedKey)
                                    .toTypedArray()
                            }

                        val emphashedKeysSet = mutableSetOf(*existingHashedEmails)
                        // A hash already in the list leaves the stored value unchanged.
                        if (emphashedKeysSet.contains(hashedKey)) {
                            continue
                        }
                        val builder = StringBuilder()
                        // A null stored value starts a fresh list.
                        if (existingHashedEmails.isEmpty()) {
                            builder.append(hashedKey)
                        } else if (existingHashedEmails.size < 5) {
                            builder.append(existingHashedKey)
                            builder.append(",")
                            builder.append(hashedKey)
                        } else {
                            // Keep only the most recent hashes, dropping the oldest one
                            var i = 1
                            // With five or more entries, this copies entries 1 to 4 and appends
                            // the new hash, so h1,h2,h3,h4,h5 plus h6 becomes h2,h3,h4,h5,h6 and
                            // the list stays at five.
                            while (i < 5) {
                                builder.append(existingHashedEmails[i])
                                builder.append(",")
                                i++
                            }
                            builder.append(hashedKey)
                            emphashedKeysSet.remove(existingHashedEmails[0])
                        }
                        sha256UserData[key] = builder.toString()
                        continue
                    }
                    sha256UserData[key] = hashedKey
                }
                // Runs once, after every key is merged; the crash flag is checked again before
                // dispatch.
                val hashedUserData = ErrorLogger.hashUserData(sha256UserData)
                if (CrashShieldHandler.isObjectCrashing(ApiCaller)) {
                    return
                }
                try {
                    ApiConfig.executor.execute(
                        DispatchRunnable3(8, "com.facebook.appevents.UserDataStore.internalUserData", hashedUserData)
                    )
                } catch (e: Throwable) {
                    // A failure to submit is handled against the ApiCaller object here; earlier
                    // failures reach the outer catch, which uses its class.
                    CrashShieldHandler.handleThrowable(ApiCaller, e)
                }
            } catch (e: Throwable) {
                CrashShieldHandler.handleThrowable(ApiCaller::class.java, e)
            }
        }
    }
}
