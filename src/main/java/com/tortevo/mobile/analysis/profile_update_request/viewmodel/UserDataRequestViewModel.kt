package com.tortevo.mobile.analysis.profile_update_request.viewmodel

/**
 * The date the picker starts at; the month is zero-based, as DatePicker takes it.
 */
data class UserDataRequestViewModel(
    val pickerPreFilledYear: Int,
    val pickerPreFilledMonth: Int,
    val pickerPreFilledDay: Int,
)
