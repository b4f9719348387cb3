package com.tortevo.mobile.core.presentation.presenter

/**
 * A presenter of the MVP screens; its view is set once the screen's views exist.
 */
abstract class BasePresenter<V> {

    var view: V? = null
        private set

    open fun setView(view: V?) {
        this.view = view
    }
}
