package com.tortevo.mobile.core.model

/**
 * The user's membership at the club.
 */
data class Membership(val type: String)
