/*
 * User actions of the access card screen, raised by its view and adapter.
 */
package com.tortevo.mobile.checkin_access_card.data_screen.presenter

interface CheckinAccessCardActionsListener {

    fun onShowQrCodeClicked()

    fun onPrivacyPolicyClicked()

    fun onRetryClicked()

    fun onSupportEmailClicked(email: String)
}
