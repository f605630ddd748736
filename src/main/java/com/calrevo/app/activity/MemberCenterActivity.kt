/*
 * Shows the membership-card screen: once the layout is bound it asks CardModel for purchase data,
 * then builds the page from the result given to dataListener under the tag "card_1". A success
 * fills the main card's price and validity and adds one titled section per non-empty group of
 * virtual cards, each card opening MemberCardActivity when tapped. A 401 status clears the stored
 * token and user info and opens the login screen; any other status shows the server message. The
 * model is created in bindingLayout, which has to run before initData touches it.
 */
package com.calrevo.app.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.sybeto.app_base.ui.BaseMvvmActivity
import com.sybeto.app_base.view.radiu.RadiusRelativeLayout
import com.sybeto.data_base.utlis.Toaster
import com.calrevo.app.R
import com.calrevo.app.databinding.ActivityMemberCenterBinding
import com.calrevo.app.http.bean.CardBean
import com.calrevo.app.http.bean.base.Response
import com.calrevo.app.login.CertificationActivity
import com.calrevo.app.model.CardModel
import com.calrevo.app.provider.UserProvider

/**
 * 会员中心
 */
class MemberCenterActivity : BaseMvvmActivity() {

    private lateinit var binding: ActivityMemberCenterBinding
    /**
     * Created in bindingLayout with this activity; being lateinit, reading it before then throws.
     */
    private lateinit var model: CardModel

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_center)
        binding.activity = this
        model = CardModel(this)
    }

    override fun initData() {
        super.initData()
        // Starts the purchase query; the page is built only when its result reaches dataListener.
        model.purchased()

    }

    override fun initView() {

    }


    override fun dataListener(data: Any, type: String) {
        super.dataListener(data, type)

        if (type == "card_1") {
            val response = data as Response<CardBean>
            // On status 200, data and membershipCard must both be present, because the !! accesses
            // below throw otherwise.
            if (response.status == 200) {

                // The price is the yuan sign joined to the raw value, e.g. a price of 99 becomes
                // "￥99".
                findViewById<TextView>(R.id.tv_price).text =
                    "￥" + response.data!!.membershipCard!!.price

                // isForever equal to 2 marks a permanent card that is already bought; any other
                // value shows the day count, e.g. termOfValidity 30 gives "有效期：30天".
                if (response.data!!.membershipCard!!.isForever == 2) {
                    //已经购买
                    findViewById<TextView>(R.id.tv_period_validity).text = "已购买 有效期：永久"
                } else {
                    findViewById<TextView>(R.id.tv_period_validity).text =
                        "有效期：" + response.data!!.membershipCard!!.termOfValidity + "天"
                }

                if (response.data!!.virtualCardMap != null && response.data!!.virtualCardMap.isNotEmpty()) {
                    // Each element is one group of cards; a null or empty group is skipped, so it
                    // adds no section.
                    for (list in response.data!!.virtualCardMap) {
                        if (list != null && list.isNotEmpty()) {
                            val inflate = LayoutInflater.from(this)
                                .inflate(R.layout.view_card_list, null)
                            val tvTitle =
                                inflate.findViewById<TextView>(com.bytedance.sdk.open.aweme.R.id.tv_title)
                            val llCardList = inflate.findViewById<LinearLayout>(R.id.ll_card_list)
                            // The section title comes from the group's first card, which the
                            // non-empty check above guarantees exists.
                            tvTitle.text = list[0].title
                            for (card in list) {
                                val viewCard =
                                    LayoutInflater.from(this).inflate(R.layout.view_card, null)
                                val tvCardTitle = viewCard.findViewById<TextView>(R.id.tv_card_title)
                                val tvCardTip = viewCard.findViewById<TextView>(R.id.tv_card_tip)
                                val tvCardPrice = viewCard.findViewById<TextView>(R.id.tv_card_price)
                                val tvCardOldPrice =
                                    viewCard.findViewById<TextView>(R.id.tv_card_old_price)
                                tvCardTitle.text = card.title
                                tvCardTip.text = card.effectRule
                                tvCardPrice.text = "￥" + card.membershipPrice
                                tvCardOldPrice.text = "原价：￥" + card.originalPrice
                                // isBuy is compared as the string "1"; only then is the state icon
                                // shown and the card recoloured, otherwise the layout's defaults
                                // stay.
                                if (card.isBuy == "1") {
                                    //已经购买
                                    val rrl = viewCard.findViewById<RadiusRelativeLayout>(R.id.rrl_card)
                                    val imgState = viewCard.findViewById<ImageView>(R.id.img_state)
                                    imgState.visibility = View.VISIBLE
                                    rrl.delegate.setBackgroundColor(ContextCompat.getColor(this, R.color.color_fff6ef))
                                    rrl.delegate.setStrokeColor(ContextCompat.getColor(this, R.color.color_f5994f))
                                }
                                // Each listener captures its own card and passes it to
                                // MemberCardActivity under the extra key "car_bean".
                                viewCard.setOnClickListener {
                                    startActivity(
                                        Intent(
                                            this,
                                            MemberCardActivity::class.java
                                        ).putExtra("car_bean", card)
                                    )
                                }
                                llCardList.addView(viewCard)
                            }
                            // ll_list is not cleared in this method, so every handled success
                            // appends its sections after those already there.
                            findViewById<LinearLayout>(R.id.ll_list).addView(inflate)
                        }
                    }
                }
            } else if (response.status == 401) {
                Toaster.show("登录状态失效")
                // Clearing the token and user info before opening the login screen drops the stale
                // session.
                UserProvider.instance.setToken("")
                UserProvider.instance.setUserInfo(null)
                startActivity(Intent(this, CertificationActivity::class.java))
            } else {
                Toaster.show(response.msg)
            }
        }

    }


}
