/*
 * Fills each row of item_integral_goods with a goods item: its name, its points price with the 积分
 * suffix, its original price after 原价：￥, and its cover image loaded with Glide.
 */
package com.calrevo.app.activity.integralshop.adapter

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calrevo.app.R
import com.calrevo.app.http.bean.IntegralGoodsBean

class IntegralGoodsAdapter : BaseQuickAdapter<IntegralGoodsBean, BaseViewHolder>(R.layout.item_integral_goods){
    override fun convert(holder: BaseViewHolder, item: IntegralGoodsBean) {
        // Strike-through marks the original price. It is set on every bind because rows are
        // recycled.
        holder.getView<TextView>(R.id.tv_goods_original_price).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG

        holder.setText(R.id.tv_goods_name, item.name)
            .setText(R.id.tv_goods_price, "${item.integral}积分")
            .setText(R.id.tv_goods_original_price, "原价：￥${item.price}")

        Glide.with(holder.itemView.context).load(item.cover)
            .into(holder.getView<ImageView>(R.id.img_goods_cover))
    }

}
