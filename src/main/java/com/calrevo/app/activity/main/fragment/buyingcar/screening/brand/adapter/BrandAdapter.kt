/*
 * Binds a brand list in which rows with id -1 act as letter headers and all other rows show a
 * brand logo and name. Each bind sets the visibility of both views, so a recycled row never keeps
 * the other kind's layout.
 */
package com.calrevo.app.activity.main.fragment.buyingcar.screening.brand.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calrevo.app.R
import com.calrevo.app.http.bean.CarBrandBean

class BrandAdapter : BaseQuickAdapter<CarBrandBean, BaseViewHolder>(R.layout.item_brand, null) {
    override fun convert(holder: BaseViewHolder, item: CarBrandBean) {

        if (item.id == -1L) {
            holder.setVisible(R.id.tv_first_letter, true)
            holder.setGone(R.id.ll_brand, true)
            // For a header row, the brand field is the text shown in tv_first_letter.
            holder.setText(R.id.tv_first_letter, item.brand)
        } else {
            holder.setGone(R.id.tv_first_letter, true)
            holder.setVisible(R.id.ll_brand, true)

            Glide.with(holder.itemView.context)
                .load(item.imageUrl)
                .into(holder.itemView.findViewById<ImageView>(R.id.img_car_logo))

            holder.setText(R.id.tv_brand_name, item.brand)
        }


    }
}
