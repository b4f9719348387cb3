/*
 * Lets the view pass the manual entry tap to the presenter.
 */
package com.tortevo.mobile.analysis.measurement_details.screen.presenter

interface MeasurementDetailsActionListener {

    fun onManualEntryClicked()
}
