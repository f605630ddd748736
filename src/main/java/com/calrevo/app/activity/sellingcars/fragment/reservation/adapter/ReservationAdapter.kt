/*
 * Fills one reservation row from a ReservationBean: BaseQuickAdapter calls convert for each item
 * and binds car name, consultation time, consultant and phone into four text views.
 */
package com.calrevo.app.activity.sellingcars.fragment.reservation.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calrevo.app.R
import com.calrevo.app.http.bean.ReservationBean

class ReservationAdapter : BaseQuickAdapter<ReservationBean, BaseViewHolder>(R.layout.item_sellingcars_reservation) {
    override fun convert(holder: BaseViewHolder, item: ReservationBean) {
        holder.run {
            // Concatenating with a string turns any field that is null into the text "null" rather
            // than failing; each setText returns the holder, so the calls chain.
            setText(R.id.tv_reservation_car, "" + item.carName)// 车型
                .setText(R.id.tv_reservation_time, "咨询时间：" + item.timeInterval)//问询时间
                .setText(R.id.tv_reservation_name, "咨询人：" + item.userName)//咨询人
                .setText(R.id.tv_reservation_phone, "联系电话：" + item.mobilePhone)//联系电话
        }
    }
}
