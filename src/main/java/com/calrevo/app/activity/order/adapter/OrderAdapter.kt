/*
 * Binds each order row in one of two styles chosen by the constructor's type. Type 0 parses the
 * item's JSON order information into an OrderInfoBean for the goods name and cover, and shows the
 * points deducted and the exchange code. Any other type builds a service title from serviceType,
 * shows the order time and price, and colours a pay-status tag.
 */
package com.calrevo.app.activity.order.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.sybeto.app_base.view.radiu.RadiusTextView
import com.calrevo.app.R
import com.calrevo.app.http.bean.IntegralOrderBean
import com.calrevo.app.http.bean.OrderInfoBean

/**
 * Lists orders: type 0 shows integral exchange orders, any other type shows service orders.
 */
class OrderAdapter(private var type: Int) : BaseQuickAdapter<IntegralOrderBean, BaseViewHolder>(
    R.layout.item_order) {

    override fun convert(holder: BaseViewHolder, item: IntegralOrderBean) {
        if (type == 0) {
            // A new Gson parses each row as it binds; goods must be non-null or the !! throws.
            val orderBean: OrderInfoBean = Gson().fromJson(item.orderInformation, OrderInfoBean::class.java)
            holder.setText(R.id.txt_order_goods_name, orderBean.goods!!.name)
                .setText(R.id.txt_order_goods_price, "扣除积分 " + item.useIntegral)
                .setText(R.id.txt_order_goods_code, "${item.exchangeCode}")
            Glide.with(holder.itemView.context).load(orderBean.goods!!.cover).into(
                holder.getView<ImageView>(R.id.img_order_goods))
            // Exchange orders carry no pay status, so the tag is hidden.
            holder.setGone(R.id.img_tag, true)
        } else {
            // A serviceType other than 1, 2 or 3 leaves the title empty, so the name line begins
            // with a space.
            var title = ""
            when (item.serviceType) {
                1 -> {
                    title = "对外质检"
                }
                2 -> {
                    title = "延保服务"
                }
                3 -> {
                    title = "担保交易"
                }

            }
            // The update time wins; creation time is used only when uTime is null or empty.
            var mtime = if(item.uTime.isNullOrEmpty()) item.ctime else item.uTime
            // Server time looks like "yyyy-MM-ddTHH:mm:ss.000+08:00"; keep date and time only
            mtime = mtime.split("T")[0] + " " + mtime.split("T")[1].split(".000+08:00")[0]
            holder.setText(R.id.txt_order_goods_name, "$title ${item.CarName}")
                .setText(R.id.txt_order_goods_price, "服务金额： ${item.servicePrice}元")
                .setText(R.id.tv_order_goods_code_tip, "订单时间:")
                .setText(R.id.txt_order_goods_code, "${mtime}")
            Glide.with(holder.itemView.context).load(R.mipmap.icon_cnmd).into(
                holder.getView<ImageView>(R.id.img_order_goods))

            // Rows are reused, so the tag is made visible again before choosing, or a tag hidden
            // for an earlier row would stay hidden.
            var tv_stats = holder.getView<RadiusTextView>(R.id.img_tag)
            tv_stats.visibility = View.VISIBLE
            // Status 2 shows paid in green, 4 shows refunded in grey, and any other value hides
            // the tag.
            if(item.payStatus == 2){
                tv_stats.text = "已支付"
                tv_stats.setTextColor(Color.parseColor("#09bb91"))
                tv_stats.delegate.setBackgroundColor(Color.parseColor("#e2fff3"));

            } else if(item.payStatus == 4){
                tv_stats.text = "已退款"
                tv_stats.setTextColor(Color.parseColor("#666666"))
                tv_stats.delegate.setBackgroundColor(Color.parseColor("#E4E2E2"));
            } else{
                tv_stats.visibility = View.GONE
            }

        }

    }

}
