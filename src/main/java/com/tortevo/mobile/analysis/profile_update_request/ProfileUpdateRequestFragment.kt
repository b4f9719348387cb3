package com.tortevo.mobile.analysis.profile_update_request

import androidx.fragment.app.Fragment

/**
 * A screen of the analysis feature that lies outside this part of the app.
 */
class ProfileUpdateRequestFragment : Fragment()
