/*
 * Form state for linking an email: email, password and confirmation fields, each optional with a
 * hint and text.
 */
package com.tortevo.mobile.login.link_email.viewmodel

import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel

data class LinkEmailViewModel(
    val emailViewModel: InputFieldViewModel?,
    val passwordModel: InputFieldViewModel?,
    val confirmPasswordViewModel: InputFieldViewModel?,
)
