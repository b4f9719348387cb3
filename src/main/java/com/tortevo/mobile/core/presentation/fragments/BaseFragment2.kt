package com.tortevo.mobile.core.presentation.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2
import javax.inject.Inject

/**
 * A fragment of an MVP screen: injected with its view and presenter when attached, it shows the
 * view and hands it to the presenter, which also listens to its actions.
 */
abstract class BaseFragment2<V : BaseDataView2<*, *>, P : BasePresenter<*>> : Fragment() {

    @Inject
    lateinit var viewMVP: V

    @Inject
    @JvmField
    var presenter: P? = null

    abstract fun injectMVPComponents()

    override fun onAttach(context: Context) {
        injectMVPComponents()
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        viewMVP.createView(inflater, container)

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (viewMVP as BaseDataView2<*, Any?>).actionsListener = presenter
        (presenter as BasePresenter<Any?>?)?.setView(viewMVP)
    }
}
