/*
 * Shows one car passed in as JSON under the "data_info" extra, lets the user pick a city and a
 * contact date, and submits an appointment through CusCustomerCarModel. The city arrives
 * indirectly: selectAre opens LocationActivity, and when a CurrentCityEvent is delivered, city()
 * reads the current city from UserProvider into the city field. The date lives only in the tv_time
 * text, which the picker in selectTime fills. toContract needs both before it calls appointment,
 * and the server answer comes back through dataListener under the "CusCustomerCar_7" type, where
 * status 200 closes the screen.
 */
package com.calrevo.app.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.sybeto.app_base.ui.BaseMvvmActivity
import com.sybeto.data_base.utlis.Toaster
import com.sybeto.lib_city.LocationProvider
import com.sybeto.lib_city.bean.CityBean
import com.umeng.analytics.MobclickAgent
import com.calrevo.app.R
import com.calrevo.app.databinding.ActivityContractConsultingBinding
import com.calrevo.app.event.CurrentCityEvent
import com.calrevo.app.http.bean.CarOtherInfoBean
import com.calrevo.app.http.bean.base.Response
import com.calrevo.app.model.CusCustomerCarModel
import com.calrevo.app.provider.UserProvider

import java.text.SimpleDateFormat
import java.util.Date

import org.greenrobot.eventbus.Subscribe

/**
 *
 * 急速预约详情
 */
class ContractConsultingActivity : BaseMvvmActivity() {
    private lateinit var binding: ActivityContractConsultingBinding
    private lateinit var model: CusCustomerCarModel
    /**
     * Parsed from the "data_info" extra in initView; Gson returns null for a missing extra, so
     * every read goes through ?.
     */
    private var bean: CarOtherInfoBean? = null
    /**
     * Set only by city(); toContract refuses to submit while it is null.
     */
    private var city: CityBean? = null

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contract_consulting)
        binding.activity = this
        model = CusCustomerCarModel(this)
    }

    override fun initView() {
        val stringExtra = intent.getStringExtra("data_info")
        bean = Gson().fromJson(stringExtra, CarOtherInfoBean::class.java)
        Glide.with(this).load(bean?.info?.cover).into(findViewById<ImageView>(R.id.img_cover))
        findViewById<TextView>(R.id.tv_name).text = bean?.info?.carName
        findViewById<TextView>(R.id.tv_vin).text = bean?.info?.carId
        // 电话号码
        val phone: String? = UserProvider.getInstance().userInfo?.mobilePhone
        // Masks the middle of the number, keeping the first three and last three characters, so
        // "13812345678" becomes "138****678"; a null number leaves the label empty.
        findViewById<TextView>(R.id.tv_phone).text =
            if (phone == null) "" else phone.substring(0, 3) + "****" + phone.substring(phone.length - 3, phone.length)
    }

    override fun dataListener(data: Any, type: String) {
        super.dataListener(data, type)
        // Only the appointment result is handled; any status other than 200 leaves the screen open
        // with no message.
        if (type == "CusCustomerCar_7") {
            MobclickAgent.onEvent(
                this,
                "ContractConsultingActivity",
                "预约结果 = ${Gson().toJson(data)}"
            )
            val seckillPage = data as Response<*>
            if (seckillPage.status == 200) {
                Toaster.show("预约成功")
                finish()
            }
        }
    }

    /**
     * 选择城市
     */
    fun selectAre() {
        val context = this
        MobclickAgent.onEvent(context, "ReleaseCarSteps2Activity", "跳转地区选择")
        LocationProvider.getInstance().init(context)
        val intent = Intent(context, LocationActivity::class.java)
        intent.putExtra("current_state", true)
        context.startActivity(intent)
    }

    fun selectTime() {
        var pvTime: TimePickerView? = null
        // pvTime is declared as null first so the layout callback below can refer to it; the click
        // listeners read it only when tapped, after build() has assigned it.
        pvTime = TimePickerBuilder(this) { date: Date, _: View ->
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            val format: String = dateFormat.format(date.time)
            findViewById<TextView>(R.id.tv_time).text = format
        }
            .setLayoutRes(
                R.layout.dialog_pickerview_time
            ) { v: View ->
                //自定义布局的标题与按钮
                val submitView = v.findViewById<TextView>(R.id.btnSubmit)
                val cancelView = v.findViewById<ImageView>(R.id.btnCancel)
                val title = v.findViewById<TextView>(R.id.tvTitle)
                title.text = "请选择联系时间"
                submitView.setOnClickListener {
                    // returnData hands the picker's current selection to the callback above, which
                    // fills tv_time, and the dialog is then closed.
                    pvTime?.returnData()
                    pvTime?.dismiss()
                }
                cancelView.setOnClickListener(View.OnClickListener { pvTime?.dismiss() })
            } // 年月日时分秒 的显示与否
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setContentTextSize(16)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .build()

        pvTime?.show()
    }

    /**
     * 预约
     */
    fun toContract(){
        // The date check reads the label text, so an empty tv_time means no date has been picked
        // yet.
        if (city == null || findViewById<TextView>(R.id.tv_time).text.isNullOrEmpty()) {
            Toaster.show("请选择城市和联系时间")
            return
        }
        // city_id is turned into a string while parentId is passed as it is; the contact time is
        // sent as the yyyy-MM-dd text shown on screen.
        model.appointment(bean?.carId,city?.city_id.toString(),city?.parentId,UserProvider.getInstance().userInfo?.mobilePhone,"android",findViewById<TextView>(R.id.tv_time).text.toString())
    }

    @Subscribe
    fun city(event: CurrentCityEvent) {
        LocationProvider.getInstance().init(this)
        // The city is read back from UserProvider, not from the event, so tv_city shows whatever
        // UserProvider holds as current; a null city clears the label.
        city = UserProvider.getInstance().getCurrentCity()
        if (city != null) {
            findViewById<TextView>(R.id.tv_city).text = city?.mergerName
        } else {
            findViewById<TextView>(R.id.tv_city).text = ""
        }
    }
}
