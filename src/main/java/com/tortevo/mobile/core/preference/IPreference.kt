package com.tortevo.mobile.core.preference

/**
 * One stored setting; null when it was never set.
 */
interface IPreference<T> {

    fun get(): T?

    fun set(value: T?)
}
