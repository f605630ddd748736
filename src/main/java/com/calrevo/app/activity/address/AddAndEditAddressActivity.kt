/*
 * Lets the user fill in a contact name, phone, area and detail address and submit them as JSON.
 * When an AddressBean arrives in the "detail_data" extra, the form is prefilled and saving updates
 * it; otherwise saving adds a new address. save() validates the input, then sends the body through
 * putCustomerInfoAddr or postCustomerInfoAddr. Each reply comes back through dataListener, which
 * closes the screen on status 200 and otherwise shows the server message. setCity() opens
 * LocationActivity, and city() later reads the chosen area from UserProvider into the shared city
 * field.
 */
package com.calrevo.app.activity.address

import android.content.Intent
import android.widget.EditText
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.google.gson.Gson
import com.sybeto.app_base.ui.BaseMvvmActivity
import com.sybeto.data_base.utlis.Toaster
import com.sybeto.lib_city.LocationProvider
import com.sybeto.lib_city.bean.CityBean
import com.umeng.analytics.MobclickAgent
import com.calrevo.app.R
import com.calrevo.app.activity.LocationActivity
import com.calrevo.app.databinding.ActivityAddAndEditAddressBinding
import com.calrevo.app.event.CurrentCityEvent
import com.calrevo.app.http.bean.AddressBean
import com.calrevo.app.http.bean.base.Response
import com.calrevo.app.model.SystemDataModel
import com.calrevo.app.provider.UserProvider

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.greenrobot.eventbus.Subscribe

class AddAndEditAddressActivity : BaseMvvmActivity() {

    private lateinit var binding: ActivityAddAndEditAddressBinding
    private lateinit var viewModel: SystemDataModel
    /**
     * Non-null only in edit mode; save() uses it to choose between updating and adding.
     */
    private var address: AddressBean? = null
    /**
     * The selected area. save() refuses to submit while it is null. In edit mode it holds only
     * city_id and parentId copied from the bean.
     */
    private var city: CityBean? = null
    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_and_edit_address)
        viewModel = SystemDataModel(this)
        binding.activity = this
    }

    override fun initView() {
        // If the extra is absent, this is null and the screen stays in add mode with an empty
        // form.
        address = intent.getSerializableExtra("detail_data") as AddressBean?
        address?.let {
            city = CityBean()
            // Throws if the passed bean has no addrCity.
            city?.city_id = it.addrCity!!
            findViewById<EditText>(R.id.edit_name).setText(it.contactsName)
            findViewById<EditText>(R.id.edit_phone).setText(it.contactsPhone)
            findViewById<EditText>(R.id.edit_address_detail).setText(it.addrDetail)
            // Stored as a string here; save() converts it back with toInt(), so addrProvincial 12
            // round-trips as "12" and then 12.
            city?.parentId = it.addrProvincial.toString()
        }
    }

    override fun dataListener(data: Any, type: String) {
        super.dataListener(data, type)
        // Tag "systemdata_6" is handled as the add reply and "systemdata_7" as the edit reply;
        // both close the screen only on status 200.
        if (type == "systemdata_6") {
            data as Response<*>
            if (data.status == 200) {
                Toaster.show("添加成功")
                finish()
            } else {
                Toaster.show(data.msg)
            }
        } else if (type == "systemdata_7") {
            data as Response<*>
            if (data.status == 200) {
                Toaster.show("编辑成功")
                finish()
            } else {
                Toaster.show(data.msg)
            }
        }
    }

    fun save() {
        val name = findViewById<EditText>(R.id.edit_name).text.toString()
        val phone = findViewById<EditText>(R.id.edit_phone).text.toString()
        val detail = findViewById<EditText>(R.id.edit_address_detail).text.toString()
        // Checks run in this order and stop at the first failure. Only empty text is rejected, so
        // a name of spaces passes.
        if (name.isEmpty()) {
            Toaster.show("请输入姓名")
            return
        }
        if (phone.isEmpty()) {
            Toaster.show("请输入手机号")
            return
        }
        if (city == null) {
            Toaster.show("请选择市级所在区域")
            return
        }
        if (detail.isEmpty()) {
            Toaster.show("请输入详细地址")
            return
        }
        // Edit path changes the passed bean in place and serializes all of it, so any fields not
        // on this form are sent back unchanged.
        address?.let {
            it.addrCity = city!!.city_id
            it.addrDetail = detail
            // Throws NumberFormatException if parentId is not numeric.
            it.addrProvincial = city!!.parentId.toInt()
            it.contactsName = name
            it.contactsPhone = phone
            val body = Gson().toJson(it).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            viewModel.putCustomerInfoAddr(body)
        }?: run {
            // The new bean stays local, so a later save on this screen posts again as an add.
            val newAddress = AddressBean(city!!.city_id, detail, city!!.parentId.toInt(), name, phone)
            val body = Gson().toJson(newAddress).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            viewModel.postCustomerInfoAddr(body)
        }
    }

    /**
     * Records an analytics event, then initialises LocationProvider before opening the picker with
     * "current_state" set to true.
     */
    fun setCity() {
        MobclickAgent.onEvent(this, "AddAndEditAddressActivity","跳转地区选择")
        LocationProvider.getInstance().init(this)
        val intent = Intent(this, LocationActivity::class.java)
        intent.putExtra("current_state", true)
        startActivity(intent)
    }

    @Subscribe
    fun city(event: CurrentCityEvent) {
        LocationProvider.getInstance().init(this)
        city = UserProvider.getInstance().getCurrentCity()
        findViewById<TextView>(R.id.edit_address).text = if (city != null) city?.mergerName else "全国"
    }

}
