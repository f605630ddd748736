/*
 * Fills each item_vehicle row from a VehicleDetailsBean. convert loads the cover and picks a label
 * icon from the sale type, then draws that icon to the left of the car name. It then shows or
 * hides the model, registration and mileage, and service-fee views depending on which fields are
 * present. Each of those views is set to visible or hidden explicitly on every call, because rows
 * are recycled and would otherwise keep the state of the previous item.
 */
package com.calrevo.app.activity.main.fragment.home.adapter

import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sybeto.app_base.view.radiu.RadiusImageView
import com.calrevo.app.R
import com.calrevo.app.http.bean.VehicleDetailsBean
import java.text.SimpleDateFormat

class VehicleAdapter : BaseQuickAdapter<VehicleDetailsBean, BaseViewHolder>(R.layout.item_vehicle) {
    override fun convert(holder: BaseViewHolder, item: VehicleDetailsBean) {
        Glide.with(holder.itemView.context).load(item.cover).into(holder.itemView.findViewById<RadiusImageView>(R.id.img_icon))

        // saleType is converted with toInt. Values 0 to 3 each map to their own label, and any
        // other value falls through to the default label.
        val drawable:Drawable?
        when(item.saleType.toInt()){
            0->{
                drawable = ContextCompat.getDrawable(holder.itemView.context,R.mipmap.label_proprietary)
            }
            1->{
                drawable = holder.itemView.context.resources.getDrawable(R.mipmap.label_direct_selling)
            }
            2->{
                drawable = holder.itemView.context.resources.getDrawable(R.mipmap.label_seconds_kill)
            }
            3->{
                drawable = holder.itemView.context.resources.getDrawable(R.mipmap.label_strict_selection)
            }
            else->{
                drawable = holder.itemView.context.resources.getDrawable(R.mipmap.label_sjcy)
            }
        }
        // setCompoundDrawables draws nothing without bounds, so the bounds are taken from the
        // drawable's minimum size. A null drawable leaves the name with no icon.
        drawable?.setBounds(0, 0,  drawable.minimumWidth, drawable.minimumHeight)
        holder.getView<TextView>(R.id.tv_car_name).setCompoundDrawables(drawable,null,null,null)

        holder.setText(R.id.tv_car_name,item.carName)

        if (item.carModel == null){
            holder.setVisible(R.id.tv_car_model,false)
        }else{
            holder.setVisible(R.id.tv_car_model,true)
            holder.setText(R.id.tv_car_model,item.carBrandMarker)
        }
        // desc is built in two parts: the registration month, then a slash and the mileage. If
        // only the mileage is present the text starts with the slash, and if neither field is
        // present it stays empty.
        var desc = if (item.dateOfRegistration != null){
            // dateOfRegistration is read as epoch milliseconds and formatted as year and month in
            // the device's default time zone.
            SimpleDateFormat("yyyy年MM月").format(item.dateOfRegistration.toLong())
        }else{
            ""
        }
        if (item.mileage != null){
            desc += "/${item.mileage}万公里"
        }
        if (desc.isEmpty()){
            holder.setVisible(R.id.tv_mileage,false)
        }else{
            holder.setVisible(R.id.tv_mileage,true)
            holder.setText(R.id.tv_mileage,desc)
        }
        // The price is shown as given, followed by a unit suffix.
        holder.setText(R.id.tv_price,"${item.currentPrice}万")
        // A null or zero charge hides the fee view. Any other value is appended to a fixed prefix.
        if (item.servicingCharge == null || item.servicingCharge == 0){
            holder.setVisible(R.id.tv_service_fee,false)
        }else{
            holder.setVisible(R.id.tv_service_fee,true)
            holder.setText(R.id.tv_service_fee,"+整备服务费"+item.servicingCharge)
        }
    }
}
