/*
 * Binds one voucher into an item_card row: its title, its validity range and its exchange code.
 */
package com.calrevo.app.activity.mycard.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calrevo.app.R
import com.calrevo.app.http.bean.VoucherBean

class CardAdapter : BaseQuickAdapter<VoucherBean, BaseViewHolder>(R.layout.item_card) {

    override fun convert(holder: BaseViewHolder, item: VoucherBean) {

        holder.setText(R.id.tv_voucher_name, item.volumeTitle)
            .setText(R.id.tv_voucher_time, "有效期：" + item.startTime.split("T")[0] + "-" + item.endTime.split("T")[0])
            .setText(R.id.tv_voucher_code, "兑换码：" + item.exchangeCode)
    }
}
