package com.tortevo.mobile.login.link_email.listeners

/**
 * One callback, for the link-email screen's continue action.
 */
interface ILinkEmailActionListener {

    fun onContinueClicked()
}
