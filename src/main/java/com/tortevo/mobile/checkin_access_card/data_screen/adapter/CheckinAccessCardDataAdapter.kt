/*
 * Builds the check-in access card's view model from the loaded TAN, the stored membership and the
 * user's profile. The base Adapter's setData passes each result straight to
 * CheckinAccessCardView.displayData. The TAN's creation instant becomes a medium-style date in the
 * zone from systemUtils.defaultTimezone(). On a failed load, the error text is a SpannableString
 * with a ClickableSpan over the support e-mail. The actions listener is obtained from its Provider
 * only when that span is clicked.
 */
package com.tortevo.mobile.checkin_access_card.data_screen.adapter

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import com.tortevo.mobile.R
import com.tortevo.mobile.checkin_access_card.data_screen.presenter.CheckinAccessCardActionsListener
import com.tortevo.mobile.checkin_access_card.data_screen.view.CheckinAccessCardView
import com.tortevo.mobile.checkin_access_card.data_screen.viewmodel.CheckinAccessCardVM
import com.tortevo.mobile.core.model.Membership
import com.tortevo.mobile.core.model.UserProfile
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.dynamic_features.model.IStandardizedFlowConfig
import com.tortevo.mobile.register.usecases.ILocalisationUseCase
import java.time.Instant
import java.util.Date
import javax.inject.Inject
import javax.inject.Provider

/**
 * Shows the TAN with its date and the member's data; on a failed load, an error text whose support
 * e-mail is a link to the actions listener.
 */
class CheckinAccessCardDataAdapter @Inject constructor(
    view: CheckinAccessCardView,
    private val userProfile: UserProfile,
    private val systemUtils: ISystemUtils,
    localisationUseCase: ILocalisationUseCase,
    private val context: Context,
    private val membershipPreference: IPreference<Membership>,
    private val dateTimeUseCase: IDateTimeUseCase,
    private val standardizedFlowConfig: IStandardizedFlowConfig,
    private val actionListenerProvider: Provider<CheckinAccessCardActionsListener>
) : Adapter<ICheckinAccessCardDataAdapter.Args, CheckinAccessCardVM>(view), ICheckinAccessCardDataAdapter {

    override fun getViewModel(data: ICheckinAccessCardDataAdapter.Args): CheckinAccessCardVM {
        val tan = data.tan
        // The two groups are set independently: a null TAN with isLoadFailed false hides both, and
        // a TAN with isLoadFailed true shows both.
        return CheckinAccessCardVM(
            isDataVisible = tan != null,
            isErrorVisible = data.isLoadFailed,
            tan = tan?.tan,
            tanDate = tan?.let {
                // Instant.parse throws DateTimeParseException if createdAt is not an ISO-8601
                // instant, and that exception escapes getViewModel.
                dateTimeUseCase.formatDate(
                    Date.from(Instant.parse(it.createdAt)),
                    systemUtils.defaultTimezone(),
                    DateTimeUseCase.FormattingType.DATE_MEDIUM
                )
            },
            membershipType = membershipPreference.get()?.type,
            name = userProfile.fullName,
            email = userProfile.email,
            errorMsg = if (data.isLoadFailed) getErrorMessage() else null,
        )
    }

    private fun getErrorMessage(): CharSequence {
        val email = standardizedFlowConfig.supportEmail
        val text = context.getString(R.string.checkin_access_card_error, email)
        // indexOf finds the first occurrence of the e-mail in the formatted text, so the span
        // covers exactly that occurrence and no other.
        val start = text.indexOf(email)
        return SpannableString(text).apply {
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the e-mail out of the
            // link.
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    actionListenerProvider.get().onSupportEmailClicked(email)
                }
            }, start, start + email.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
