package com.tortevo.mobile.core.presentation.adapter

import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2

/**
 * Makes the row view of an item, its view model and its listener.
 */
interface Transformator<T, VM, V : BaseDataView2<*, *>, L> {

    fun createView(): V

    fun getViewModel(item: T, position: Int): VM

    fun getListener(item: T): L?

    class Functional<T, VM, V : BaseDataView2<*, *>, L>(
        private val viewFactory: () -> V,
        private val viewModelFactory: (T, Int) -> VM,
        private val listenerFactory: (T) -> L
    ) : Transformator<T, VM, V, L> {

        override fun createView() = viewFactory()

        override fun getViewModel(item: T, position: Int) = viewModelFactory(item, position)

        override fun getListener(item: T) = listenerFactory(item)
    }

    /**
     * The item is its own view model and has no listener.
     */
    class FunctionalTrivial<T>(
        private val viewFactory: () -> BaseDataView2<*, *>
    ) : Transformator<T, T, BaseDataView2<*, *>, Any> {

        override fun createView() = viewFactory()

        override fun getViewModel(item: T, position: Int) = item

        override fun getListener(item: T): Any? = null
    }
}
