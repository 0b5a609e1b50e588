package app.core

/**
 * Answer of a product lookup: the details, or an error message.
 */
interface SkuDetailsCallback2<T> {
    fun onSuccess(value: T)

    fun onError(error: String?)
}
