package com.tortevo.mobile.core.usecases

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.tortevo.mobile.core.util.activity_result.ActivityResultSource
import com.tortevo.mobile.core.util.activity_result.ActivityResultStarter

/**
 * Opens a screen with an input of type I and hands back its result of type O, when it gives one.
 */
abstract class ActivityResultUseCase<I, O>(
    private val context: Context,
    private val starter: ActivityResultStarter,
    private val key: String,
    private val source: ActivityResultSource
) {

    protected abstract fun createIntent(context: Context, input: I): Intent

    protected abstract fun parseResult(data: Intent?): O?

    fun start(input: I, onResult: (O) -> Unit) {
        source.setResultListener(key) { resultCode, data ->
            if (resultCode == Activity.RESULT_OK) {
                parseResult(data)?.let(onResult)
            }
        }
        starter.startForResult(key, createIntent(context, input))
    }
}
