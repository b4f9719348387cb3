/*
 * Lets callers tell the view the device is offline.
 */
package com.tortevo.mobile.checkin_access_card.data_screen.view

interface ICheckinAccessCardView {

    fun showNoInternet()
}
