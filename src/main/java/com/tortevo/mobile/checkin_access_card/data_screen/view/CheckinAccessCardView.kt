/*
 * Inflates the access card layout, wires its buttons to the actions listener and renders
 * CheckinAccessCardVM into its views. initViewComponents sets up click handling. Each displayData
 * call then overwrites every text field and toggles the data and error groups with visibleWhen, so
 * a null field in the view model clears its TextView. The error text gets LinkMovementMethod so
 * that the ClickableSpan built by the adapter receives taps. showNoInternet reports the offline
 * state as a long toast.
 */
package com.tortevo.mobile.checkin_access_card.data_screen.view

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import com.tortevo.mobile.R
import com.tortevo.mobile.checkin_access_card.data_screen.presenter.CheckinAccessCardActionsListener
import com.tortevo.mobile.checkin_access_card.data_screen.viewmodel.CheckinAccessCardVM
import com.tortevo.mobile.core.extensions.visibleWhen
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

@ScreenScope
class CheckinAccessCardView @Inject constructor() :
    BaseDataView2<CheckinAccessCardVM, CheckinAccessCardActionsListener>(), ICheckinAccessCardView {

    /**
     * With attachToRoot false, the parent only supplies layout parameters; the inflated view is
     * returned unattached.
     */
    override fun inflateView(inflater: LayoutInflater, parent: ViewGroup?): View =
        inflater.inflate(R.layout.checkin_access_card_activity, parent, false)

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)
        val root = this.rootView
        // Without LinkMovementMethod, a TextView does not pass taps to the ClickableSpans in its
        // text, so the support e-mail link would not react.
        root.findViewById<TextView>(R.id.checkin_error_text).movementMethod = LinkMovementMethod.getInstance()
        // The listener is read at click time with a safe call, so a tap while actionsListener is
        // null does nothing.
        root.findViewById<View>(R.id.checkin_show_qr_code).setOnClickListener { actionsListener?.onShowQrCodeClicked() }
        root.findViewById<View>(R.id.checkin_privacy_policy).setOnClickListener { actionsListener?.onPrivacyPolicyClicked() }
        root.findViewById<View>(R.id.checkin_retry).setOnClickListener { actionsListener?.onRetryClicked() }
    }

    override fun displayData(data: CheckinAccessCardVM) {
        rootView.findViewById<View>(R.id.checkin_data_group).visibleWhen(data.isDataVisible)
        rootView.findViewById<View>(R.id.checkin_error_group).visibleWhen(data.isErrorVisible)
        rootView.findViewById<TextView>(R.id.checkin_tan).text = data.tan
        rootView.findViewById<TextView>(R.id.checkin_tan_date).text = data.tanDate
        rootView.findViewById<TextView>(R.id.checkin_membership).text = data.membershipType
        rootView.findViewById<TextView>(R.id.checkin_name).text = data.name
        rootView.findViewById<TextView>(R.id.checkin_email).text = data.email
        rootView.findViewById<TextView>(R.id.checkin_error_text).text = data.errorMsg
    }

    override fun showNoInternet() {
        Toast.makeText(viewContext, R.string.checkin_access_card_no_internet, Toast.LENGTH_LONG).show()
    }
}
