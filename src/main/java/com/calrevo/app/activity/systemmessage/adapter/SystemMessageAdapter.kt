/*
 * Binds each SystemMessageBean to an item_system_message row. It sets the title and content text,
 * a timestamp formatted from cTime, and a cover loaded with Glide.
 */
package com.calrevo.app.activity.systemmessage.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calrevo.app.R
import com.calrevo.app.http.bean.SystemMessageBean

import java.text.SimpleDateFormat

class SystemMessageAdapter : BaseQuickAdapter<SystemMessageBean, BaseViewHolder>(R.layout.item_system_message) {
    override fun convert(holder: BaseViewHolder, item: SystemMessageBean) {
        holder.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_content, item.content)
            .setText(R.id.rtv_time, SimpleDateFormat("yyyy年MM月dd HH:mm").format(item.cTime.toLong()))
        // The cover is loaded only if the row has an rimg_cover view.
        holder.getView<ImageView>(R.id.rimg_cover)?.let {
            Glide.with(holder.itemView.context).load(item.picUrl).into(it)
        }
    }
}
