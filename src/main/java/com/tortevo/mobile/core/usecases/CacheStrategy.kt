package com.tortevo.mobile.core.usecases

/**
 * How a use case's result is cached: under key, and read anew from the server when forced.
 */
data class CacheStrategy(val key: String, val isForced: Boolean = false)

/**
 * The results of use cases, for as long as the app runs.
 */
object UseCaseCache {

    private val entries = mutableMapOf<String, Any?>()

    @Synchronized
    fun contains(key: String) = entries.containsKey(key)

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> get(key: String) = entries[key] as T

    @Synchronized
    fun put(key: String, value: Any?) {
        entries[key] = value
    }

    @Synchronized
    fun clear() = entries.clear()
}
