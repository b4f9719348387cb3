/*
 * Null-to-zero defaults for nullable Int and Long values.
 */
package com.tortevo.mobile.core.extensions

fun Int?.orZero(): Int = this ?: 0

fun Long?.orZero(): Long = this ?: 0L
