package com.tortevo.mobile.core.presentation.view.impl

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * A view of the MVP screens: creates its Android views, shows view models of type VM and reports
 * the user's actions to its listener of type AL.
 */
abstract class BaseDataView2<VM, AL> {

    var actionsListener: AL? = null

    lateinit var rootView: View
        private set

    val viewContext: Context
        get() = rootView.context

    fun createView(inflater: LayoutInflater, parent: ViewGroup?): View {
        rootView = inflateView(inflater, parent)
        initViewComponents(rootView)
        return rootView
    }

    protected abstract fun inflateView(inflater: LayoutInflater, parent: ViewGroup?): View

    open fun initViewComponents(rootView: View?) {
    }

    open fun displayData(data: VM) {
    }
}
