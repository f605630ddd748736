/*
 * Shows a join-consultation form, loads a photo into it and submits the user's details as JSON.
 * bindingLayout creates needModel, so it must run before initData asks that model for the photo.
 * Replies from CusNeedModel come back through dataListener, keyed by a type string: "CusNeed_2"
 * carries the image to load and "CusNeed_4" carries the result of the submission. The region
 * picker is a separate screen. The chosen city comes back through the CurrentCityEvent handler,
 * which stores it in the city field that commit reads.
 */
package com.calrevo.app.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher

import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.sybeto.app_base.ui.BaseMvvmActivity
import com.sybeto.data_base.utlis.Toaster
import com.sybeto.lib_city.LocationProvider
import com.sybeto.lib_city.bean.CityBean
import com.umeng.analytics.MobclickAgent
import com.calrevo.app.R
import com.calrevo.app.databinding.ActivityChinaMerchantsBinding
import com.calrevo.app.event.CurrentCityEvent
import com.calrevo.app.http.bean.base.Response
import com.calrevo.app.model.CusNeedModel
import com.calrevo.app.provider.UserProvider
import com.calrevo.app.utils.CustomerUtils

import kotlinx.android.synthetic.main.activity_china_merchants.*

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.greenrobot.eventbus.Subscribe

class ChinaMerchantsActivity : BaseMvvmActivity() {

    private lateinit var binding: ActivityChinaMerchantsBinding
    private lateinit var needModel: CusNeedModel
    /**
     * Stays null until a CurrentCityEvent is handled. commit reads it with safe calls, so it never
     * fails on null.
     */
    private var city: CityBean? = null

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_china_merchants)
        binding.activity = this
        needModel = CusNeedModel(this)
    }

    override fun initView() {
        img_customer.setOnClickListener { CustomerUtils.toWeiChatCustomer(this) }

        // The counter is rebuilt from the field's whole text after every edit, so 12 characters
        // show "12/50". The watcher only displays the count and does not limit input.
        edit_note.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                tv_note_number.text = "${edit_note.text.toString().length}/50"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    override fun initData() {
        super.initData()
        // The photo arrives later in dataListener under type "CusNeed_2", not as a return value
        // here.
        needModel.cusFormPhoto("4")
    }

    @SuppressLint("SetTextI18n")
    override fun dataListener(data: Any, type: String) {
        super.dataListener(data, type)
        if (type == "CusNeed_2") {
            MobclickAgent.onEvent(this, "ChinaMerchantsActivity", "详情图片 = ${Gson().toJson(data)}")
            // The payload is assumed to be a Response whose data is passed straight to Glide as
            // the image source.
            val response = data as Response<String>
            if (response.status == 200) {
                Glide.with(this).load(response.data).into(img_photo)
            }
        } else if (type == "CusNeed_4") {
            MobclickAgent.onEvent(this, "ChinaMerchantsActivity", "加盟咨询 = ${Gson().toJson(data)}")
            val response = data as Response<String>
            // The screen closes only on status 200. Any other status shows the server message and
            // keeps the form filled so the user can retry.
            if (response.status == 200) {
                Toaster.show("提交成功")
                finish()
            } else {
                Toaster.show(response.msg)
            }
        }
    }

    //选择地区
    fun selectAre() {
        MobclickAgent.onEvent(this, "ChinaMerchantsActivity", "跳转地区选择")
        // LocationProvider is initialised before LocationActivity opens. The "current_state" flag
        // is passed to that screen.
        LocationProvider.getInstance().init(this)
        val intent = Intent(this, LocationActivity::class.java)
        intent.putExtra("current_state", true)
        startActivity(intent)
    }

    @SuppressLint("SetTextI18n")
    @Subscribe
    fun city(event: CurrentCityEvent) {
        LocationProvider.getInstance().init(this)
        // The event's contents are ignored, and the current city is read again from UserProvider.
        // If none is stored, the label is cleared and city becomes null.
        city = UserProvider.getInstance().getCurrentCity()
        if (city != null) {
            tv_city.text = city?.mergerName
        } else {
            tv_city.text = ""
        }
    }

    fun commit() {
        val name = edit_name.text.toString()
        val phone = edit_phone.text.toString()
        val industry = edit_industry.text.toString()
        val note = edit_note.text.toString()

        // Only name and phone are required. Industry, note and city may be empty.
        if (name.isEmpty()) {
            Toaster.show("请填写姓名")
            return
        }
        if (phone.isEmpty()) {
            Toaster.show("请填写手机号")
            return
        }

        val map = HashMap<String, String?>()
        map["cusName"] = name
        map["cusPhone"] = phone
        map["industry"] = industry
        // When no city is chosen, the safe call gives null and toString turns it into the text
        // "null", so the key is still sent.
        map["joinCity"] = city?.city_id.toString()
        map["joinProvincial"] = city?.parentId.toString()
        map["remark"] = note
        map["platform"] = "android"
        // Gson writes the map as a flat JSON object. The reply comes back in dataListener as
        // "CusNeed_4".
        val request = Gson().toJson(map).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        needModel.cusFormJoinIn(request)
    }
}
