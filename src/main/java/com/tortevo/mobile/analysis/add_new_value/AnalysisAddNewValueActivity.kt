/*
 * Builds one text field per measurement of the AnalysisNewValue from the intent, validates the
 * typed text on save and submits it through AnalysisApi on the injected coroutine scope. The
 * fields map links each measurement name to its field: it is read to collect the values and
 * written to show each field's error. Only when every status is OK does onSaveClicked convert the
 * values and start the request, which submitObserver follows. Start the screen through
 * createIntent, since args must be present in EXTRA_ARGS.
 */
package com.tortevo.mobile.analysis.add_new_value

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.client.AnalysisApi
import com.tortevo.mobile.analysis.conduct_test.model.AnalysisTestDataValidationIssue
import com.tortevo.mobile.analysis.conduct_test.model.AnalysisTestDataValidationStatus
import com.tortevo.mobile.core.model.UserProfileMetrics
import com.tortevo.mobile.core.ui.ActivityBase2
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.util.IMeasurementsUseCase
import dagger.android.AndroidInjection
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * Manual entry of a new value: one field per measurement, checked in the user's units, then sent
 * to the server in metric units. On success the screen returns the kind of value it added.
 */
class AnalysisAddNewValueActivity : ActivityBase2() {

    @Inject
    lateinit var api: AnalysisApi

    @Inject
    lateinit var measurementsUseCase: IMeasurementsUseCase

    @Inject
    lateinit var userProfileMetrics: UserProfileMetrics

    @Inject
    lateinit var networkInfoUseCase: INetworkInfoUseCase

    @Inject
    lateinit var coroutineScope: CoroutineScope

    /**
     * Read lazily on first use, in onCreate; the !! throws NullPointerException when the intent
     * has no EXTRA_ARGS.
     */
    private val args by lazy { intent.getParcelableExtra<AnalysisAddNewValueArgs>(EXTRA_ARGS)!! }
    /**
     * mutableMapOf keeps insertion order, so values reach validation in field order; a measurement
     * name listed twice would leave two views on screen but only the later one in the map.
     */
    private val fields = mutableMapOf<String, TextInputLayout>()
    private lateinit var errorText: TextView

    private val submitObserver = object : UseCaseObserver<String> {
        override fun onStarted() = showProgress()

        // Called directly from the submit block with the server's string, which is not read;
        // success alone sets RESULT_OK with args.newValue and finishes.
        override fun onData(data: String?) {
            hideProgress()
            setResult(RESULT_OK, Intent().putExtra(EXTRA_NEW_VALUE, args.newValue))
            finish()
        }

        override fun onError(error: Throwable?) {
            hideProgress()
            errorText.setText(R.string.add_value_failed)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate(), as dagger.android asks of activities, so the
        // lateinit fields are set before any later step reads them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.analysis_add_new_value_activity)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.add_value)
        errorText = findViewById(R.id.error_text)
        val fieldsContainer = findViewById<LinearLayout>(R.id.fields_container)
        args.newValue.measurements.forEach { measurement ->
            val field = LayoutInflater.from(this)
                .inflate(R.layout.analysis_add_new_value_field, fieldsContainer, false) as TextInputLayout
            // The hint joins label and unit. For example, "weight" gets the weight label with kg
            // when the profile uses the metric system and with lbs otherwise.
            field.hint = getString(R.string.add_value_field_S_S, getFieldLabel(measurement.measurement), getFieldUnit(measurement.measurement))
            fieldsContainer.addView(field)
            fields[measurement.measurement] = field
        }
        findViewById<Button>(R.id.save_button).setOnClickListener { onSaveClicked() }
    }

    private fun onSaveClicked() {
        // A field without an edit text, or with only spaces, yields an empty string, keyed by the
        // same measurement name as its field.
        val values = fields.mapValues { (_, field) -> field.editText?.text?.toString().orEmpty().trim() }
        val validation = args.newValue.validateWithValues(values, measurementsUseCase)
        // An OK status maps to null, which clears an earlier error; the safe call skips statuses
        // for names that have no field.
        validation.statuses.forEach { fields[it.measurement]?.error = getIssueText(it) }
        errorText.text = ""
        if (validation.isValid) {
            val data = args.newValue.toSubmitWithValues(values, measurementsUseCase)
            runWithCoroutine(coroutineScope, submitObserver) {
                val result = runAsyncAwait(networkInfoUseCase, CacheStrategy(key = args.newValue.urlSuffix, isForced = true)) {
                    api.submitNewValue(args.newValue.urlSuffix, data)
                }
                submitObserver.onData(result)
            }
        }
    }

    private fun getIssueText(status: AnalysisTestDataValidationStatus): String? {
        // At most one fraction digit in the default locale. A range of 30.0 to 250.0 shows as "30"
        // and "250", and 1.75 shows as "1.8", or "1,8" where a comma is the decimal mark.
        val format = NumberFormat.getInstance(Locale.getDefault()).apply { maximumFractionDigits = 1 }
        // The when is exhaustive over the enum, so a new issue kind won't compile until it gets a
        // text here.
        return when (status.issue) {
            AnalysisTestDataValidationIssue.OK -> null
            AnalysisTestDataValidationIssue.EMPTY -> getString(R.string.add_value_empty)
            AnalysisTestDataValidationIssue.INVALID -> getString(R.string.add_value_invalid)
            AnalysisTestDataValidationIssue.OUT_OF_RANGE -> getString(
                R.string.add_value_out_of_range_S_S,
                format.format(status.allowedRange.start),
                format.format(status.allowedRange.endInclusive)
            )
        }
    }

    /**
     * The screen is opened for BMI, body fat and waist-to-hip ratio, whose measurements are these.
     */
    private fun getFieldLabel(measurement: String) = when (measurement) {
        "weight" -> getString(R.string.add_value_weight)
        "height" -> getString(R.string.add_value_height)
        "bodyFat" -> getString(R.string.add_value_body_fat)
        "waist" -> getString(R.string.add_value_waist)
        "hip" -> getString(R.string.add_value_hip)
        else -> measurement
    }

    /**
     * Weight and length units follow isMetricSystem; an unlisted measurement gets an empty unit in
     * its hint.
     */
    private fun getFieldUnit(measurement: String) = when (measurement) {
        "weight" -> getString(if (userProfileMetrics.isMetricSystem()) R.string.unit_kg else R.string.unit_lbs)
        "height", "waist", "hip" -> getString(if (userProfileMetrics.isMetricSystem()) R.string.unit_cm else R.string.unit_inch)
        "bodyFat" -> getString(R.string.unit_percent)
        else -> ""
    }

    override fun getAnalyticsScreenName(): String? = null

    companion object {
        const val EXTRA_ARGS = "args"
        const val EXTRA_NEW_VALUE = "new_value"

        fun createIntent(context: Context, args: AnalysisAddNewValueArgs) =
            Intent(context, AnalysisAddNewValueActivity::class.java).putExtra(EXTRA_ARGS, args)
    }
}
