/*
 * Fills each item_store row from a StoreBean. Glide loads the store image, then the name,
 * shortened address, distance and on-sale count are written into the row's text views.
 */
package com.calrevo.app.activity.main.fragment.home.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sybeto.app_base.view.radiu.RadiusImageView
import com.calrevo.app.R
import com.calrevo.app.http.bean.StoreBean

class StoreAdapter :BaseQuickAdapter<StoreBean, BaseViewHolder>(R.layout.item_store) {
    override fun convert(holder: BaseViewHolder, item: StoreBean) {
        Glide.with(holder.itemView.context).load(item.image).into(holder.itemView.findViewById<RadiusImageView>(R.id.img_store_cover))
        holder.setText(R.id.tv_sotre_name,item.name)
        // Shows only the first three characters; shorter addresses are shown whole.
        holder.setText(R.id.tv_sotre_address,item.address.take(3))
        // The distance is shown as given with km appended, so 2.5 becomes 2.5km, and no rounding
        // is done here.
        holder.setText(R.id.tv_sotre_distance,"${item.distance}km")
        // The on-sale count is inserted into a fixed label string.
        holder.setText(R.id.tv_sotre_tip,"在售车辆${item.onSaleCarNum}辆")
    }
}
