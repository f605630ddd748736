package com.calrevo.app.view.flowlayout

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.calrevo.app.view.flowlayout.adapter.TagAdapter

/**
 * Shows one view per adapter item. A tap on a tag whose view has no click listener of its own is
 * reported to the OnTagClickListener.
 */
class TagFlowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FlowLayout(context, attrs) {

    fun interface OnTagClickListener {
        fun onTagClick(view: View, position: Int, parent: FlowLayout): Boolean
    }

    private var onTagClickListener: OnTagClickListener? = null

    var adapter: TagAdapter<*>? = null
        set(value) {
            field = value
            value?.onDataChangedListener = { changeAdapter() }
            changeAdapter()
        }

    fun setOnTagClickListener(listener: OnTagClickListener) {
        onTagClickListener = listener
    }

    private fun changeAdapter() {
        removeAllViews()
        val adapter = adapter ?: return
        for (position in 0 until adapter.count) {
            val tagView = adapter.getItemView(this, position)
            if (!tagView.hasOnClickListeners()) {
                tagView.setOnClickListener { onTagClickListener?.onTagClick(it, position, this) }
            }
            addView(tagView)
        }
    }
}
