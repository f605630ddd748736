/*
 * Shows the signed-in merchant's business profile. When a user is logged in, initData asks
 * CardPayModel for the basic business info, and the reply comes back through dataListener tagged
 * "card_pay_6". Based on businessType, the fragment shows either the personal block (1) or the
 * platform block (2). It fills that block's text views from the matching nested DTO and points the
 * update button at the matching application screen. The binding and view model are both created in
 * onCreateView, so they exist before initData or dataListener use them.
 */
package com.calrevo.app.activity.sellingcars.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.sybeto.app_base.ui.BaseMvvmFragment
import com.umeng.analytics.MobclickAgent
import com.calrevo.app.R
import com.calrevo.app.activity.sellingcars.activity.ApplyPersonalActivity
import com.calrevo.app.activity.sellingcars.activity.ApplyPlatformActivity
import com.calrevo.app.databinding.FragmentStoreInfoBinding
import com.calrevo.app.http.bean.BusInfoBasicBean
import com.calrevo.app.http.bean.base.Response
import com.calrevo.app.model.CardPayModel
import com.calrevo.app.provider.UserProvider

class StoreInfoFragment() : BaseMvvmFragment() {

    /**
     * Built with this fragment passed in; results of its busInfoBasic call are delivered back to
     * dataListener.
     */
    private lateinit var viewModel: CardPayModel

    private lateinit var dataBind: FragmentStoreInfoBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBind = FragmentStoreInfoBinding.inflate(inflater, container, false)
        // Gives the layout's binding expressions access to this fragment.
        dataBind.setFragment(this)
        viewModel = CardPayModel(this)
        return dataBind.root;
    }

    override fun initView() {
        super.initView()


    }

    override fun initData() {
        super.initData()

        //判断是否是登录状态
        if (UserProvider.getInstance().isLogin()) {
            // Nothing is requested without a login, so no reply arrives and neither info block is
            // filled in.
            viewModel.busInfoBasic()
            MobclickAgent.onEvent(requireActivity(), "MeFragment", "获取个人信息")
        }
    }

    @SuppressLint("SetTextI18n")
    override fun dataListener(data: Any, type: String) {
        super.dataListener(data, type)
        // Other type tags from the shared listener are ignored, and the cast relies on the model
        // sending a Response<BusInfoBasicBean> under this tag.
        if (type == "card_pay_6") {
            val response = data as Response<BusInfoBasicBean>
            if (response.status == 200) {

                // businessType 1 shows the personal block and hides the platform block, and 2 does
                // the opposite. Any other value, or null data, leaves both blocks as they were.
                // Views are looked up with safe calls, so a reply arriving after the view is
                // destroyed changes nothing.
                if (response.data?.businessType == 1) {


                    this.view?.findViewById<LinearLayout>(R.id.ll_personal_info)?.visibility = View.VISIBLE
                    this.view?.findViewById<LinearLayout>(R.id.ll_platform_info)?.visibility = View.GONE
                    // A null personal DTO leaves the text fields untouched while the block still
                    // becomes visible.
                    response.data?.busCusInfoBasicDto?.let { model ->
                        this.view?.findViewById<TextView>(R.id.tv_info_name)?.text = model.busName
                        this.view?.findViewById<TextView>(R.id.tv_info_id)?.text = model.busCard
                        this.view?.findViewById<TextView>(R.id.tv_info_phone)?.text = model.busPhone
                        this.view?.findViewById<TextView>(R.id.tv_info_email)?.text = model.busEmail
                        this.view?.findViewById<TextView>(R.id.tv_info_wchat_number)?.text = model.busWeixin
                    }

                    // Set on every successful reply, replacing any earlier listener; it opens
                    // ApplyPersonalActivity with update_state set to true.
                    this.view?.findViewById<TextView>(R.id.tv_update)?.setOnClickListener {
                        val intent = Intent(requireActivity(), ApplyPersonalActivity::class.java)
                        intent.putExtra("update_state", true)
                        startActivity(intent)
                    }
                } else if (response.data?.businessType == 2) {

                    this.view?.findViewById<LinearLayout>(R.id.ll_personal_info)?.visibility = View.GONE
                    this.view?.findViewById<LinearLayout>(R.id.ll_platform_info)?.visibility = View.VISIBLE

                    // Contact name and phone come from the bus fields of the platform DTO,
                    // alongside the enterprise name and tax fields.
                    response.data?.busPlatInfoBasicDto?.let { model ->
                        this.view?.findViewById<TextView>(R.id.tv_platform_name)?.text = model.enterpriseName
                        this.view?.findViewById<TextView>(R.id.tv_platform_id)?.text = model.enterpriseTax
                        this.view?.findViewById<TextView>(R.id.tv_platform_contact)?.text = model.busName
                        this.view?.findViewById<TextView>(R.id.tv_platform_contact_phone)?.text = model.busPhone
                        this.view?.findViewById<TextView>(R.id.tv_platform_address)?.text = model.addrDetail
                        this.view?.findViewById<TextView>(R.id.tv_platform_address_details)?.text = model.addrDetail
                    }
                    // Same as the personal case, but opens ApplyPlatformActivity with update_state
                    // set to true.
                    this.view?.findViewById<TextView>(R.id.tv_update)?.setOnClickListener {
                        val intent = Intent(requireActivity(), ApplyPlatformActivity::class.java)
                        intent.putExtra("update_state", true)
                        startActivity(intent)
                    }
                }
            }
        }
    }


}
