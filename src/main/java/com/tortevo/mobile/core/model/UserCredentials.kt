package com.tortevo.mobile.core.model

/**
 * The signed-in exerciser and the time zone of the home club (null when unknown).
 */
data class UserCredentials(val exerciserId: String, val timeZone: String?)
