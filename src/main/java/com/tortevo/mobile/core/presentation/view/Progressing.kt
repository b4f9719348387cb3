package com.tortevo.mobile.core.presentation.view

/**
 * Something that shows a loading indicator.
 */
interface Progressing {

    fun showProgress()

    fun hideProgress()
}
