/*
 * Binds each address entry to one row of the item_my_address layout, writing the contact name,
 * contact phone and detailed address into that row's three text views.
 */
package com.calrevo.app.activity.address.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calrevo.app.R
import com.calrevo.app.http.bean.AddressBean

class AddressAdapter : BaseQuickAdapter<AddressBean, BaseViewHolder>(R.layout.item_my_address) {

    override fun convert(holder: BaseViewHolder, item: AddressBean) {
        holder.setText(R.id.tv_item_my_address_name, item.contactsName)
            .setText(R.id.tv_item_my_address_mobile, item.contactsPhone)
            .setText(R.id.tv_item_my_address_detail, item.addrDetail)
    }
}
