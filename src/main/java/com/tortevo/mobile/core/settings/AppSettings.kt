/*
 * Reads the app's settings and the user's profile fields from one private SharedPreferences file,
 * falling back to a default when a key is absent. Every property is a getter that reads prefs
 * again on each access, so a value written under the same key shows up on the next read without
 * rebuilding this object. Only the two URL defaults come from string resources, and those are read
 * once, when the object is built.
 */
package com.tortevo.mobile.core.settings

import android.content.Context
import com.tortevo.mobile.R

/**
 * The app's settings and the signed-in user. Sign-in is not part of this app, so the user is a
 * plain stand-in read from these settings, each with a default.
 */
class AppSettings(context: Context) {

    private val prefs = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    private val defaultApiBaseUrl = context.getString(R.string.api_base_url)
    private val defaultPrivacyPolicyUrl = context.getString(R.string.privacy_policy_url)

    /**
     * A stored value wins over the resource default; with nothing stored under the key, getString
     * returns null and the resource default is used.
     */
    val apiBaseUrl: String get() = prefs.getString(KEY_API_BASE_URL, null) ?: defaultApiBaseUrl
    val exerciserId: String get() = prefs.getString(KEY_EXERCISER_ID, null) ?: "exerciser-1"
    /**
     * Unlike the other properties this one has no default, so callers get null when no time zone
     * was stored.
     */
    val timeZone: String? get() = prefs.getString(KEY_TIME_ZONE, null)
    val gender: String get() = prefs.getString(KEY_GENDER, null) ?: "female"
    /**
     * Only the exact value "imperial" turns metric off; an absent key, "metric" or any other
     * string gives true.
     */
    val isMetricSystem: Boolean get() = prefs.getString(KEY_UNIT_SYSTEM, null) != "imperial"
    val firstName: String get() = prefs.getString(KEY_FIRST_NAME, null) ?: "Alex"
    val lastName: String get() = prefs.getString(KEY_LAST_NAME, null) ?: "Morgan"
    val email: String get() = prefs.getString(KEY_EMAIL, null) ?: "alex.morgan@example.com"
    val membershipType: String get() = prefs.getString(KEY_MEMBERSHIP, null) ?: "Premium"
    val privacyPolicyUrl: String get() = prefs.getString(KEY_PRIVACY_POLICY_URL, null) ?: defaultPrivacyPolicyUrl

    companion object {
        /**
         * Renaming the file or a key leaves values stored under the old name unread, and every
         * getter then falls back to its default.
         */
        const val PREFERENCES_NAME = "app_settings"
        const val KEY_API_BASE_URL = "api_base_url"
        const val KEY_EXERCISER_ID = "exerciser_id"
        const val KEY_TIME_ZONE = "time_zone"
        const val KEY_GENDER = "gender"
        const val KEY_UNIT_SYSTEM = "unit_system"
        const val KEY_FIRST_NAME = "first_name"
        const val KEY_LAST_NAME = "last_name"
        const val KEY_EMAIL = "email"
        const val KEY_MEMBERSHIP = "membership"
        const val KEY_PRIVACY_POLICY_URL = "privacy_policy_url"
    }
}
