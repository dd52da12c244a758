/*
 * States are loading, failure with an optional message, or success carrying data of any type.
 */
package de.zendavel.emotrack2.model

sealed class NetworkStatus {
    object Loading : NetworkStatus()
    class Error(val message: String? = null) : NetworkStatus()
    class Success<T>(val data: T): NetworkStatus()
}
