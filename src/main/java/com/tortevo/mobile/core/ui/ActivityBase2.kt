/*
 * Base activity that tracks each screen view, starts and stops two named controllers through the
 * controllers manager along with the activity's visible lifetime, and shows a centred progress
 * indicator over its content. The injected fields must be set before onStart, since both lifecycle
 * methods read them. Subclasses supply only the screen name.
 */
package com.tortevo.mobile.core.ui

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import com.tortevo.mobile.core.ControllersManager
import com.tortevo.mobile.core.IController
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.presentation.view.Progressing
import javax.inject.Inject
import javax.inject.Named

/**
 * Base of the app's activities: screen tracking, the controllers and a progress indicator over the
 * content.
 */
abstract class ActivityBase2 : AppCompatActivity(), Progressing {

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var controllersManager: ControllersManager

    /**
     * The two IController fields are told apart only by their qualifier names, which must match
     * the names they are bound under.
     */
    @Inject
    @field:Named(FORCE_UPDATE_CONTROLLER)
    lateinit var forceUpdateController: IController

    @Inject
    @field:Named(UNAUTHORIZED_CONTROLLER)
    lateinit var unAuthorizedController: IController

    private var progressBar: ProgressBar? = null

    /**
     * Returning null skips screen tracking for this activity.
     */
    abstract fun getAnalyticsScreenName(): String?

    override fun onStart() {
        super.onStart()
        getAnalyticsScreenName()?.let { analytics.trackScreen(it) }
        // Runs on every start, so the screen is tracked again each time the activity returns to
        // the foreground.
        controllersManager.onStart(this, forceUpdateController, unAuthorizedController)
    }

    override fun onStop() {
        // Controllers stop before super.onStop, mirroring onStart, where they start after
        // super.onStart.
        controllersManager.onStop(this, forceUpdateController, unAuthorizedController)
        super.onStop()
    }

    override fun showProgress() {
        // The bar is created on first use and kept, so repeated calls reuse the one bar in the
        // content frame instead of stacking new ones.
        val bar = progressBar ?: ProgressBar(this).also {
            progressBar = it
            findViewById<ViewGroup>(android.R.id.content).addView(
                it,
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
            )
        }
        bar.visibility = android.view.View.VISIBLE
    }

    override fun hideProgress() {
        // Does nothing if showProgress was never called.
        progressBar?.visibility = android.view.View.GONE
    }

    companion object {
        const val FORCE_UPDATE_CONTROLLER = "forceUpdateController"
        const val UNAUTHORIZED_CONTROLLER = "unAuthorizedController"
    }
}
