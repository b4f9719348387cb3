package com.tortevo.mobile.core.presentation.adapter

import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2

/**
 * Turns the presenter's data into the view model that its view displays.
 */
abstract class Adapter<Args, VM>(private val view: BaseDataView2<VM, *>) : IDataAdapter<Args> {

    override fun setData(data: Args) {
        view.displayData(getViewModel(data))
    }

    abstract fun getViewModel(data: Args): VM
}
