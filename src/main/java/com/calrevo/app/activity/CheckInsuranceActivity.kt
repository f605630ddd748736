/*
 * Collects an insurance-query form with a name, a phone, an optional note, a gallery photo that is
 * uploaded, and an optional car model picked through three chained dialogs. Requests go out
 * through CarModel and CusNeedModel, and every reply comes back to dataListener, which handles it
 * by its type key. Picking a brand requests its series, and the "car_8" reply opens the series
 * dialog. Picking a series requests its models, and the "car_4l" reply opens the model dialog.
 * commit posts the form as JSON, and a 200 reply under "CusNeed_5" closes the screen.
 */
package com.calrevo.app.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.sybeto.app_base.picture.GlideEngine
import com.sybeto.app_base.ui.BaseMvvmActivity
import com.sybeto.data_base.utlis.Toaster
import com.umeng.analytics.MobclickAgent
import com.calrevo.app.R
import com.calrevo.app.activity.sellingcars.dialog.ChooseBrandDialog
import com.calrevo.app.databinding.ActivityChekInsuranceBinding
import com.calrevo.app.http.bean.CarBrandBean
import com.calrevo.app.http.bean.CarBrandListBean
import com.calrevo.app.http.bean.CarSeriesBean
import com.calrevo.app.http.bean.CarSeriesListBean
import com.calrevo.app.http.bean.CustomSeriesBean
import com.calrevo.app.http.bean.ScreeningModelBean
import com.calrevo.app.http.bean.ScreeningModelListBean
import com.calrevo.app.http.bean.base.ListResponse
import com.calrevo.app.http.bean.base.Response
import com.calrevo.app.model.CarModel
import com.calrevo.app.model.CusNeedModel
import com.calrevo.app.utils.CustomerUtils
import com.calrevo.app.utils.OSSUtils

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class CheckInsuranceActivity : BaseMvvmActivity() {
    private lateinit var mBinding: ActivityChekInsuranceBinding
    /**
     * Both models are created in bindingLayout, so they must exist before initData sends any
     * request through them.
     */
    private lateinit var model : CarModel
    private lateinit var needModel : CusNeedModel

    /**
     * Set only when a model is picked in the third dialog, so commit checks isInitialized before
     * reading it.
     */
    private lateinit var style: CarBrandBean

    /**
     * Holds single-letter header entries with id -1 mixed with the brands, as built in the "car_1"
     * branch.
     */
    private var brandList = ArrayList<CarBrandBean>()
    private var childBrandList = ArrayList<CarSeriesBean>()
    private var modelList = ArrayList<ScreeningModelBean>()
    /**
     * Stays empty until a "car_31" reply carries non-null data, and is then passed to the brand
     * dialog together with brandList.
     */
    private var hotList: List<CustomSeriesBean> = ArrayList()

    /**
     * The later dialogs read carBrand and childBrand with !!, so they depend on the brand, series,
     * model order. Picking a new brand does not clear childBrand or style.
     */
    private var carBrand: CarBrandBean? = null
    private var childBrand : CarSeriesBean? = null
    /**
     * Stays empty until a photo is uploaded, and is sent as is under carDrivingLicense.
     */
    private var pic : String = ""

    override fun bindingLayout() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_chek_insurance)
        mBinding.activity = this
        model = CarModel(this)
        needModel = CusNeedModel(this)
    }

    override fun initView() {
        findViewById<ImageView>(R.id.img_pic).setOnClickListener {
            // 1001 is the request code that onActivityResult matches.
            toShooting(1001)
        }

        findViewById<ImageView>(R.id.img_customer).setOnClickListener {
            CustomerUtils.toWeiChatCustomer(this)
        }

        findViewById<EditText>(R.id.edit_note).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Only displays the count, for example 12 typed characters give "12/50". The
                // listener itself does not cut the text.
                findViewById<TextView>(R.id.tv_note_number).text = "${findViewById<EditText>(R.id.edit_note).text.toString().length}/50"
            }
        })
    }

    override fun initData() {
        super.initData()

        // The replies arrive later through dataListener, so the brand dialog shows whatever lists
        // have loaded when it is opened.
        needModel.cusFormPhoto("3")
        model.brand()
        model.customSeries()
    }

    override fun dataListener(data: Any, type: String) {
        super.dataListener(data, type)
        when (type) {
            "CusNeed_2" -> {
                // Each branch first logs the raw reply as JSON to analytics and then checks
                // status.
                MobclickAgent.onEvent(this, "CheckInsuranceActivity", "详情图片 = ${Gson().toJson(data)}")
                with(data as Response<*>){
                    if (status == 200){
                        // The payload is cast to a String and loaded as an image address.
                        Glide.with(this@CheckInsuranceActivity).load(this.data as String).into(findViewById<ImageView>(R.id.img_photo))
                    }
                }
            }
            "CusNeed_5" -> {
                MobclickAgent.onEvent(this, "CheckInsuranceActivity", "保险查询管理 = ${Gson().toJson(data)}")
                with(data as Response<*>){
                    if (status == 200){
                        Toaster.show("提交成功")
                        finish()
                    }else {
                        Toaster.show(msg)
                    }
                }
            }
            "car_31" -> {
                MobclickAgent.onEvent(this, "CheckInsuranceActivity", "自定义系列 = ${Gson().toJson(data)}")
                with(data as ListResponse<CustomSeriesBean>){
                    if (status == 200){
                        if (this.data != null) {
                            // A null payload leaves the earlier list in place.
                            hotList = this.data!!
                        }
                    }else {
                        Toaster.show(msg)
                    }
                }
            }
            "car_4l" -> {
                MobclickAgent.onEvent(this, "CheckInsuranceActivity", "品牌三级数据 = ${Gson().toJson(data)}")
                with(data as Response<*>){
                    if (status == 200){
                        // Replaces the list and opens the model dialog right away.
                        modelList = (this.data!! as ScreeningModelListBean).content
                        toChooseCarStyle()
                    }
                }
            }
            "car_1" -> {
                MobclickAgent.onEvent(this, "CheckInsuranceActivity", "品牌数据 = ${Gson().toJson(data)}")
                with(data as Response<*>){
                    if (status == 200){
                        val list = ArrayList<CarBrandBean>()
                        var i : String = ""
                        // A header is added only when the first character differs from the
                        // previous item's. For example, "A - X", "A - Y", "B - Z" become header A,
                        // X, Y, header B, Z. Input that is not grouped by first character repeats
                        // headers.
                        for (item in (this.data!! as CarBrandListBean).content){
                            val first = item.brand[0].toString()
                            if(first != i){
                                list.add(CarBrandBean(-1, first , -1, ""))
                                i = first
                            }
                            // Strips the "<letter> - " prefix, so "B - Z" becomes "Z". A brand
                            // without that prefix is left unchanged.
                            item.brand = item.brand.replace("$first - " , "")
                            list.add(item)
                        }

                        brandList = list
                    }
                }
            }
            "car_8" -> {
                MobclickAgent.onEvent(this, "CheckInsuranceActivity", "品牌二级数据 = ${Gson().toJson(data)}")
                with(data as Response<*>){
                    if (status == 200){
                        // Replaces the series list and opens the series dialog at once.
                        childBrandList = (this.data!! as CarSeriesListBean).content
                        toChooseChildBrand()
                    }
                }
            }
        }
    }

    /**
     * 获取行证
     */
    private fun toShooting(code : Int) {
        MobclickAgent.onEvent(this, "CheckInsuranceActivity", "获取图片")

        // Single image selection that returns directly after choosing, with preview and cropping
        // enabled. The result arrives in onActivityResult under the given code.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .selectionMode(PictureConfig.SINGLE)
            .isSingleDirectReturn(true)
            .isPreviewImage(true)
            .enableCrop(true)
            .showCropFrame(true)
            .showCropGrid(true)
            .rotateEnabled(true)
            .scaleEnabled(true)
            .forResult(code)
    }

    /**
     * 选择车型
     */
    fun toChooseBrand(){
        // Uses hotList and brandList as they stand when the dialog opens.
        ChooseBrandDialog(this)
            .builder()!!
            .setCancelable(true)!!
            .setCanceledOnTouchOutside(true)!!
            .setBrand(hotList, brandList)!!
            .setEvent(object : ChooseBrandDialog.CarBrandSelectorListener{
                override fun cancel() {

                }

                override fun brand(brand: CarBrandBean) {
                    carBrand = brand
                    // The id goes through String to Int before the series request, and the "car_8"
                    // reply opens the next dialog.
                    model.series(brand.id.toString().toInt())

                    // Shows only the brand, which replaces any series and model text from an
                    // earlier choice.
                    findViewById<TextView>(R.id.tv_car_model).text = "${carBrand!!.brand}"
                }
            })!!
            .show()
    }

    /**
     * 选择子品牌
     *
     */
    private fun toChooseChildBrand() {
        ChooseBrandDialog(this)
            .builder()!!
            .setCancelable(true)!!
            .setCanceledOnTouchOutside(true)!!
            .setChildBrand(childBrandList)!!
            .setEvent(object : ChooseBrandDialog.ChildBrandSelectorListener{
                override fun cancel() {

                }

                override fun childBrand(childBrand: CarSeriesBean) {
                    this@CheckInsuranceActivity.childBrand = childBrand
                    // Relies on carBrand having been set by the brand dialog.
                    findViewById<TextView>(R.id.tv_car_model).text = "${carBrand!!.brand} ${childBrand.series}"

                    // The series id goes as a String, and the "car_4l" reply opens the model
                    // dialog.
                    model.model(childBrand.id.toString())
                }
            })!!
            .show()
    }

    /**
     * 选择车款
     */
    private fun toChooseCarStyle() {
        // Each model becomes a CarBrandBean with modelId as id and the model name as brand, so the
        // same dialog type can list them.
        val nList = ArrayList<CarBrandBean>()
        for (item in modelList){
            nList.add(CarBrandBean(item.modelId.toLong(), item.model))
        }
        ChooseBrandDialog(this)
            .builder()!!
            .setCancelable(true)!!
            .setCanceledOnTouchOutside(true)!!
            .setCarStyle(nList)!!
            .setEvent(object : ChooseBrandDialog.CarStyleSelectorListener{
                override fun cancel() {

                }

                override fun style(brand: CarBrandBean) {
                    this@CheckInsuranceActivity.style = brand

                    // Both earlier selections must be set, because they are read with !!.
                    findViewById<TextView>(R.id.tv_car_model).text = "${carBrand!!.brand} ${childBrand!!.series} ${brand.brand}"
                }
            })!!
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 1001 with a non-null Intent is handled, and only the first selected item is
        // used.
        if (requestCode == 1001 && data != null){
            val list: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
            // The uploaded file is named "android" plus the current milliseconds with ".jpg". The
            // returned address is kept in pic and shown in img_pic.
            val url = OSSUtils.getInstance().getInstance(this).synchronizeFile("android${System.currentTimeMillis()}.jpg", list[0].realPath)
            pic = url.toString()
            Glide.with(this).load(url).into(findViewById<ImageView>(R.id.img_pic))
        }
    }

    /**
     * 提交
     */
    fun commit() {

        val name = findViewById<EditText>(R.id.edit_name).text.toString()
        val phone = findViewById<EditText>(R.id.edit_phone).text.toString()
        val note = findViewById<EditText>(R.id.edit_note).text.toString()

        // Only name and phone are required, and the phone format is not checked. The note, photo
        // and model may be left empty.
        if (name.isEmpty()) {
            Toaster.show("请填写姓名")
            return
        }

        if (phone.isEmpty()) {
            Toaster.show("请填写手机号")
            return
        }

        // Every value is a String, so the JSON has only string fields.
        val map = HashMap<String, String>()
        map["cusName"] = name
        map["cusPhone"] = phone
        map["carDrivingLicense"] = pic
        // This sends the chosen style's model id. If no style was chosen, the value is the text "null".
        map["modelId"] = "${if (::style.isInitialized) style.id else null}"
        map["remark"] = note
        map["platform"] = "android"

        val json = Gson().toJson(map)

        // Sends the body as UTF-8 JSON, and the reply is handled in the "CusNeed_5" branch.
        val body: RequestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        needModel.cusFormInsurance(body)
    }
}
