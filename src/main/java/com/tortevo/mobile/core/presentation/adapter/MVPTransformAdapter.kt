/*
 * RecyclerView adapter that turns arbitrary data into an item list with transformData. Each item
 * is rendered through the first Subadapter whose itemClass accepts it. That subadapter's index
 * doubles as the view type, so onCreateViewHolder builds the view with that subadapter's
 * Transformator, and onBindViewHolder binds with the same subadapter.
 */
package com.tortevo.mobile.core.presentation.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2

/**
 * A list adapter that turns its data into items and shows each through the subadapter of the
 * item's class.
 */
abstract class MVPTransformAdapter : RecyclerView.Adapter<MVPTransformAdapter.ViewHolder>() {

    private var items: List<*> = emptyList<Any>()
    /**
     * lazy, so subadapters() is called once, on first use, and not during construction.
     */
    private val subadapters by lazy { subadapters() }

    abstract fun transformData(data: Any?): List<*>

    abstract fun subadapters(): List<Subadapter<*, *, out BaseDataView2<*, *>, *>>

    @SuppressLint("NotifyDataSetChanged")
    fun setDataToDisplay(data: Any?) {
        items = transformData(data)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * Order matters: when item classes overlap, the earliest matching subadapter wins.
     */
    override fun getItemViewType(position: Int) =
        subadapters.indexOfFirst { it.itemClass.isInstance(items[position]) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = subadapters[viewType].transformator.createView()
        view.createView(LayoutInflater.from(parent.context), parent)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        subadapters[holder.itemViewType].bind(holder.dataView, items[position]!!, position)
    }

    class ViewHolder(val dataView: BaseDataView2<*, *>) : RecyclerView.ViewHolder(dataView.rootView)
}
