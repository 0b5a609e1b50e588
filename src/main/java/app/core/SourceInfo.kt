/*
 * Holds three error classifications (other, transient and login), each mapping an error code to an
 * optional set of subcodes. The nested Provider keeps one shared default instance, built on first
 * request from a fixed table, and can parse a classification map from JSON. The getters hand out
 * the stored maps themselves, so a caller's changes to them show in every later read of the same
 * instance.
 */
package app.core

import org.json.JSONObject

class SourceInfo constructor(
    otherErrors: HashMap<Int, MutableSet<Int>?>?,
    transientErrors: HashMap<Int, MutableSet<Int>?>?,
    loginErrors: HashMap<Int, MutableSet<Int>?>?,
    otherMessage: String?,
    transientMessage: String?,
    loginMessage: String?,
) {
    /**
     * A null set for a code stands for a code with no subcodes, which matches what
     * parseErrorClassification yields for a missing or empty subcodes array.
     */
    private val transientErrors: MutableMap<Int, MutableSet<Int>?>? = transientErrors
    private val loginErrors: MutableMap<Int, MutableSet<Int>?>? = loginErrors
    private val otherErrors: MutableMap<Int, MutableSet<Int>?>? = otherErrors
    fun getLoginErrors(): MutableMap<Int, MutableSet<Int>?>? {
        return loginErrors
    }

    fun getOtherErrors(): MutableMap<Int, MutableSet<Int>?>? {
        return otherErrors
    }

    fun getTransientErrors(): MutableMap<Int, MutableSet<Int>?>? {
        return transientErrors
    }

    companion object {
        val provider: Provider = Provider()
        /**
         * Filled by Provider.getInstance on its first call; as a public var it can also be
         * replaced directly.
         */
        var instance: SourceInfo? = null
    }

    class Provider {
        @Synchronized
        fun getInstance(): SourceInfo {
            // The getter of field builds a new SourceInfo on every read, so caching it here makes
            // each later call return the same object.
            if (instance == null)
                instance = field
            return instance!!
        }

        // Built-in classification: transient error codes and login error codes.
        val field: SourceInfo
            get() = SourceInfo(
                null,
                hashMapOf(
                    *arrayOf<Pair<Int, MutableSet<Int>?>>(
                        Pair<Int, MutableSet<Int>?>(2, null),
                        Pair<Int, MutableSet<Int>?>(4, null),
                        Pair<Int, MutableSet<Int>?>(9, null),
                        Pair<Int, MutableSet<Int>?>(17, null),
                        Pair<Int, MutableSet<Int>?>(341, null)
                    )
                ),
                hashMapOf(
                    *arrayOf<Pair<Int, MutableSet<Int>?>>(
                        Pair<Int, MutableSet<Int>?>(102, null),
                        Pair<Int, MutableSet<Int>?>(190, null),
                        Pair<Int, MutableSet<Int>?>(412, null)
                    )
                ),
                null,
                null,
                null
            )

        /**
         * Requires an items array, since a missing one makes the non-null assertion throw; an
         * empty one returns null. Non-object entries and codes that are missing or 0 are skipped,
         * and a repeated code keeps its last entry. For
         * {"items":[{"code":7,"subcodes":[1,0,3]},{"code":9}]} the result is {7=[1,3], 9=null}.
         */
        fun parseErrorClassification(json: JSONObject): HashMap<Int, Set<Int>?>? {
            val items = json.optJSONArray("items")!!
            if (items.length() == 0) {
                return null
            }
            val result = HashMap<Int, Set<Int>?>()
            val length = items.length()
            var i = 0
            while (true) {
                if (i < length) {
                    val item = items.optJSONObject(i++)
                    if (item != null) {
                        val code = item.optInt("code")
                        if (code != 0) {
                            val subcodesArray = item.optJSONArray("subcodes")
                            // A subcodes array holding only values that optInt reads as 0 still
                            // gets an empty set rather than null, because those values are dropped
                            // one by one below.
                            if (subcodesArray == null || subcodesArray.length() <= 0) {
                                result[code] = null
                            } else {
                                val subcodes = HashSet<Int>()
                                val subcodeCount = subcodesArray.length()
                                var j = 0
                                while (true) {
                                    if (j < subcodeCount) {
                                        val subcode = subcodesArray.optInt(j)
                                        j++
                                        if (subcode != 0) {
                                            subcodes.add(Integer.valueOf(subcode))
                                        }
                                    } else {
                                        result[code] = subcodes
                                        break
                                    }
                                }
                            }
                        }
                    }
                } else {
                    break
                }
            }
            return result
        }
    }
}
