package com.tortevo.mobile.core.listeners

/**
 * Told when the user selects an item.
 */
fun interface OnSelectedListener {

    fun onSelect()
}
