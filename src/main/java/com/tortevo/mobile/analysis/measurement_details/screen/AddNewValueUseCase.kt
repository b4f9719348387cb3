/*
 * Wraps the manual entry screen as a use case that takes arguments and gives back a result. The
 * base class starts the activity built by createIntent and turns the returned intent into a value
 * through parseResult.
 */
package com.tortevo.mobile.analysis.measurement_details.screen

import android.content.Context
import android.content.Intent
import com.tortevo.mobile.analysis.add_new_value.AnalysisAddNewValueActivity
import com.tortevo.mobile.analysis.add_new_value.AnalysisAddNewValueArgs
import com.tortevo.mobile.analysis.add_new_value.model.AnalysisNewValue
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.util.activity_result.ActivityResultSource
import com.tortevo.mobile.core.util.activity_result.ActivityResultStarter

/**
 * Opens the manual entry of a new value; its result is the kind of value that was added.
 */
class AddNewValueUseCase(
    context: Context,
    starter: ActivityResultStarter,
    key: String,
    source: ActivityResultSource
) : ActivityResultUseCase<AnalysisAddNewValueArgs, AnalysisNewValue>(context, starter, key, source) {

    /**
     * The activity's own factory puts the arguments into the intent, so this class does not need
     * to know the extra keys.
     */
    override fun createIntent(context: Context, input: AnalysisAddNewValueArgs) =
        AnalysisAddNewValueActivity.createIntent(context, input)

    /**
     * A null intent or a missing extra gives null.
     */
    override fun parseResult(data: Intent?): AnalysisNewValue? =
        data?.getParcelableExtra(AnalysisAddNewValueActivity.EXTRA_NEW_VALUE)
}
