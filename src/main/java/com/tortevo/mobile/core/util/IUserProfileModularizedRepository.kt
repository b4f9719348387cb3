package com.tortevo.mobile.core.util

import com.tortevo.mobile.core.model.UserProfile

/**
 * The signed-in user's profile, for the feature modules.
 */
interface IUserProfileModularizedRepository {

    fun getUserProfile(): UserProfile
}
