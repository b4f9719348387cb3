package com.tortevo.mobile.core.ui

import android.os.Bundle
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2
import javax.inject.Inject

/**
 * An activity of an MVP screen: injected with its view and presenter, it shows the view and hands
 * it to the presenter, which also listens to its actions.
 */
abstract class MVPActivityBase2<V : BaseDataView2<*, *>, P : BasePresenter<*>> : ActivityBase2() {

    @Inject
    lateinit var viewMVP: V

    @Inject
    lateinit var presenter: P

    abstract fun injectMVPComponents()

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        injectMVPComponents()
        super.onCreate(savedInstanceState)
        setContentView(viewMVP.createView(layoutInflater, null))
        (viewMVP as BaseDataView2<*, Any?>).actionsListener = presenter
        (presenter as BasePresenter<Any?>).setView(viewMVP)
    }
}
