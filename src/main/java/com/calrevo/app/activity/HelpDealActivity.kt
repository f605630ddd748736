/*
 * Runs a request form for an agency service: name, phone, a note of up to 50 characters as shown
 * by the counter, six photos, and a car picked through three chained dialogs, all posted as one
 * JSON body. initData starts requests on the two models, and their replies come back through
 * dataListener, keyed by a type string. Those replies fill the brand and hot-series lists or open
 * the next dialog in the brand, series, model chain. Each photo tap launches the picker with its
 * own request code, and onActivityResult stores the returned URL in the matching pic field. commit
 * reads whatever the pic fields and the chosen style hold at that moment.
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
import com.sybeto.app_base.picture.GlideEngine
import com.sybeto.app_base.ui.BaseMvvmActivity
import com.sybeto.data_base.utlis.Toaster
import com.umeng.analytics.MobclickAgent
import com.calrevo.app.R
import com.calrevo.app.activity.sellingcars.dialog.ChooseBrandDialog
import com.calrevo.app.databinding.ActivityHelpDealBinding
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
import okhttp3.RequestBody.Companion.toRequestBody

class HelpDealActivity : BaseMvvmActivity() {

    private lateinit var binding: ActivityHelpDealBinding

    /**
     * Both models are lateinit and are set only in bindingLayout, so any call through them must
     * come after it.
     */
    private lateinit var model: CarModel
    private lateinit var needModel: CusNeedModel

    /**
     * Built by the car_1 branch with letter header entries mixed in; it stays empty if the dialog
     * opens before that reply arrives.
     */
    private var brandList = ArrayList<CarBrandBean>()
    private var childBrandList = ArrayList<CarSeriesBean>()
    private var modelList = ArrayList<ScreeningModelBean>()
    /**
     * Replaced only by a car_31 reply whose data is non-null, so a failed or empty reply keeps the
     * previous list.
     */
    private var hotList = listOf<CustomSeriesBean>()

    /**
     * Filled in order by the three dialog callbacks; style's id is what commit sends as modelId.
     */
    private var carBrand: CarBrandBean? = null
    private var childBrand: CarSeriesBean? = null
    private var style: CarBrandBean? = null

    /**
     * Each pic field stays empty until its photo is picked, and commit sends empty strings for
     * slots never filled.
     */
    private var pic1: String = ""
    private var pic2: String = ""
    private var pic3: String = ""
    private var pic4: String = ""
    private var pic5: String = ""
    private var pic6: String = ""

    override fun bindingLayout() {
        val binding =
            DataBindingUtil.setContentView(this, R.layout.activity_help_deal) as ActivityHelpDealBinding
        this.binding = binding
        this.binding.setActivity(this)

        model = CarModel(this)
        needModel = CusNeedModel(this)
    }

    override fun initView() {
        // Request codes 1001 to 1006 map one-to-one onto img_pic1..6 and pic1..6 in
        // onActivityResult.
        findViewById<ImageView>(R.id.img_pic1).setOnClickListener {
            toShooting(1001)
        }
        findViewById<ImageView>(R.id.img_pic2).setOnClickListener {
            toShooting(1002)
        }
        findViewById<ImageView>(R.id.img_pic3).setOnClickListener {
            toShooting(1003)
        }
        findViewById<ImageView>(R.id.img_pic4).setOnClickListener {
            toShooting(1004)
        }
        findViewById<ImageView>(R.id.img_pic5).setOnClickListener {
            toShooting(1005)
        }
        findViewById<ImageView>(R.id.img_pic6).setOnClickListener {
            toShooting(1006)
        }

        findViewById<ImageView>(R.id.img_customer).setOnClickListener {
            CustomerUtils.toWeiChatCustomer(this)
        }

        findViewById<EditText>(R.id.edit_note).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            //用来显示最终的 字符串长度，用来提示输入的字符串最大长度
            override fun afterTextChanged(s: Editable?) {
                // Reads the EditText again rather than using s, so typing 12 characters shows
                // "12/50".
                findViewById<TextView>(R.id.tv_note_number).text =
                    "${findViewById<EditText>(R.id.edit_note).text.toString().length}/50"
            }
        })
    }

    override fun initData() {
        super.initData()
        needModel.cusFormPhoto("1")
        model.brand()
        model.customSeries()
    }

    /**
     * Every branch first logs the whole reply as JSON to analytics, then casts it; a status of 200
     * means success, and any type not listed here is ignored.
     */
    override fun dataListener(data: Any, type: String) {
        super.dataListener(data, type)
        when (type) {
            "CusNeed_7" -> {
                MobclickAgent.onEvent(
                    this@HelpDealActivity,
                    "HelpDealActivity",
                    "代办服务管理 = ${Gson().toJson(data)}"
                )
                // The cast throws if the reply is not a Response, so the model must deliver this
                // type for this key.
                data as Response<*>
                if (data.status == 200) {
                    // On success the activity closes, so no further replies are handled for this
                    // form.
                    Toaster.show("投保成功")
                    finish()
                } else {
                    Toaster.show(data.msg)
                }
            }

            "CusNeed_2" -> {
                MobclickAgent.onEvent(
                    this@HelpDealActivity,
                    "HelpDealActivity",
                    "详情图片 = ${Gson().toJson(data)}"
                )
                data as Response<*>
                if (data.status == 200) {
                    // Loads the returned string as an image into img_photo; a null data value
                    // would fail this cast.
                    Glide.with(this).load(data.data as String)
                        .into(findViewById(R.id.img_photo))
                }
            }

            "car_31" -> {
                MobclickAgent.onEvent(
                    this@HelpDealActivity,
                    "HelpDealActivity",
                    "自定义系列 = ${Gson().toJson(data)}"
                )
                data as ListResponse<CustomSeriesBean>
                if (data.status == 200) {
                    data.data?.let {
                        hotList = it
                    }
                } else {
                    Toaster.show(data.msg)
                }
            }

            "car_1" -> {
                MobclickAgent.onEvent(
                    this@HelpDealActivity,
                    "HelpDealActivity",
                    "品牌数据 = ${Gson().toJson(data)}"
                )
                data as Response<*>
                if (data.status == 200) {
                    // Starts empty so that the first brand always opens a group. For example, "A -
                    // Audi", "A - Acura", "B - BMW" become [header A, Audi, Acura, header B, BMW].
                    var firstIndex = ""
                    val tmpList = ArrayList<CarBrandBean>()
                    (data.data as CarBrandListBean).content.forEach {
                        // Throws on an empty brand name. The grouping assumes the list is ordered
                        // by first letter, otherwise the same letter gets a second header.
                        val firstStr = it.brand[0].toString()
                        // a new initial letter starts a new group, marked by a header entry with id -1
                        if (firstStr != firstIndex) {
                            firstIndex = firstStr
                            tmpList.add(CarBrandBean(-1, firstStr, -1, ""))
                        }
                        // Strips the "X - " prefix so that only the bare brand name is shown under
                        // its header.
                        it.brand = it.brand.replace("$firstStr - ", "")
                        tmpList.add(it)
                    }
                    brandList = tmpList
                }
            }

            "car_4l" -> {
                MobclickAgent.onEvent(
                    this@HelpDealActivity,
                    "HelpDealActivity",
                    "品牌三级数据 = ${Gson().toJson(data)}"
                )
                data as Response<*>
                if (data.status == 200) {
                    // A model-list reply replaces the previous list and immediately opens the
                    // third dialog.
                    modelList = (data.data as ScreeningModelListBean).content
                    toChooseCarStyle()
                }
            }

            "car_8" -> {
                MobclickAgent.onEvent(
                    this@HelpDealActivity,
                    "HelpDealActivity",
                    "品牌二级数据 = ${Gson().toJson(data)}"
                )
                data as Response<*>
                if (data.status == 200) {
                    // A series-list reply replaces the previous list and opens the second dialog,
                    // continuing the chain started by toChooseBrand.
                    childBrandList = (data.data as CarSeriesListBean).content
                    toChooseChildBrand()
                }
            }
        }
    }

    /**
     * Opens a single-image gallery with crop, rotate and scale; the code comes back as requestCode
     * in onActivityResult.
     */
    private fun toShooting(code: Int) {
        MobclickAgent.onEvent(this@HelpDealActivity, "HelpDealActivity", "获取图片")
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
     * First step of the car chain: choosing a brand requests its series, and the car_8 reply then
     * opens the series dialog.
     */
    fun toChooseBrand() {
        ChooseBrandDialog(this)
            .builder()!!
            .setCancelable(true)!!
            .setCanceledOnTouchOutside(true)!!
            .setBrand(hotList, brandList!!)!!
            .setEvent(object : ChooseBrandDialog.CarBrandSelectorListener {
                override fun cancel() {

                }

                override fun brand(brand: CarBrandBean) {
                    carBrand = brand
                    // The id goes through its string form into an Int, which throws a
                    // NumberFormatException for ids outside the Int range.
                    model.series(brand.id.toString().toInt())
                    // Shows only the brand name here; childBrand and style keep any values from an
                    // earlier pass until they are chosen again.
                    findViewById<TextView>(R.id.tv_car_model).text = carBrand!!.brand
                }
            })!!
            .show()
    }

    private fun toChooseChildBrand() {
        ChooseBrandDialog(this)
            .builder()!!
            .setCancelable(true)!!
            .setCanceledOnTouchOutside(true)!!
            .setChildBrand(childBrandList!!)!!
            .setEvent(object : ChooseBrandDialog.ChildBrandSelectorListener {
                override fun cancel() {

                }

                override fun childBrand(childBrand: CarSeriesBean) {
                    this@HelpDealActivity.childBrand = childBrand
                    findViewById<TextView>(R.id.tv_car_model).text =
                        "${carBrand!!.brand} ${this@HelpDealActivity.childBrand!!.series}"
                    // Requests the models of this series; the car_4l reply opens the style dialog.
                    model.model(childBrand.id.toString())
                }
            })!!
            .show()
    }

    private fun toChooseCarStyle() {
        // Wraps each model as a CarBrandBean, with modelId as id and the model name as brand, so
        // the same dialog can list them.
        val models = ArrayList<CarBrandBean>()
        modelList.forEach {
            models.add(CarBrandBean(it.modelId.toLong(), it.model))
        }
        ChooseBrandDialog(this)
            .builder()!!
            .setCancelable(true)!!
            .setCanceledOnTouchOutside(true)!!
            .setCarStyle(models)!!
            .setEvent(object : ChooseBrandDialog.CarStyleSelectorListener {
                override fun cancel() {
                }

                override fun style(brand: CarBrandBean) {
                    style = brand
                    // Relies on carBrand and childBrand having been set by the two earlier
                    // dialogs; !! throws if either is still null.
                    findViewById<TextView>(R.id.tv_car_model).text =
                        "${carBrand!!.brand} ${childBrand!!.series} ${style!!.brand}"
                }
            })!!
            .show()
    }

    /**
     * The six branches differ only in the pic field and the view they fill. A null intent, as when
     * the picker is closed without a choice, changes nothing, and resultCode is not checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001 && data != null) {
            // Single selection mode means the first entry is the only chosen image.
            val result = PictureSelector.obtainMultipleResult(data)
            // The remote file name is "android" followed by the current time in milliseconds, so
            // each pick gets a new name; the returned value is kept as the photo URL.
            val url = OSSUtils
                .getInstance()
                .getInstance(this)
                .synchronizeFile("android${System.currentTimeMillis()}.jpg", result[0].realPath)
            pic1 = url.toString()
            Glide.with(this)
                .load(url)
                .into(findViewById(R.id.img_pic1))
        } else if (requestCode == 1002 && data != null) {
            val result = PictureSelector.obtainMultipleResult(data)
            val url = OSSUtils
                .getInstance()
                .getInstance(this)
                .synchronizeFile("android${System.currentTimeMillis()}.jpg", result[0].realPath)
            pic2 = url.toString()
            Glide.with(this)
                .load(url)
                .into(findViewById(R.id.img_pic2))
        } else if (requestCode == 1003 && data != null) {
            val result = PictureSelector.obtainMultipleResult(data)
            val url = OSSUtils
                .getInstance()
                .getInstance(this)
                .synchronizeFile("android${System.currentTimeMillis()}.jpg", result[0].realPath)
            pic3 = url.toString()
            Glide.with(this)
                .load(url)
                .into(findViewById(R.id.img_pic3))
        } else if (requestCode == 1004 && data != null) {
            val result = PictureSelector.obtainMultipleResult(data)
            val url = OSSUtils
                .getInstance()
                .getInstance(this)
                .synchronizeFile("android${System.currentTimeMillis()}.jpg", result[0].realPath)
            pic4 = url.toString()
            Glide.with(this)
                .load(url)
                .into(findViewById(R.id.img_pic4))
        } else if (requestCode == 1005 && data != null) {
            val result = PictureSelector.obtainMultipleResult(data)
            val url = OSSUtils
                .getInstance()
                .getInstance(this)
                .synchronizeFile("android${System.currentTimeMillis()}.jpg", result[0].realPath)
            pic5 = url.toString()
            Glide.with(this)
                .load(url)
                .into(findViewById(R.id.img_pic5))
        } else if (requestCode == 1006 && data != null) {
            val result = PictureSelector.obtainMultipleResult(data)
            val url = OSSUtils
                .getInstance()
                .getInstance(this)
                .synchronizeFile("android${System.currentTimeMillis()}.jpg", result[0].realPath)
            pic6 = url.toString()
            Glide.with(this)
                .load(url)
                .into(findViewById(R.id.img_pic6))
        }
    }

    /**
     * Requires only name and phone; photos and car model are optional, and the reply to the
     * submission is handled in dataListener.
     */
    fun commit() {
        val userName = findViewById<EditText>(R.id.edit_name).text.toString()
        val phone = findViewById<EditText>(R.id.edit_phone).text.toString()
        val note = findViewById<EditText>(R.id.edit_note).text.toString()

        if (userName.isEmpty()) {
            Toaster.show("请填写姓名")
            return
        }
        if (phone.isEmpty()) {
            Toaster.show("请填写手机号")
            return
        }
        val par = HashMap<String, String>()
        par["cusName"] = userName
        par["cusPhone"] = phone
        // Slot mapping: pic1 and pic2 are the car driving licence and its temp field, pic3 and
        // pic4 the driver licence, pic5 cardJust and pic6 cardBack.
        par["driverLicense"] = pic3
        par["driverLicenseTemp"] = pic4
        par["carDrivingLicense"] = pic1
        par["carDrivingLicenseTemp"] = pic2
        par["cardBack"] = pic6
        par["cardJust"] = pic5

        // With no model chosen this interpolates to the string "null" rather than omitting the
        // field.
        par["modelId"] = "${style?.id}"
        par["remark"] = note
        par["platform"] = "android"
        // Gson turns the flat string map into a single JSON object, with every value sent as a
        // string.
        val body = Gson().toJson(par)
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        needModel.cusFormAgency(body)
    }
}
