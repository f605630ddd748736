/*
 * Binds each point record to a row showing its title, its cTime as a date-time and its number with
 * a sign chosen by pm.
 */
package com.calrevo.app.activity.myintegral.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calrevo.app.R
import com.calrevo.app.http.bean.IntegralBean
import java.text.SimpleDateFormat

class IntegralAdapter : BaseQuickAdapter<IntegralBean, BaseViewHolder>(R.layout.item_integral) {
    override fun convert(holder: BaseViewHolder, item: IntegralBean) {
        holder.setText(R.id.tv_title, item.title)
            .setText(
                R.id.tv_time,
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(item.cTime.toLong()).toString()
            )
        // A pm of 0 prefixes a minus sign; any other value prefixes a plus.
        if (item.pm == 0) {
            holder.setText(R.id.tv_integral, "-${item.number}")
        } else {
            holder.setText(R.id.tv_integral, "+${item.number}")
        }
    }
}
