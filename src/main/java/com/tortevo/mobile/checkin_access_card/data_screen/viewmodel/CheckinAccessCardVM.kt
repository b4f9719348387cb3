/*
 * Display state for the access card screen: visibility flags and text values.
 */
package com.tortevo.mobile.checkin_access_card.data_screen.viewmodel

/**
 * name defaults to an empty string, and the other texts default to null.
 */
data class CheckinAccessCardVM(
    val isDataVisible: Boolean = false,
    val isErrorVisible: Boolean = false,
    val tan: String? = null,
    val tanDate: String? = null,
    val membershipType: String? = null,
    val name: String = "",
    val email: String? = null,
    val errorMsg: CharSequence? = null,
)
