/*
 * Binds a list of picture strings to grid cells, loading each one into the cell image with Glide.
 * The literal item "add" marks a placeholder cell that shows the add-picture icon instead.
 */
package com.calrevo.app.activity.sellingcars.activity.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calrevo.app.R

class PicsAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_release_car_pics, null) {
    override fun convert(holder: BaseViewHolder, item: String) {
        // For example, the items ["a.jpg", "add"] give one photo cell with its clear button
        // visible and one add cell with the clear button hidden.
        if (item != "add"){
            Glide.with(holder.itemView.context)
                .load(item)
                .into(holder.getView<ImageView>(R.id.img))
            holder.setGone(R.id.img_clear, false)
        }else{
            holder.setGone(R.id.img_clear, true)
            Glide.with(holder.itemView.context)
                .load(R.mipmap.icon_step_1_pictures2)
                .into(holder.getView<ImageView>(R.id.img))
        }
    }
}
