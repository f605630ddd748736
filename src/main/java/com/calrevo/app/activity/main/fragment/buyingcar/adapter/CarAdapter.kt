/*
 * Binds each VehicleDetailsBean to a list row in one of two layouts, picked by constructor: the
 * no-argument constructor uses item_vehicle2 with type 0, and the Int constructor uses
 * item_vehicle_new and stores the given type. In rows with type 0, the cover is loaded through
 * Glide, a sale tag icon is chosen, the service fee label is shown or hidden, and a registration
 * date and mileage line is built. In all other rows the color label, tags, price and guidance
 * price text are shown.
 */
package com.calrevo.app.activity.main.fragment.buyingcar.adapter

import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sybeto.app_base.view.radiu.RadiusImageView
import com.orhanobut.logger.Logger
import com.calrevo.app.R
import com.calrevo.app.http.bean.VehicleDetailsBean
import java.text.SimpleDateFormat

class CarAdapter : BaseQuickAdapter<VehicleDetailsBean, BaseViewHolder> {
    constructor() : super(R.layout.item_vehicle2)

    constructor(type: Int) : super(R.layout.item_vehicle_new) {
        this.type = type
    }

    /**
     * Property initializers run before a secondary constructor's body, so the value assigned in
     * the Int constructor replaces this 0 and is kept.
     */
    private var type = 0

    override fun convert(holder: BaseViewHolder, item: VehicleDetailsBean) {
        if (type == 0) {
            val imgUrl = item.cover
            Logger.e(" ------------ $imgUrl")
            Glide.with(holder.itemView.context)
                .load(imgUrl)
                .into(holder.itemView.findViewById<RadiusImageView>(R.id.img_icon))

            // Values 0 to 3 each map to their own tag icon; any other value falls to the generic
            // label.
            when (item.saleType.toInt()) {
                0 -> holder.setImageResource(R.id.img_tag, R.mipmap.label_proprietary)  //自有
                1 -> holder.setImageResource(R.id.img_tag, R.mipmap.label_direct_selling) //直卖
                2 -> holder.setImageResource(R.id.img_tag, R.mipmap.label_seconds_kill)  //限时秒杀
                3 -> holder.setImageResource(R.id.img_tag, R.mipmap.label_strict_selection)  //严选
                else -> holder.setImageResource(R.id.img_tag, R.mipmap.label_sjcy)
            }
            // A null label leaves visibility unchanged at this point; 1 shows the fee label, and 0
            // or any other value hides it.
            when (item.carLabel?.toInt()) {
                null -> {
                }
                0 -> {   //自有车源不显示就手服务费
                    holder.setGone(R.id.tv_service_fee, true)
                }
                1 -> {
                    holder.setGone(R.id.tv_service_fee, false)
                }
                else -> {
                    holder.setGone(R.id.tv_service_fee, true)
                }
            }

            // This runs after the carLabel branch: mileage above 1 hides tv_service_fee, and with
            // no carLabel it is shown for mileage up to 1.
            if (item.mileage.toDouble() > 1) holder.setGone(R.id.tv_service_fee, true)
            else if (item.carLabel == null) holder.setGone(R.id.tv_service_fee, false)

            holder.getView<TextView>(R.id.tv_car_name).text = item.carName

            val imgTime = item.dateOfRegistration

            var time = ""
            // dateOfRegistration is read as epoch milliseconds and formatted as year and month;
            // null or empty leaves time as an empty string.
            if (imgTime.isNullOrEmpty()) {
            } else {
                val sdf = SimpleDateFormat("yyyy年MM月")
                time = sdf.format(item.dateOfRegistration.toLong())
            }
            var timeStr = time
            // Mileage is added only when it is positive. For example, a date of 2019年05月 with
            // mileage 3.5 gives 2019年05月/3.5万公里, and with no date the text is /3.5万公里.
            if (item.mileage != null && item.mileage.toDouble() > 0.0) {
                timeStr = "${timeStr}/${item.mileage}万公里"
            }
            // The line is hidden only when there is neither a date nor a positive mileage.
            if (timeStr.isEmpty()) holder.setVisible(R.id.tv_mileage, false)
            else {
                holder.setVisible(R.id.tv_mileage, true)
                holder.setText(R.id.tv_mileage, timeStr)
            }

            // Price is shown in units of 万 by adding the suffix to currentPrice.
            holder.setText(R.id.tv_car_price, "${item.currentPrice}万")

        } else {
            // The color tag is hidden when colorLabel is null or empty, so a recycled row doesn't
            // keep an old color.
            if (item.colorLabel.isNullOrEmpty()){
                holder.setGone(R.id.rtv_car_color,true)
            }else{
                holder.setGone(R.id.rtv_car_color,false)
                holder.setText(R.id.rtv_car_color, item.colorLabel)
            }
            // The guidance line is shown only when both guidance price and discount are non-zero;
            // its text is set below in every case.
            if (item.guidancePrice != 0 && item.concessionalRate != 0) {
                holder.setGone(R.id.tv_advice_price, false)
            } else {
                holder.setGone(R.id.tv_advice_price, true)
            }

            holder.setText(R.id.tv_car_name, item.seoName)
                .setText(R.id.tv_label, item.tags)
                .setText(R.id.tv_car_price, "${item.currentPrice}万")
                .setText(
                    R.id.tv_advice_price,
                    "指导价：" + "${item.guidancePrice}万/优惠${item.concessionalRate}元"
                )
        }
    }
}
