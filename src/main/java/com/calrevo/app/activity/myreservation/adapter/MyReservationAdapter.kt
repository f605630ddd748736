/*
 * Binds each reservation record to one list row. Status 1 picks the reservation icon and is the
 * only status that shows the rl_no_service block. Status 2 picks the complete icon, and any other
 * value picks the cancel icon.
 */
package com.calrevo.app.activity.myreservation.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calrevo.app.R
import com.calrevo.app.http.bean.MyReservationBean
import java.text.SimpleDateFormat

class MyReservationAdapter: BaseQuickAdapter<MyReservationBean, BaseViewHolder>(R.layout.item_my_reservation) {
    override fun convert(holder: BaseViewHolder, item: MyReservationBean) {
        // A null status throws here. The same parsed value also drives the visibility check
        // further down.
        var reservationState = when(item.status!!.toInt()){
            1 -> ContextCompat.getDrawable(holder.itemView.context,R.mipmap.icon_my_reservation_reservation)
            2 -> ContextCompat.getDrawable(holder.itemView.context,R.mipmap.icon_my_reservation_complete)
            else -> ContextCompat.getDrawable(holder.itemView.context,R.mipmap.icon_my_reservation_cancel)
        }
        holder.setText(R.id.tv_reservation_title,item.serviceItemsLabel)
            .setText(R.id.tv_car_info,item.carModel + "    " + item.carVin)
            .setText(R.id.tv_reservation_time,SimpleDateFormat("yyyy-MM-dd HH:mm").format(item.subscriptionTime.toLong()))
            .setImageDrawable(R.id.img_reservation_state, reservationState)

        if (item.status!!.toInt() == 1){
            holder.setGone(R.id.rl_no_service,false)
        }else{
            holder.setGone(R.id.rl_no_service,true)
        }
    }
}
