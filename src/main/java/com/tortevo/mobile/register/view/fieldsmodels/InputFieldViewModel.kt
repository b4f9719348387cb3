package com.tortevo.mobile.register.view.fieldsmodels

/**
 * One text field of a form: its hint and the text it shows.
 */
data class InputFieldViewModel(
    val hint: String?,
    val text: String?,
)
