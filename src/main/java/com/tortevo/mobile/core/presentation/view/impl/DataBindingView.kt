package com.tortevo.mobile.core.presentation.view.impl

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.tortevo.mobile.BR

/**
 * A view whose layout is bound: the view model goes to the layout's viewModel variable and the
 * actions listener to its listener variable.
 */
abstract class DataBindingView<B : ViewDataBinding, VM, AL>(@LayoutRes private val layoutId: Int) :
    BaseDataView2<VM, AL>() {

    lateinit var binding: B
        private set

    override fun inflateView(inflater: LayoutInflater, parent: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, parent, false)
        return binding.root
    }

    override fun displayData(data: VM) {
        binding.setVariable(BR.listener, actionsListener)
        binding.setVariable(BR.viewModel, data)
        binding.executePendingBindings()
    }
}
