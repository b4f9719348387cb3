package com.tortevo.mobile.core.util.activity_result

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

/**
 * Starts activities for a result on behalf of a screen's use cases, through the screen activity's
 * result registry, and hands each result to the listener registered under the same key.
 */
@ScreenScope
class ShadowActivityResult @Inject constructor(private val activity: FragmentActivity) :
    ActivityResultStarter, ActivityResultSource {

    private val listeners = mutableMapOf<String, (Int, Intent?) -> Unit>()

    override fun startForResult(key: String, intent: Intent) {
        activity.activityResultRegistry
            .register(key, ActivityResultContracts.StartActivityForResult()) { result ->
                listeners[key]?.invoke(result.resultCode, result.data)
            }
            .launch(intent)
    }

    override fun setResultListener(key: String, listener: (resultCode: Int, data: Intent?) -> Unit) {
        listeners[key] = listener
    }
}

interface ActivityResultStarter {

    fun startForResult(key: String, intent: Intent)
}

interface ActivityResultSource {

    fun setResultListener(key: String, listener: (resultCode: Int, data: Intent?) -> Unit)
}
