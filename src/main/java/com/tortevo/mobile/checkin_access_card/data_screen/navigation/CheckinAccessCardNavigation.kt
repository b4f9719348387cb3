/*
 * Where the access card screen can go: QR code, privacy policy, e-mail.
 */
package com.tortevo.mobile.checkin_access_card.data_screen.navigation

interface CheckinAccessCardNavigation {

    fun goToQrCode()

    fun goToPrivacyPolicy()

    fun openEmailClient(email: String)
}
