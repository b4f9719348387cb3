/*
 * Declares the adapter's input: loading, failure and offline flags, plus the verification TAN,
 * which is null when there is none.
 */
package com.tortevo.mobile.checkin_access_card.data_screen.adapter

import com.tortevo.mobile.checkin_access_card.model.VerificationTan
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter

interface ICheckinAccessCardDataAdapter : IDataAdapter<ICheckinAccessCardDataAdapter.Args> {

    data class Args(
        val isDataLoading: Boolean,
        val isLoadFailed: Boolean,
        val isNoInternetConnection: Boolean,
        val tan: VerificationTan?,
    )
}
