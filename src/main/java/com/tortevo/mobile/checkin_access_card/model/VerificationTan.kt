package com.tortevo.mobile.checkin_access_card.model

/** createdAt is an ISO-8601 instant. */
data class VerificationTan(val tan: String, val createdAt: String)
