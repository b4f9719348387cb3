/*
 * Dialog fragment that picks a title and message pair from the screen id in its arguments and
 * shows them in an AlertDialog with a single OK button. newInstance stores the id under
 * EXTRA_SCREEN_ID.
 */
package com.tortevo.mobile.core.info

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.tortevo.mobile.R

/**
 * The generic info screen: the explanation of a topic, chosen by its screen id.
 */
class GenericInfoScreenFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireArguments throws if the fragment has no arguments. A missing key reads as 0, and
        // any id other than 3 or 8 gets the generic info texts.
        val (title, text) = when (requireArguments().getInt(EXTRA_SCREEN_ID)) {
            SCREEN_ID_METABOLISM -> R.string.metabolism to R.string.info_metabolism
            SCREEN_ID_FLEXIBILITY -> R.string.flexibility to R.string.info_flexibility
            else -> R.string.info to R.string.info_unknown
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(text)
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }

    companion object {
        const val EXTRA_SCREEN_ID = "screen_id"
        private const val SCREEN_ID_METABOLISM = 3
        private const val SCREEN_ID_FLEXIBILITY = 8

        fun newInstance(screenId: Int) = GenericInfoScreenFragment().apply {
            arguments = Bundle().apply { putInt(EXTRA_SCREEN_ID, screenId) }
        }
    }
}
