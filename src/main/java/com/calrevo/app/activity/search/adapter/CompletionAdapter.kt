/*
 * Shows search completion suggestions: each string item is written as-is into the row's single
 * text view.
 */
package com.calrevo.app.activity.search.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calrevo.app.R

class CompletionAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_completion) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_completion, item)
    }
}
