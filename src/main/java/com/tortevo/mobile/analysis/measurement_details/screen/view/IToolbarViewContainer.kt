package com.tortevo.mobile.analysis.measurement_details.screen.view

/**
 * The action bar of the measurement details screen.
 */
interface IToolbarViewContainer {

    fun setTitle(title: String)

    fun setManualEntryVisible()
}
