package com.tortevo.mobile.core.extensions

/**
 * The number in this string, or 0 when it is not one.
 */
fun String.tryParseFloat(): Float = toFloatOrNull() ?: 0f

/**
 * Upper-cases the first letter of each space-separated word, e.g. "manual entry" gives
 * "Manual Entry". The other letters are kept as they are.
 */
fun String.capitalizeEachWord(): String =
    split(" ").joinToString(" ") { word -> word.replaceFirstChar { it.titlecase() } }
