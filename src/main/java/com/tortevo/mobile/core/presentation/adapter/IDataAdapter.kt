package com.tortevo.mobile.core.presentation.adapter

/**
 * Takes a presenter's data and has it shown.
 */
interface IDataAdapter<Args> {

    fun setData(data: Args)
}
