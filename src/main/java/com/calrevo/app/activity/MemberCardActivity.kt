/*
 * Shows a membership card handed in by the caller and starts its WeChat app payment. initView
 * reads the VirtualCardBean from the "car_bean" extra, fills the labels and hides the pay area
 * when the card is already bought. toPay asks CardPayModel for an order, and the reply tagged
 * "card_pay_1" is turned into a PayReq and sent through the WeChat SDK. A 401 reply clears the
 * session and opens the certification screen.
 */
package com.calrevo.app.activity

import android.content.Intent
import android.graphics.Paint
import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.sybeto.app_base.ui.BaseMvvmActivity
import com.sybeto.data_base.utlis.Toaster
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.calrevo.app.R
import com.calrevo.app.databinding.ActivityMemberCardBinding
import com.calrevo.app.http.bean.VirtualCardBean
import com.calrevo.app.http.bean.WXPayBean
import com.calrevo.app.http.bean.base.Response
import com.calrevo.app.login.CertificationActivity
import com.calrevo.app.model.CardPayModel
import com.calrevo.app.provider.UserProvider
import com.calrevo.app.view.ShadowContainer

class MemberCardActivity:BaseMvvmActivity() {
    private lateinit var binding: ActivityMemberCardBinding
    private lateinit var model: CardPayModel
    /**
     * Stays null when the extra is absent, and then toPay does nothing.
     */
    private var bean: VirtualCardBean? =null

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_card)
        binding.activity = this@MemberCardActivity
        model = CardPayModel(this)
    }

    override fun initView() {
        bean = intent.getSerializableExtra("car_bean") as VirtualCardBean?
        if (bean != null) {
            findViewById<TextView>(R.id.tv_title).text = bean!!.title
            findViewById<TextView>(R.id.tv_name).text = bean!!.title
            // Prices go through toFloat, so a whole value such as 99 displays as ￥99.0.
            findViewById<TextView>(R.id.tv_price).text = "￥"+bean!!.membershipPrice.toFloat()
            findViewById<TextView>(R.id.tv_old_price).text = "原价￥"+bean!!.originalPrice.toFloat()
            //中划线
            findViewById<TextView>(R.id.tv_old_price).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            findViewById<TextView>(R.id.tv_time).text = bean!!.termOfValidity
            findViewById<TextView>(R.id.tv_interests).text = bean!!.rightsAndInterests
            findViewById<TextView>(R.id.tv_describe).text = bean!!.detail
            // isBuy is compared as the string "1"; any other value, including null, leaves the pay
            // area visible.
            if (bean!!.isBuy == "1") {
                findViewById<ShadowContainer>(R.id.sc_pay).visibility = View.GONE
            }
        }
    }

    override fun dataListener(data: Any, type: String) {
        super.dataListener(data, type)
        if (type == "card_pay_1") {//微信支付
            val response = data as Response<WXPayBean>
            if (response.status == 200) {
                // The reply must carry data, result and jsConfig; each PayReq field below is
                // copied unchanged from jsConfig.
                val jsConfig = response.data!!.result!!.jsConfig!!
                val api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
                api.registerApp("YOUR_WECHAT_APP_ID")
                val request = PayReq()
                request.appId = jsConfig.appid
                request.partnerId = jsConfig.partnerid
                request.prepayId = jsConfig.prepayid
                request.packageValue = jsConfig.packageval
                request.nonceStr = jsConfig.noncestr
                request.timeStamp = jsConfig.timestamp
                request.sign = jsConfig.sign
                api.sendReq(request)
            } else if (response.status == 401) {
                Toaster.show("登录状态失效")
                UserProvider.getInstance().setToken("")
                UserProvider.getInstance().setUserInfo(null)
                startActivity(Intent(this@MemberCardActivity, CertificationActivity::class.java))
            } else {
                Toaster.show(response.msg)
            }
        }
    }

    fun toPay() {
        if (bean != null) {
            // Sends the channel string "wechat_app" with the card id; the order reply is handled
            // in dataListener.
            model.createPayOrder("wechat_app", bean!!.id)
        }
    }

}
