/*
 * Pairs an item class with the Transformator that makes its row view, view model and listener.
 * bind casts the recycled view and item to the Transformator's types without checking them. It
 * then sets the listener before displaying the view model.
 */
package com.tortevo.mobile.core.presentation.adapter

import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2

/**
 * The rows of one item class in an MVPTransformAdapter.
 */
class Subadapter<T, VM, V : BaseDataView2<*, *>, L>(
    val itemClass: Class<T>,
    val transformator: Transformator<T, VM, V, L>
) {

    @Suppress("UNCHECKED_CAST")
    internal fun bind(view: BaseDataView2<*, *>, item: Any, position: Int) {
        val typedView = view as BaseDataView2<VM, L>
        val typedItem = item as T
        typedView.actionsListener = transformator.getListener(typedItem)
        typedView.displayData(transformator.getViewModel(typedItem, position))
    }

    companion object {
        fun <T, VM, V : BaseDataView2<*, *>, L> create(itemClass: Class<T>, transformator: Transformator<T, VM, V, L>) =
            Subadapter(itemClass, transformator)
    }
}
