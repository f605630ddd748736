/*
 * Final step of a car listing form: it gathers condition, transfer-fee, price and contact data
 * into a PostCarInfoBean received from the previous screen, then submits it as JSON either as a
 * new customer car or as an update to an existing one. initView reads the intent extras and, in
 * update mode, fills the views from the bean. Each select method opens a one-column picker whose
 * choice is written to both its TextView and the bean. next() validates the typed fields, copies
 * them into the bean and calls the model, and dataListener reacts to the model's reply. The
 * pickers and next() all dereference postCarInfoBean with !!, so they rely on initView having
 * found it.
 */
package com.calrevo.app.activity.sellingcars.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.google.gson.Gson
import com.sybeto.app_base.ui.BaseMvvmActivity
import com.sybeto.data_base.utlis.Toaster
import com.umeng.analytics.MobclickAgent
import com.calrevo.app.R
import com.calrevo.app.databinding.ActivityReleaseCarSteps4Binding
import com.calrevo.app.event.StoreRefreshEvent
import com.calrevo.app.http.bean.InfoBasicParameterBean
import com.calrevo.app.http.bean.PostCarInfoBean
import com.calrevo.app.http.bean.base.Response
import com.calrevo.app.model.CusCustomerCarModel

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.greenrobot.eventbus.EventBus

class ReleaseCarSteps4Activity : BaseMvvmActivity() {

    /**
     * Shared draft that the pickers and next() mutate in place; it is serialized as the request
     * body.
     */
    private var postCarInfoBean: PostCarInfoBean? = null
    private lateinit var model: CusCustomerCarModel
    private lateinit var binding: ActivityReleaseCarSteps4Binding
    /**
     * Chooses between prefilling in initView and, in next(), between updateCustomerCar and
     * addCustomerCar.
     */
    private var updateState = false
    private var infoState = 0
    /**
     * Sent as the "id" field of the update request.
     */
    private var updateId = ""

    override fun bindingLayout() {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_release_car_steps_4)
        binding.activity = this
        // The model gets this activity, and dataListener below branches on the "CusCustomerCar_1"
        // and "CusCustomerCar_2" type strings.
        model = CusCustomerCarModel(this)
    }

    override fun initView() {
        updateState = intent.getBooleanExtra("update_state", false)
        // Calling toString on a null String? returns the text "null", so a missing extra leaves
        // updateId as "null" rather than an empty string.
        updateId = (intent.getStringExtra("update_Id") as String?).toString()
        // getSerializableExtra returns null when the extra is absent, which the check below
        // catches.
        postCarInfoBean = intent.getSerializableExtra("postCarInfoBean") as PostCarInfoBean?

        if (postCarInfoBean == null) {
            // Without the bean, neither the pickers nor next() have anything to write into.
            Toaster.show("程序错误")
            finish()
        }
        if (updateState) {
            findViewById<TextView>(R.id.tv_wgcs).text = postCarInfoBean!!.carInfoUseDto.appearanceQuality
            findViewById<TextView>(R.id.tv_nszk).text = postCarInfoBean!!.carInfoUseDto.interiorCondition
            findViewById<TextView>(R.id.tv_byjl).text = postCarInfoBean!!.carInfoUseDto.regularMaintenance
            findViewById<TextView>(R.id.tv_clzk).text = postCarInfoBean!!.carInfoUseDto.vehicleCondition
            // Any stored value other than 0, including -1, shows the second label.
            findViewById<TextView>(R.id.tv_ghf).text = if (postCarInfoBean!!.carInfoPriceDto.includeTransferFee == 0) "包含" else  "不包含"

            // Double.toString is used as is, so a stored 100000.0 appears as "100000.0" and is
            // parsed back by next().
            findViewById<EditText>(R.id.edit_price).setText(postCarInfoBean!!.carInfoBasicDto.currentPrice.toString())
            findViewById<EditText>(R.id.edit_new_price).setText(postCarInfoBean!!.carInfoPriceDto.carNetPrice.toString())
            findViewById<EditText>(R.id.edit_name).setText(postCarInfoBean!!.carInfoOwnerDto.contactName)
            findViewById<EditText>(R.id.edit_phone).setText(postCarInfoBean!!.carInfoOwnerDto.contactNumber)
        }
    }

    override fun dataListener(data: Any, type: String) {
        super.dataListener(data, type)
        // Both response types are handled the same way. The analytics event is logged only when
        // the response status is 200.
        if (type == "CusCustomerCar_1") {
            var re = data as Response<*>
            // Any other status surfaces the server's msg and keeps the user on this screen.
            if (re.status == 200) {
                MobclickAgent.onEvent(this, "ReleaseCarSteps4Activity", "客户车辆发布成功");
                // Listeners of StoreRefreshEvent are notified before the success screen opens;
                // this activity is not finished here.
                EventBus.getDefault().post(StoreRefreshEvent())
                startActivity(Intent(this, ReleaseCarSuccessfulActivity::class.java))
            }
            else{
                Toaster.show(re.msg)
            }
        }else if (type == "CusCustomerCar_2") {
            var re = data as Response<*>
            if (re.status == 200) {
                MobclickAgent.onEvent(this, "ReleaseCarSteps4Activity", "客户车辆发布成功");
                EventBus.getDefault().post(StoreRefreshEvent())
                startActivity(Intent(this, ReleaseCarSuccessfulActivity::class.java))
            }
            else{
                Toaster.show(re.msg)
            }
        }
    }

    /**
     * Every picker method follows the same pattern: a fixed list of labels, a custom dialog layout
     * with its own title, submit and cancel buttons, and a callback that receives the selected row
     * index.
     */
    fun selectWGCS() {
        val items = arrayListOf("极新","较新","一般")
        // Declared as a nullable var before build() so the layout callback can refer to the picker
        // that is only assigned once build() returns.
        var pvOptions: OptionsPickerView<String>? = null
        pvOptions = OptionsPickerBuilder(
                this
        ) { options1: Int, options2: Int, options3: Int, v: View? ->
            findViewById<TextView>(R.id.tv_wgcs).text = items[options1]
            // options1 is the row index, for example choosing the second row gives items[1], "较新",
            // which next() later sends inside carInfoUseDto.
            postCarInfoBean!!.carInfoUseDto.appearanceQuality = items[options1]
        }.setLayoutRes(R.layout.dialog_pickerview_options) { v: View ->
            val btnSubmit = v.findViewById<TextView>(R.id.btnSubmit)
            val btnCancel = v.findViewById<ImageView>(R.id.btnCancel)
            (v.findViewById(R.id.tvTitle) as TextView).text = "外观成色"
            btnSubmit.setOnClickListener {
                // returnData passes the current wheel position to the select callback above, so
                // the value is stored before the dialog closes.
                pvOptions?.returnData()
                pvOptions?.dismiss()
            }
            btnCancel.setOnClickListener {
                // Cancel closes the dialog without calling returnData, so the bean and the label
                // keep their previous values.
                pvOptions?.dismiss()
            }
        }
                .setContentTextSize(16)
                .build()
        // arrayListOf returns an ArrayList, which is already a MutableList, so this cast succeeds.
        pvOptions.setPicker(items as MutableList<String>)
        pvOptions.show()
    }

    /**
     * Same picker pattern, storing the interior condition label in
     * carInfoUseDto.interiorCondition.
     */
    fun selectNSZK() {
        val items = arrayListOf("完好","正常磨损")
        var pvOptions: OptionsPickerView<String>? = null
        pvOptions = OptionsPickerBuilder(
                this
        ) { options1: Int, options2: Int, options3: Int, v: View? ->
            findViewById<TextView>(R.id.tv_nszk).text = items[options1]
            postCarInfoBean!!.carInfoUseDto.interiorCondition = items[options1]
        }.setLayoutRes(R.layout.dialog_pickerview_options) { v: View ->
            val btnSubmit = v.findViewById<TextView>(R.id.btnSubmit)
            val btnCancel = v.findViewById<ImageView>(R.id.btnCancel)
            (v.findViewById(R.id.tvTitle) as TextView).text = "内饰状况"
            btnSubmit.setOnClickListener {
                pvOptions?.returnData()
                pvOptions?.dismiss()
            }
            btnCancel.setOnClickListener {
                pvOptions?.dismiss()
            }
        }
                .setContentTextSize(16)
                .build()
        pvOptions.setPicker(items as MutableList<String>)
        pvOptions.show()
    }

    /**
     * Same picker pattern, storing the maintenance-record label in
     * carInfoUseDto.regularMaintenance.
     */
    fun selectBYJL() {
        val items = arrayListOf("有","无")
        var pvOptions: OptionsPickerView<String>? = null
        pvOptions = OptionsPickerBuilder(
                this
        ) { options1: Int, options2: Int, options3: Int, v: View? ->
            findViewById<TextView>(R.id.tv_byjl).text = items[options1]
            postCarInfoBean!!.carInfoUseDto.regularMaintenance  = items[options1]
        }.setLayoutRes(R.layout.dialog_pickerview_options) { v: View ->
            val btnSubmit = v.findViewById<TextView>(R.id.btnSubmit)
            val btnCancel = v.findViewById<ImageView>(R.id.btnCancel)
            (v.findViewById(R.id.tvTitle) as TextView).text = "保养记录"
            btnSubmit.setOnClickListener {
                pvOptions?.returnData()
                pvOptions?.dismiss()
            }
            btnCancel.setOnClickListener {
                pvOptions?.dismiss()
            }
        }
                .setContentTextSize(16)
                .build()
        pvOptions.setPicker(items as MutableList<String>)
        pvOptions.show()
    }

    /**
     * Same picker pattern, storing the vehicle condition label in carInfoUseDto.vehicleCondition.
     */
    fun selectCLZK() {
        val items = arrayListOf("无事故","有轻微剐蹭","有过大修")
        var pvOptions: OptionsPickerView<String>? = null
        pvOptions = OptionsPickerBuilder(
                this
        ) { options1: Int, options2: Int, options3: Int, v: View? ->
            findViewById<TextView>(R.id.tv_clzk).text = items[options1]
            postCarInfoBean!!.carInfoUseDto.vehicleCondition = items[options1]
        }.setLayoutRes(R.layout.dialog_pickerview_options) { v: View ->
            val btnSubmit = v.findViewById<TextView>(R.id.btnSubmit)
            val btnCancel = v.findViewById<ImageView>(R.id.btnCancel)
            (v.findViewById(R.id.tvTitle) as TextView).text = "车辆状况"
            btnSubmit.setOnClickListener {
                pvOptions?.returnData()
                pvOptions?.dismiss()
            }
            btnCancel.setOnClickListener {
                pvOptions?.dismiss()
            }
        }
                .setContentTextSize(16)
                .build()
        pvOptions.setPicker(items as MutableList<String>)
        pvOptions.show()
    }

    /**
     * Unlike the other pickers, this one stores the row index instead of the label, which next()
     * checks against -1 and initView maps back to a label.
     */
    fun selectGHF() {
        val items = arrayListOf("包含","不包含")
        var pvOptions: OptionsPickerView<String>? = null
        pvOptions = OptionsPickerBuilder(
                this
        ) { options1: Int, options2: Int, options3: Int, v: View? ->
            findViewById<TextView>(R.id.tv_ghf).text = items[options1]
            // 0 = included, 1 = not included
            postCarInfoBean!!.carInfoPriceDto.includeTransferFee = options1
        }.setLayoutRes(R.layout.dialog_pickerview_options) { v: View ->
            val btnSubmit = v.findViewById<TextView>(R.id.btnSubmit)
            val btnCancel = v.findViewById<ImageView>(R.id.btnCancel)
            (v.findViewById(R.id.tvTitle) as TextView).text = "过户费"
            btnSubmit.setOnClickListener {
                pvOptions?.returnData()
                pvOptions?.dismiss()
            }
            btnCancel.setOnClickListener {
                pvOptions?.dismiss()
            }
        }
                .setContentTextSize(16)
                .build()
        pvOptions.setPicker(items as MutableList<String>)
        pvOptions.show()
    }


    /**
     * Checks run in a fixed order and stop at the first failure: price, contact name, phone, then
     * the transfer-fee choice; the reference price is optional.
     */
    fun next() {
        val priceText = findViewById<EditText>(R.id.edit_price).text.toString()
        val newPriceText = findViewById<EditText>(R.id.edit_new_price).text.toString()
        val contactName = findViewById<EditText>(R.id.edit_name).text.toString()
        val contactPhone = findViewById<EditText>(R.id.edit_phone).text.toString()
        if(priceText.isEmpty()){
            Toaster.show("请输入车辆价格")
            return

        }
        else if (contactName.isEmpty()){
            Toaster.show("请输入联系人")
            return
        }else if (contactPhone.isEmpty()){
            Toaster.show("请输入联系人手机号")
            return

        }else if (postCarInfoBean!!.carInfoPriceDto.includeTransferFee == -1) {
            Toaster.show("请选择是否包含过户费")
            return
        }

        // Text that is not a number becomes null, for example "12.5" gives 12.5 while "12万" gives
        // null and the toast below.
        val price = priceText.toDoubleOrNull()
        // An empty reference price is sent as 0.0, but non-empty text that does not parse is
        // rejected.
        val netPrice = (if (newPriceText.isEmpty()) "0" else newPriceText).toDoubleOrNull()
        if (price == null || netPrice == null) {
            Toaster.show("请输入正确的价格")
            return
        }
        // The bean is changed only after every check passes, so rejected input leaves it
        // untouched.
        postCarInfoBean!!.carInfoBasicDto.currentPrice = price
        postCarInfoBean!!.carInfoPriceDto.carNetPrice = netPrice
        postCarInfoBean!!.carInfoOwnerDto.contactName = contactName
        postCarInfoBean!!.carInfoOwnerDto.contactNumber = contactPhone

        if (updateState){
            // Gson writes each map key as a top-level JSON field, giving the six DTOs plus "id" as
            // one object.
            var map = HashMap<String, Any?>()
            map["carInfoBasicDto"] = postCarInfoBean!!.carInfoBasicDto
            map["carInfoBasicParameterDto"] = postCarInfoBean!!.carInfoBasicParameterDto
            map["carInfoOwnerDto"] = postCarInfoBean!!.carInfoOwnerDto
            map["carInfoPhotoDto"] = postCarInfoBean!!.carInfoPhotoDto
            map["carInfoPriceDto"] = postCarInfoBean!!.carInfoPriceDto
            map["carInfoUseDto"] = postCarInfoBean!!.carInfoUseDto
            // updateId comes from the "update_Id" extra read in initView and only applies in update
            // mode.
            map["id"] = updateId
            val strEntity = Gson().toJson(map)
            val body = strEntity.toRequestBody(
                    "application/json; charset=utf-8".toMediaTypeOrNull()
            )
            model.updateCustomerCar(body)

        }else{
            // On a new listing the parameter DTO is replaced by a fresh InfoBasicParameterBean, so
            // any parameters already in the bean are not sent.
            postCarInfoBean!!.carInfoBasicParameterDto = InfoBasicParameterBean()
            val gson = Gson()
            // The whole bean is serialized, so its own field names become the JSON keys.
            val strEntity = gson.toJson(postCarInfoBean!!)
            val body = strEntity.toRequestBody(
                    "application/json; charset=utf-8".toMediaTypeOrNull()
            )
            model.addCustomerCar(body)
        }

    }

}
