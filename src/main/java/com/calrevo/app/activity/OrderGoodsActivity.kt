/*
 * Shows the goods of a points-exchange order. initView reads an IntegralOrderBean from the "goods"
 * intent extra and parses its orderInformation JSON into an OrderInfoBean with Gson. It then fills
 * the cover image and text views from both beans. findViewById only works once bindingLayout has
 * set the content view, so that must run first.
 */
package com.calrevo.app.activity

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.sybeto.app_base.ui.BaseMvvmActivity
import com.calrevo.app.R
import com.calrevo.app.databinding.ActivityOrderGoodsBinding
import com.calrevo.app.http.bean.IntegralOrderBean
import com.calrevo.app.http.bean.OrderInfoBean

class OrderGoodsActivity : BaseMvvmActivity() {

    private lateinit var binding: ActivityOrderGoodsBinding

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_goods)
        binding.activity = this
    }

    override fun initView() {
        val serializableExtra = intent.getSerializableExtra("goods")
        // When the extra is missing, nothing is filled and the views keep their layout defaults.
        if (serializableExtra != null) {
            val goodsBean = serializableExtra as IntegralOrderBean
            // Assigning flags replaces the view's other paint flags, leaving only the
            // strike-through that crosses out the original price.
            findViewById<TextView>(R.id.tv_order_goods_price).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            // The goods object must be present in the parsed JSON, because the lines below
            // force-unwrap it and throw on null.
            val orderInfoBean = Gson().fromJson(goodsBean.orderInformation, OrderInfoBean::class.java)
            Glide.with(this).load(orderInfoBean.goods!!.cover).into(findViewById<ImageView>(R.id.img_cover))
            // String concatenation turns a null name into the text "null" rather than throwing.
            findViewById<TextView>(R.id.tv_order_goods_name).text = "" + orderInfoBean!!.goods!!.name
            findViewById<TextView>(R.id.tv_order_goods_price).text = "原价：￥" + orderInfoBean.goods!!.price
            findViewById<TextView>(R.id.tv_order_goods_code).text = " " + orderInfoBean!!.goods!!.integral
            findViewById<TextView>(R.id.tv_serial_number).text = " " + goodsBean.orderNumber
            findViewById<TextView>(R.id.tv_time).text = " " + goodsBean.ctime
            findViewById<TextView>(R.id.tv_code).text = " " + goodsBean.exchangeCode
        }

    }

}
