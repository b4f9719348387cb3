package com.tortevo.mobile.analysis.profile_update_request.listener

interface ProfileUpdateRequestActionsListener {

    fun onGenderChanged(isMale: Boolean)

    /** The month is zero-based, as DatePicker reports it. */
    fun onDateChanged(year: Int, month: Int, dayOfMonth: Int)

    fun onNextClicked()
}
