package com.calrevo.app.view.flowlayout.adapter

import android.view.View

import com.calrevo.app.view.flowlayout.FlowLayout

/**
 * Keeps the caller's list, so after changing it notifyDataChanged rebuilds the tags from it.
 */
abstract class TagAdapter<T>(private val datas: List<T>) {
    internal var onDataChangedListener: (() -> Unit)? = null

    val count: Int
        get() = datas.size

    abstract fun getView(parent: FlowLayout?, position: Int, t: T?): View

    internal fun getItemView(parent: FlowLayout, position: Int) = getView(parent, position, datas[position])

    fun notifyDataChanged() {
        onDataChangedListener?.invoke()
    }
}
