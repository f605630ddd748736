/*
 * Shows each advertisement as a banner page: for every page the banner library inflates
 * item_banner and calls bindData, which has Glide load the ad's pic into img_banner.
 */
package com.calrevo.app.activity.main.fragment.home.adapter

import com.bumptech.glide.Glide
import com.calrevo.app.R
import com.calrevo.app.http.bean.AdvertisementInfoBean
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class BannerAdapter : BaseBannerAdapter<AdvertisementInfoBean>() {
    override fun bindData(
        holder: BaseViewHolder<AdvertisementInfoBean>?,
        data: AdvertisementInfoBean?,
        position: Int,
        pageSize: Int
    ) {
        // Both holder and data are asserted non-null, so a null passed in throws here.
        Glide.with(holder!!.itemView.context).load(data!!.pic).into(holder.itemView.findViewById(R.id.img_banner))
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.item_banner
}
