/*
 * Profile data with two derived values: fullName joins the names with one space, and isMale
 * matches only the exact string "male".
 */
package com.tortevo.mobile.core.model

/**
 * The signed-in user's profile.
 */
data class UserProfile(
    val firstName: String,
    val lastName: String,
    val email: String,
    val gender: String
) {
    val fullName: String
        get() = "$firstName $lastName"

    val isMale: Boolean
        get() = gender == "male"
}
