/*
 * Fills each item_news row from a NewsBean. Glide loads the cover image into the rounded image
 * view, and the title and time are written straight into text views.
 */
package com.calrevo.app.activity.main.fragment.home.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sybeto.app_base.view.radiu.RadiusImageView
import com.calrevo.app.R
import com.calrevo.app.http.bean.NewsBean

class NewsAdapter : BaseQuickAdapter<NewsBean, BaseViewHolder>(R.layout.item_news) {
    override fun convert(holder: BaseViewHolder, item: NewsBean) {
        Glide.with(holder.itemView.context).load(item.cover).into(holder.itemView.findViewById<RadiusImageView>(R.id.img_cover))
        holder.setText(R.id.tv_title, item.title)
        // Only the text before the first T is kept, so a value of the form dateTtime shows just
        // its date part. A value with no T is shown whole.
        holder.setText(R.id.tv_time, item.ctime.split("T")[0])
    }
}
