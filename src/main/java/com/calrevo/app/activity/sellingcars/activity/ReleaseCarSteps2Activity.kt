/*
 * Second step of a car-listing form: it fills in a PostCarInfoBean received from the previous
 * screen with VIN, registration month, mileage, displacement, colour, gearbox, drive type,
 * emission standard, transfer count, model and city, then opens ReleaseCarSteps3Activity with the
 * updated bean. initView starts three option loads whose replies come back through dataListener,
 * where they are cached for the pickers and, in update mode, matched against the bean's stored
 * values to fill the labels. Each select method opens a bottom picker whose confirm callback
 * writes both the visible label and the bean field. next validates the fields in a fixed order;
 * new listings must also pass a VIN check on the server first.
 */
package com.calrevo.app.activity.sellingcars.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.google.gson.Gson
import com.sybeto.app_base.ui.BaseMvvmActivity
import com.sybeto.data_base.utlis.Toaster
import com.sybeto.lib_city.LocationProvider
import com.sybeto.lib_city.bean.CityBean
import com.umeng.analytics.MobclickAgent
import com.calrevo.app.R
import com.calrevo.app.activity.LocationActivity
import com.calrevo.app.databinding.ActivityReleaseCarSteps2Binding
import com.calrevo.app.event.CurrentCityEvent
import com.calrevo.app.http.bean.ColorInfoBean
import com.calrevo.app.http.bean.MoreScreeningBean
import com.calrevo.app.http.bean.PostCarInfoBean
import com.calrevo.app.http.bean.ScreenBean
import com.calrevo.app.http.bean.ScreenQueryRulesBean
import com.calrevo.app.http.bean.ScreeningModelBean
import com.calrevo.app.http.bean.ScreeningModelListBean
import com.calrevo.app.http.bean.base.ListResponse
import com.calrevo.app.http.bean.base.Response
import com.calrevo.app.model.CarModel
import com.calrevo.app.model.CusCustomerCarModel
import com.calrevo.app.provider.UserProvider
import org.greenrobot.eventbus.Subscribe
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Activity whose fields hold the bean being edited plus the option lists the pickers need; the
 * lists stay null until their replies arrive in dataListener.
 */
class ReleaseCarSteps2Activity : BaseMvvmActivity() {

    /**
     * Shared state for the whole screen: every picker callback and next write into its
     * carInfoBasicDto or carInfoUseDto, and the same object is passed on to step 3.
     */
    private var postCarInfoBean: PostCarInfoBean? = null
    /**
     * Last city read from UserProvider when a CurrentCityEvent arrives.
     */
    private var city: CityBean? = null
    private lateinit var binding: ActivityReleaseCarSteps2Binding
    private var model: CarModel? = null
    /**
     * Colour options from the "car_16" reply; selectColor builds its picker from their labels in
     * the same order.
     */
    private var colorList: List<ColorInfoBean?>? = null
    /**
     * Gearbox, drive and emission options from the "car_5" reply, shared by selectGearbox,
     * selectDrive and selectPF.
     */
    private var screenBean: MoreScreeningBean? = null
    /**
     * Model options from the "car_4" reply, used by selectModel.
     */
    private var screenModelList: List<ScreeningModelBean>? = null
    private lateinit var customerCarModel: CusCustomerCarModel
    private var infoState: Int = 0
    /**
     * True when editing an existing listing; it makes initView prefill the inputs and lets next
     * skip the VIN check.
     */
    private var updateState: Boolean = false
    /**
     * Id of the listing being edited, forwarded to step 3 only in update mode.
     */
    private var updateId: String = ""

    override fun bindingLayout() {
        // Inflates the layout through data binding and exposes this activity to it.
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_release_car_steps_2)
        // The layout can call the public select methods and next through this variable.
        binding.activity = this
        // Both models take this activity, which receives their replies in dataListener.
        model = CarModel(this)
        customerCarModel = CusCustomerCarModel(this)
    }

    override fun initView() {
        // Reads the mode flags and the bean that the previous step put into the intent.
        updateState = intent.getBooleanExtra("update_state", false)
        updateId = (intent.getStringExtra("update_Id") as String?).toString()
        postCarInfoBean = intent.getSerializableExtra("postCarInfoBean") as PostCarInfoBean?
        if (postCarInfoBean == null) {
            // Without a bean there is nothing to edit, so the user sees an error toast and the
            // screen closes.
            Toaster.show("程序错误")
            finish()
        }
        if (updateState) {
            // Update mode copies the stored values into the inputs so the user edits what was
            // saved.
            findViewById<EditText>(R.id.edit_input_vin).setText(postCarInfoBean!!.carInfoUseDto.caVinNum)
            // Shows only year and month of the stored date, e.g. "2020-01-01T00:00:00" is cut at
            // "T" to "2020-01-01", becomes "2020-01-01*", and replacing "-01*" leaves "2020-01";
            // the "*" ensures only the trailing day part matches, not the "-01" month.
            findViewById<TextView>(R.id.tv_registration_time).text =
                (postCarInfoBean!!.carInfoBasicDto.dateOfRegistration.split("T")[0] + "*").replace(
                    "-01*",
                    ""
                )
            findViewById<EditText>(R.id.edit_input_course).setText(postCarInfoBean!!.carInfoBasicDto.mileage.toString())
            findViewById<EditText>(R.id.edit_displacement).setText(postCarInfoBean!!.carInfoBasicDto.displacement.toString())
            findViewById<TextView>(R.id.tv_gh).text = postCarInfoBean!!.carInfoUseDto.carTransfer
            findViewById<TextView>(R.id.tv_city).text = postCarInfoBean!!.carInfoBasicDto.showAddress
            // The update path passes true to each load; the replies whose selectedState is set are
            // then matched against the bean so the picker labels show the saved choices.
            model!!.moreScreen(true)
            model!!.model(true)
            model!!.dictList("car_color", true)
        } else {
            // A new listing loads the same three option sets without that flag, so only the caches
            // are filled.
            model!!.moreScreen()
            model!!.model()
            model!!.dictList("car_color")
        }
    }

    /**
     * Routes model replies by their type key; each branch logs the raw reply to analytics as JSON,
     * caches the options only when status is 200, and fills labels only when the reply is marked
     * selected.
     */
    override fun dataListener(data: Any, type: String) {
        super.dataListener(data, type)
        when (type) {
            "car_5" -> {
                MobclickAgent.onEvent(this,"ReleaseCarSteps2Activity","筛选数据 = "+Gson().toJson(data))
                val response = data as Response<*>
                if (response.status == 200) {
                    // Caches the screening options before the prefill loops below, which read the
                    // same object.
                    screenBean = response.data as MoreScreeningBean?
                    if ((response.data!! as MoreScreeningBean).selectedState) {
                        // Each gearbox option carries its filter value as a JSON string in
                        // queryRules; it is parsed and its gearboxType compared as an Int with the
                        // bean, and the matching option's label is shown.
                        for (bean in screenBean!!.more_screen_gearbox_type!!) {
                            val rules =
                                Gson().fromJson(bean.queryRules, ScreenQueryRulesBean::class.java)
                            if (postCarInfoBean!!.carInfoBasicDto.gearboxType == rules!!.gearboxType!!.toInt()) {
                                findViewById<TextView>(R.id.tv_transmission).text = bean.label
                            }
                        }
                        // Same matching for drive type, compared as an Int.
                        for (bean in screenBean!!.more_screen_drive_type!!) {
                            val rules =
                                Gson().fromJson(bean.queryRules, ScreenQueryRulesBean::class.java)
                            if (postCarInfoBean!!.carInfoBasicDto.driveType == rules!!.driveType!!.toInt()) {
                                findViewById<TextView>(R.id.tv_drive).text = bean.label
                            }
                        }
                        // Same matching for emission standard, but this field is a Long in the
                        // bean, so the rule value is converted with toLong.
                        for (bean in screenBean!!.more_screen_emission_standard_type!!) {
                            val rules = Gson().fromJson(
                                bean.queryRules,
                                ScreenQueryRulesBean::class.java
                            )
                            if (postCarInfoBean!!.carInfoBasicDto.emissionStandardType == rules!!.emissionStandardType!!.toLong()) {
                                findViewById<TextView>(R.id.tv_pf).text = bean.label
                            }
                        }
                    }
                }
            }

            "car_16" -> {
                MobclickAgent.onEvent(this,"ReleaseCarSteps2Activity","车辆颜色 = "+Gson().toJson(data))
                val response = data as ListResponse<*>
                if (response.status == 200) {
                    // The colour list replaces any earlier one, so selectColor always uses the
                    // newest reply.
                    colorList = response.data!! as List<ColorInfoBean?>
                    if (response.selectedState) {
                        for (bean in colorList!!) {
                            // A colour option's value is compared as a Long with the bean's
                            // carColor; e.g. a stored carColor of 3 selects the option whose value
                            // converts to 3.
                            if (bean!!.value.toLong() == postCarInfoBean!!.carInfoBasicDto.carColor) {
                                findViewById<TextView>(R.id.tv_color).text = bean.label
                            }
                        }
                    }
                }
            }

            "car_4" -> {
                MobclickAgent.onEvent(this,"ReleaseCarSteps2Activity","车型数据 = "+Gson().toJson(data))
                val response = data as Response<*>
                if (response.status == 200) {
                    // The model list is the content of the paged-style reply, not the reply data
                    // itself.
                    screenModelList =
                        (response.data!! as ScreeningModelListBean).content as List<ScreeningModelBean>?
                    if ((response.data!! as ScreeningModelListBean).selectedState) {
                        for (bean in screenModelList!!) {
                            // Model ids are converted to Long to match the bean's carModel.
                            if (bean.id!!.toLong() == postCarInfoBean!!.carInfoBasicDto.carModel) {
                                findViewById<TextView>(R.id.tv_model).text = bean.model
                            }
                        }
                    }
                }
            }

            "CusCustomerCar_9" -> {
                // Reply to the VIN check started in next; only status 200 lets a new listing
                // continue to step 3, otherwise the server message is shown and the user stays
                // here.
                MobclickAgent.onEvent(this,"ReleaseCarSteps2Activity","校验vin是否存在 = "+Gson().toJson(data))
                val response = data as Response<*>
                if (response.status == 200) {
                    val intent = Intent(this, ReleaseCarSteps3Activity::class.java).also {
                        // The bean carries every field set on this screen into step 3.
                        it.putExtra("postCarInfoBean", postCarInfoBean as Serializable?)
                        if (updateState) {
                            it.putExtra("update_state", true)
                            it.putExtra("update_Id", updateId)
                        }
                    }
                    startActivity(intent)
                } else {
                    Toaster.show(response.msg)
                }
            }
        }
    }

    /**
     * Opens a year-and-month picker for the registration date.
     */
    fun selectTime() {
        // Declared before the builder so the button listeners created inside setLayoutRes can
        // reach the picker once build has assigned it.
        var pvTime: TimePickerView? = null
        pvTime = TimePickerBuilder(
            this
        ) { date: Date, v: View? ->
            val dateString =
                SimpleDateFormat("yyyy-MM").format(
                    date.time
                )
            // The label shows the month only, e.g. a pick in March 2021 gives "2021-03", while the
            // bean stores "2021-03-01" so the value is a full day date.
            findViewById<TextView>(R.id.tv_registration_time).text = dateString
            postCarInfoBean!!.carInfoBasicDto.dateOfRegistration = dateString + "-01"
        }
            .setLayoutRes(
                R.layout.dialog_pickerview_time
            ) { v: View ->
                val btnSubmit: TextView = v.findViewById(R.id.btnSubmit)
                val btnCancel: ImageView = v.findViewById(R.id.btnCancel)
                v.findViewById<TextView>(R.id.tvTitle).text = "请选择上牌时间"
                // returnData runs the selection callback above with the current wheel values, then
                // the dialog closes; cancel only closes, leaving label and bean unchanged.
                btnSubmit.setOnClickListener { pvTime?.returnData();pvTime?.dismiss() }
                btnCancel.setOnClickListener {
                    pvTime?.dismiss()
                }
            }
            .setType(
                booleanArrayOf(
                    true,
                    true,
                    false,
                    false,
                    false,
                    false
                )
            )
            .setContentTextSize(16).setLabel("年", "月", "日", "时", "分", "秒").build()
        pvTime?.show()
    }

    /**
     * Opens the colour picker; it does nothing until the colour list has arrived and is non-empty.
     */
    fun selectColor() {
        if (colorList.isNullOrEmpty()) return
        var pvOptions: OptionsPickerView<String>? = null
        // Labels are added in the order of colorList, so the picked index options1 selects the
        // same entry in both lists.
        val list = ArrayList<String>()
        for (bean in colorList!!){
            list.add(bean!!.label)
        }
        pvOptions = OptionsPickerBuilder(
            this
        ) { options1: Int, options2: Int, options3: Int, v: View? ->
            findViewById<TextView>(R.id.tv_color).text =
                list[options1]
            // Stores the chosen colour's value as a Long, which replaces the -1 that next treats
            // as unselected.
            postCarInfoBean!!.carInfoBasicDto.carColor =
                colorList!![options1]!!.value.toLong()
        }
            .setLayoutRes(
                R.layout.dialog_pickerview_options
            ) { v: View ->
                val btnSubmit: TextView = v.findViewById(R.id.btnSubmit)
                val btnCancel: ImageView = v.findViewById(R.id.btnCancel)
                v.findViewById<TextView>(R.id.tvTitle).text = "车辆颜色"
                btnSubmit.setOnClickListener { pvOptions?.returnData();pvOptions?.dismiss() }
                btnCancel.setOnClickListener {
                    pvOptions?.dismiss()
                }
            }
            .setContentTextSize(16).build()
        pvOptions?.setPicker(list)
        pvOptions?.show()
    }

    /**
     * Opens the gearbox picker, built from the cached screening options; returns early while they
     * are missing or empty.
     */
    fun selectGearbox() {
        if (screenBean?.more_screen_gearbox_type.isNullOrEmpty()) return
        var pvOptions: OptionsPickerView<String>? = null
        val list = ArrayList<String>()
        for (bean in screenBean!!.more_screen_gearbox_type!!){
            list.add(bean.label.toString())
        }
        pvOptions = OptionsPickerBuilder(
            this
        ) { options1: Int, options2: Int, options3: Int, v: View? ->
            findViewById<TextView>(R.id.tv_transmission).text =
                screenBean!!.more_screen_gearbox_type!![options1].label
            // The option's queryRules JSON holds the numeric gearbox code, which is what the bean
            // stores, while the label is only displayed.
            val bean = Gson().fromJson(
                screenBean!!.more_screen_gearbox_type!![options1].queryRules,
                ScreenQueryRulesBean::class.java
            )
            postCarInfoBean!!.carInfoBasicDto.gearboxType =
                bean!!.gearboxType!!
        }
            .setLayoutRes(
                R.layout.dialog_pickerview_options
            ) { v: View ->
                val btnSubmit: TextView = v.findViewById(R.id.btnSubmit)
                val btnCancel: ImageView = v.findViewById(R.id.btnCancel)
                v.findViewById<TextView>(R.id.tvTitle).text = "变速箱"
                btnSubmit.setOnClickListener { pvOptions?.returnData();pvOptions?.dismiss() }
                btnCancel.setOnClickListener {
                    pvOptions?.dismiss()
                }
            }
            .setContentTextSize(16).build()
        pvOptions?.setPicker(list)
        pvOptions?.show()
    }

    /**
     * Drive type picker, built the same way as selectGearbox from the drive options.
     */
    fun selectDrive() {
        if (screenBean?.more_screen_drive_type.isNullOrEmpty()) return
        var pvOptions: OptionsPickerView<String>? = null
        val list = ArrayList<String>()
        for (bean in screenBean!!.more_screen_drive_type!!){
            list.add(bean.label.toString())
        }
        pvOptions = OptionsPickerBuilder(
            this
        ) { options1: Int, options2: Int, options3: Int, v: View? ->
            findViewById<TextView>(R.id.tv_drive).text =
                screenBean!!.more_screen_drive_type!![options1].label
            val bean = Gson().fromJson(
                screenBean!!.more_screen_drive_type!![options1].queryRules,
                ScreenQueryRulesBean::class.java
            )
            // Writes the parsed driveType code into the bean.
            postCarInfoBean!!.carInfoBasicDto.driveType = bean.driveType!!
        }
            .setLayoutRes(
                R.layout.dialog_pickerview_options
            ) { v: View ->
                val btnSubmit: TextView = v.findViewById(R.id.btnSubmit)
                val btnCancel: ImageView = v.findViewById(R.id.btnCancel)
                v.findViewById<TextView>(R.id.tvTitle).text = "驱动方式"
                btnSubmit.setOnClickListener { pvOptions?.returnData();pvOptions?.dismiss() }
                btnCancel.setOnClickListener {
                    pvOptions?.dismiss()
                }
            }
            .setContentTextSize(16).build()
        pvOptions?.setPicker(list)
        pvOptions?.show()
    }

    /**
     * Emission standard picker; the label comes from the local list and the code from the same
     * index in the cached options.
     */
    fun selectPF() {
        if (screenBean?.more_screen_emission_standard_type.isNullOrEmpty()) return
        var pvOptions: OptionsPickerView<String>? = null
        val list = ArrayList<String>()
        for (bean in screenBean!!.more_screen_emission_standard_type!!){
            list.add(bean.label.toString())
        }
        pvOptions = OptionsPickerBuilder(
            this
        ) { options1: Int, options2: Int, options3: Int, v: View? ->
            findViewById<TextView>(R.id.tv_pf).text =
                list[options1]
            val bean = Gson().fromJson(
                screenBean!!.more_screen_emission_standard_type!![options1].queryRules,
                ScreenQueryRulesBean::class.java
            )
            // The code is converted to Long because the bean keeps this field as a Long.
            postCarInfoBean!!.carInfoBasicDto.emissionStandardType =
                bean.emissionStandardType!!.toLong()
        }
            .setLayoutRes(
                R.layout.dialog_pickerview_options
            ) { v: View ->
                val btnSubmit: TextView = v.findViewById(R.id.btnSubmit)
                val btnCancel: ImageView = v.findViewById(R.id.btnCancel)
                v.findViewById<TextView>(R.id.tvTitle).text = "排放标准"
                btnSubmit.setOnClickListener { pvOptions?.returnData();pvOptions?.dismiss() }
                btnCancel.setOnClickListener {
                    pvOptions?.dismiss()
                }
            }
            .setContentTextSize(16).build()
        pvOptions?.setPicker(list)
        pvOptions?.show()
    }

    /**
     * Picks the number of ownership transfers from a fixed list, so it needs no loaded data.
     */
    fun selectGHNumber() {
        var pvOptions: OptionsPickerView<String>? = null
        // The string at the picked index is stored as is, e.g. index 3 stores "3", which is also
        // what next checks for being non-empty.
        val list = arrayListOf("0", "1", "2", "3", "4", "5", "6", "7", "8")
        pvOptions = OptionsPickerBuilder(
            this
        ) { options1: Int, options2: Int, options3: Int, v: View? ->
            findViewById<TextView>(R.id.tv_gh).text =
                list[options1]
            postCarInfoBean!!.carInfoUseDto.carTransfer =
                list[options1]
        }
            .setLayoutRes(
                R.layout.dialog_pickerview_options
            ) { v: View ->
                val btnSubmit: TextView = v.findViewById(R.id.btnSubmit)
                val btnCancel: ImageView = v.findViewById(R.id.btnCancel)
                v.findViewById<TextView>(R.id.tvTitle).text = "过户次数"
                btnSubmit.setOnClickListener { pvOptions?.returnData();pvOptions?.dismiss() }
                btnCancel.setOnClickListener {
                    pvOptions?.dismiss()
                }
            }
            .setContentTextSize(16).build()
        pvOptions?.setPicker(list)
        pvOptions?.show()
    }

    /**
     * Model picker from the cached model list; a null model name is allowed in the list, hence the
     * String? type.
     */
    fun selectModel() {
        if (screenModelList.isNullOrEmpty()) return
        var pvOptions: OptionsPickerView<String?>? = null
        val list = ArrayList<String?>()
        for (bean in screenModelList!!) list.add(bean.model)
        pvOptions = OptionsPickerBuilder(
            this
        ) { options1: Int, options2: Int, options3: Int, v: View? ->
            findViewById<TextView>(R.id.tv_model).text =
                screenModelList!![options1].model
            // Stores the model id as a Long, matched again in the "car_4" prefill when editing.
            postCarInfoBean!!.carInfoBasicDto.carModel =
                screenModelList!![options1].id!!.toLong()
        }
            .setLayoutRes(
                R.layout.dialog_pickerview_options
            ) { v: View ->
                val btnSubmit: TextView = v.findViewById(R.id.btnSubmit)
                val btnCancel: ImageView = v.findViewById(R.id.btnCancel)
                v.findViewById<TextView>(R.id.tvTitle).text = "车型"
                btnSubmit.setOnClickListener { pvOptions?.returnData();pvOptions?.dismiss() }
                btnCancel.setOnClickListener {
                    pvOptions?.dismiss()
                }
            }
            .setContentTextSize(16).build()
        pvOptions?.setPicker(list)
        pvOptions?.show()
    }

    /**
     * Opens the location screen; the chosen city comes back as a CurrentCityEvent handled by city.
     */
    fun selectAre() {
        MobclickAgent.onEvent(this,"ReleaseCarSteps2Activity","跳转地区选择")
        // Initialises the shared location provider with this context before the location screen is
        // shown.
        LocationProvider.getInstance().init(this)
        Intent(this, LocationActivity::class.java).also {
            it.putExtra("current_state", true)
            startActivity(it)
        }
    }

    /**
     * Validates the form and moves on; each failed check shows a toast and stops, so the first
     * missing field in this order is the one reported.
     */
    fun next() {
        val mileage = findViewById<EditText>(R.id.edit_input_course).text.toString()
        val vin = findViewById<EditText>(R.id.edit_input_vin).text.toString()
        val displacement = findViewById<EditText>(R.id.edit_displacement).text.toString()
        if (vin.isEmpty()) {
            Toaster.show("请输入VIN码")
            return
        }
        // A VIN must be exactly 17 characters long; its content is not checked here.
        if (vin.length != 17) {
            Toaster.show("请输入正确的VIN码")
            return
        }
        if (mileage.isEmpty()) {
            Toaster.show("请输入里程")
            return
        }
        if (displacement.isEmpty()) {
            Toaster.show("请输入排量")
            return
        }
        // The typed values are written into the bean before the picker checks, so they stay saved
        // even if a later check stops the flow.
        postCarInfoBean!!.carInfoBasicDto.mileage = mileage.toDouble()
        postCarInfoBean!!.carInfoUseDto.caVinNum = vin
        // The VIN is used as the car id too.
        postCarInfoBean!!.carInfoBasicDto.carId = vin
        postCarInfoBean!!.carInfoBasicDto.displacement = displacement.toDouble()
        if (postCarInfoBean!!.carInfoBasicDto.dateOfRegistration.isNullOrEmpty()) {
            Toaster.show("请选择上牌时间")
            return
        }
        // -1 in these fields marks a choice that has not been made yet; each picker callback
        // replaces it.
        if (postCarInfoBean!!.carInfoBasicDto.carColor == -1L) {
            Toaster.show("请选择车辆颜色")
            return
        }
        if (postCarInfoBean!!.carInfoBasicDto.gearboxType == -1) {
            Toaster.show("请选择变速箱类型")
            return
        }
        if (postCarInfoBean!!.carInfoBasicDto.driveType == -1) {
            Toaster.show("请选择驱动方式")
            return
        }
        if (postCarInfoBean!!.carInfoBasicDto.emissionStandardType == -1L) {
            Toaster.show("请选择排放标准")
            return
        }
        if (postCarInfoBean!!.carInfoUseDto.carTransfer.isNullOrEmpty()) {
            Toaster.show("请选择过户次数")
            return
        }
        if (postCarInfoBean!!.carInfoBasicDto.carModel == -1L) {
            Toaster.show("请选择车辆车型")
            return
        }
        // The city is set only by the CurrentCityEvent handler.
        if (postCarInfoBean!!.carInfoBasicDto.currentCity == -1L) {
            Toaster.show("请选择所在地区")
            return
        }
        // When editing, the VIN check is skipped and step 3 opens at once with the edit id; a new
        // listing waits for the "CusCustomerCar_9" reply in dataListener.
        if (updateState) {
            Intent(this, ReleaseCarSteps3Activity::class.java).also {
                it.putExtra("postCarInfoBean", postCarInfoBean as Serializable?)
                it.putExtra("update_state", true)
                it.putExtra("update_Id", updateId)
                startActivity(it)
            }
        }else {
            customerCarModel.checkCarVin(vin)
        }
    }

    /**
     * EventBus handler for a city chosen on the location screen; it reads the current city back
     * from UserProvider rather than from the event.
     */
    @Subscribe
    fun city(event: CurrentCityEvent) {
        LocationProvider.getInstance().init(this)
        city = UserProvider.getInstance().getCurrentCity()
        if (city != null) {
            // Stores the city id and its parent id as the province, plus the merged name used as
            // the display address.
            postCarInfoBean!!.carInfoBasicDto.currentCity = city!!.city_id.toLong()
            postCarInfoBean!!.carInfoBasicDto.currentProvincial = city!!.parentId.toLong()
            postCarInfoBean!!.carInfoBasicDto.showAddress = city?.mergerName.toString()
            findViewById<TextView>(R.id.tv_city).text = city?.mergerName
        } else {
            // With no current city the label is cleared, but the bean keeps whatever city it
            // already held.
            findViewById<TextView>(R.id.tv_city).text = ""
        }
    }

}
