/*
 * Collects an online insurance application: name, phone, a note, four photos and a car picked in
 * three stages (brand, series, model). initData requests brand data, a photo and hot series, and
 * dataListener sorts each reply by its type string into fields or dialogs. Picking a brand calls
 * model.series, the "car_8" branch opens the series dialog, a series pick calls model.model, and
 * the "car_4l" branch opens the model dialog. Photos come back through onActivityResult, keyed by
 * request code, and are stored as URLs. commit checks name and phone, then sends everything as one
 * JSON body through needModel.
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
import com.luck.picture.lib.config.PictureMimeType
import com.sybeto.app_base.picture.GlideEngine
import com.sybeto.app_base.ui.BaseMvvmActivity
import com.sybeto.data_base.utlis.Toaster
import com.umeng.analytics.MobclickAgent
import com.calrevo.app.R
import com.calrevo.app.activity.sellingcars.dialog.ChooseBrandDialog
import com.calrevo.app.databinding.ActivityInsuredBinding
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

class InsuredActivity : BaseMvvmActivity() {

    /**
     * These three are assigned in bindingLayout, so any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityInsuredBinding
    private lateinit var needModel: CusNeedModel
    private lateinit var model: CarModel

    /**
     * Selection state for the three-stage picker; later dialogs read carBrand and childBrand with
     * !!, and style's id becomes modelId in commit.
     */
    private var carBrand: CarBrandBean? = null
    private var childBrand: CarSeriesBean? = null
    private var style: CarBrandBean? = null

    /**
     * Stays empty until the "car_1" reply arrives, so a brand dialog opened earlier shows no
     * brands; once filled it holds letter header rows mixed with real brands.
     */
    private var brandList: ArrayList<CarBrandBean> = arrayListOf()
    private var childBrandList: ArrayList<CarSeriesBean> = arrayListOf()
    private var modelList: List<ScreeningModelBean> = arrayListOf()
    private var hotList: List<CustomSeriesBean> = arrayListOf()


    /**
     * Upload URLs for the four photos, filled in by onActivityResult; a photo never chosen is sent
     * as an empty string.
     */
    private var pic1 = ""
    private var pic2 = ""
    private var pic3 = ""
    private var pic4 = ""


    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_insured)
        binding.activity = this

        needModel = CusNeedModel(this)
        model = CarModel(this)
    }

    override fun initView() {
        // Request codes 1001 to 1004 match the pic1 to pic4 branches in onActivityResult, so a
        // code and its slot must change together.
        findViewById<ImageView>(R.id.img_pic1).setOnClickListener { //行驶证正页
            toShooting(1001)
        }

        findViewById<ImageView>(R.id.img_pic2).setOnClickListener {//行驶证副页
            toShooting(1002)
        }

        findViewById<ImageView>(R.id.img_pic3).setOnClickListener {//身份证正面
            toShooting(1003)
        }

        findViewById<ImageView>(R.id.img_pic4).setOnClickListener {//身份证背面
            toShooting(1004)
        }

        //跳转客服
        findViewById<ImageView>(R.id.img_customer).setOnClickListener {
            CustomerUtils.toWeiChatCustomer(this)
        }

        // 添加文本变化监听器
        val editText = findViewById<EditText>(R.id.edit_note)
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Only afterTextChanged does work; with 12 characters typed, the counter reads
            // "12/50".
            override fun afterTextChanged(p0: Editable?) {
                // 直接在文本变化时更新显示文本
                findViewById<TextView>(R.id.tv_note_number).text =
                    "${editText.text.toString().length}/50"
            }
        })
    }

    /**
     * Brand and hot-series lists load up front because toChooseBrand passes both straight to the
     * dialog.
     */
    override fun initData() {
        super.initData()
        //获取品牌数据
        model.brand()
        needModel.cusFormPhoto("5")
        //获取热搜车系
        model.customSeries()
    }

    /**
     * The casts are unchecked, so a reply whose payload type doesn't match its type string fails
     * when its fields are read; type strings not listed here are ignored.
     */
    override fun dataListener(data: Any, type: String) {
        super.dataListener(data, type)
        when (type) {
            "CusNeed_2" -> {
                MobclickAgent.onEvent(this, "InsuredActivity", "详情图片 = ${Gson().toJson(data)}")
                val da = data as Response<String>
                if (da.status == 200) {
                    // da.data is loaded as an image source into img_photo; nothing is shown on a
                    // non-200 status.
                    Glide.with(this).load(da.data).into(findViewById(R.id.img_photo))
                }
            }

            "CusNeed_3" -> {
                MobclickAgent.onEvent(this, "InsuredActivity", "在线投保管理 = ${Gson().toJson(data)}")
                // 在线投保管理
                val da = data as Response<*>
                // Success shows a toast and closes the screen; any other status shows the server
                // message and leaves the form open for another try.
                if (da.status == 200) {
                    Toaster.show("投保成功")
                    finish()
                } else {
                    Toaster.show(da.msg)
                }
            }

            "car_31" -> {
                MobclickAgent.onEvent(this, "InsuredActivity", "自定义系列 = ${Gson().toJson(data)}")
                //自定义系列
                val da = data as ListResponse<*>
                if (da.status == 200) {
                    // hotList is replaced only when data is non-null, so a 200 reply with no data
                    // keeps the previous list.
                    da.data?.let { hotList = it as List<CustomSeriesBean> }
                } else {
                    Toaster.show(da.msg)
                }
            }

            "car_4l" -> {
                MobclickAgent.onEvent(this, "InsuredActivity", "品牌三级数据 = ${Gson().toJson(data)}")
                //品牌三级数据
                val da = data as Response<ScreeningModelListBean>
                if (da.status == 200) {
                    // data is dereferenced with !!, and the model dialog opens as soon as the list
                    // arrives, with no extra tap.
                    modelList = da.data!!.content

                    toChooseCarStyle()
                }
            }

            "car_1" -> {
                MobclickAgent.onEvent(this, "InsuredActivity", "品牌数据 = ${Gson().toJson(data)}")
                //品牌数据
                val da = data as Response<CarBrandListBean>
                if (da.status == 200) {
                    // Inserts a header row (id -1) whenever the first character changes and strips
                    // the "X - " prefix; e.g. "A - Aster", "A - Avon", "B - Birch" become header
                    // A, Aster, Avon, header B, Birch. Rows are grouped only by adjacent first
                    // characters, so a letter that comes back later gets a second header.
                    var letter = ""
                    val list = arrayListOf<CarBrandBean>()
                    da.data!!.content.forEach {
                        val currentLetter = it.brand[0].toString()
                        if (currentLetter != letter) {
                            list.add(
                                CarBrandBean(
                                    -1,
                                    currentLetter,
                                    -1,
                                    ""
                                )
                            )
                            letter = currentLetter
                        }
                        it.brand = it.brand.replace("$currentLetter - ", "")
                        list.add(it)
                    }
                    brandList = list
                }
            }

            "car_8" -> {
                MobclickAgent.onEvent(this, "InsuredActivity", "品牌二级数据 = ${Gson().toJson(data)}")
                //品牌二级数据
                val da = data as Response<CarSeriesListBean>
                if (da.status == 200) {
                    // Replaces the series list and opens the series dialog right away, so each
                    // brand pick leads straight into choosing a series.
                    childBrandList = da.data!!.content
                    toChooseChildBrand()
                }
            }
        }
    }

    //拍摄图片
    private fun toShooting(requestCode: Int) {
        // Opens the gallery for one cropped image; the result comes back in onActivityResult under
        // the same requestCode.
        MobclickAgent.onEvent(this, "InsuredActivity", "获取图片")
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine()).selectionMode(1)
            .isSingleDirectReturn(true) // 单选直接返回
            .isPreviewImage(true) // 预览图片
            .enableCrop(true) // 裁剪
            .showCropFrame(true) // 显示裁剪框
            .showCropGrid(true) // 显示裁剪网格（可选）
            .rotateEnabled(true) // 启用旋转（可选）
            .scaleEnabled(true) // 启用缩放（可选）
            .forResult(requestCode)
    }


    /**选择品牌**/
    fun toChooseBrand() {
        // Gets its lists from the "car_31" and "car_1" replies; a brand pick starts the series
        // request and resets the shown text to the brand alone.
        ChooseBrandDialog(this).builder()!!
            .setCancelable(true)!!
            .setCanceledOnTouchOutside(true)!!
            .setBrand(hotList, brandList)!!.setEvent(object : ChooseBrandDialog.CarBrandSelectorListener {
                //品牌
                override fun brand(brand: CarBrandBean) {
                    carBrand = brand

                    // The id goes through toString().toInt(), which throws NumberFormatException
                    // for a value outside Int range.
                    model.series(carBrand!!.id.toString().toInt())

                    findViewById<TextView>(R.id.tv_car_model).text = carBrand!!.brand
                }

                override fun cancel() {

                }

            })!!.show()
    }

    /**选择二级品牌**/
    private fun toChooseChildBrand() {
        // Shown only from the "car_8" branch, after a brand pick, so carBrand is already set when
        // the listener reads it with !!.
        ChooseBrandDialog(this).builder()!!
            .setCancelable(true)!!
            .setCanceledOnTouchOutside(true)!!
            .setChildBrand(childBrandList)!!.setEvent(object : ChooseBrandDialog.ChildBrandSelectorListener {
                //二级品牌
                override fun childBrand(childB: CarSeriesBean) {
                    childBrand = childB

                    findViewById<TextView>(R.id.tv_car_model).text =
                        carBrand!!.brand + " " + childB.series

                    // A series pick starts the model request, whose "car_4l" reply opens the final
                    // dialog.
                    model.model(childBrand!!.id.toString())
                }

                override fun cancel() {

                }

            })!!.show()
    }

    /**选择车型**/
    private fun toChooseCarStyle() {
        // Each ScreeningModelBean is rebuilt as a CarBrandBean with modelId as id and model as
        // brand, so the dialog can show it like a brand row.
        val list = arrayListOf<CarBrandBean>()
        modelList.forEach {
            list.add(
                CarBrandBean(
                    it.modelId.toLong(),
                    it.model
                )
            )
        }

        ChooseBrandDialog(this).builder()!!
            .setCancelable(true)!!
            .setCanceledOnTouchOutside(true)!!
            .setCarStyle(list)!!.setEvent(object : ChooseBrandDialog.CarStyleSelectorListener {
                //车型
                override fun style(brand: CarBrandBean) {
                    // The stored pick's id becomes modelId in commit; the label joins brand,
                    // series and model with spaces.
                    style = brand

                    findViewById<TextView>(R.id.tv_car_model).text =
                        carBrand!!.brand + " " + childBrand!!.series + " " + brand.brand
                }

                override fun cancel() {

                }

            })!!.show()
    }


    /**
     * Every branch follows the same path: a null Intent means no photo came back and the slot is
     * left alone; otherwise the first selected file is uploaded under a millisecond-timestamp
     * name, and the returned URL is stored and shown in the matching view.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001) {
            if (data != null) {
                val selectList = PictureSelector.obtainMultipleResult(data)

                // Two uploads in the same millisecond would get the same object name.
                val url = OSSUtils.getInstance().getInstance(this).synchronizeFile(
                    "android${System.currentTimeMillis()}.jpg", selectList[0].realPath
                )

                pic1 = url.toString()
                Glide.with(this).load(url).into(findViewById(R.id.img_pic1))
            }
        } else if (requestCode == 1002) {
            if (data != null) {
                val selectList = PictureSelector.obtainMultipleResult(data)

                val url = OSSUtils.getInstance().getInstance(this).synchronizeFile(
                    "android${System.currentTimeMillis()}.jpg", selectList[0].realPath
                )

                pic2 = url.toString()

                Glide.with(this).load(url).into(findViewById(R.id.img_pic2))
            }
        } else if (requestCode == 1003) {
            if (data != null) {
                val selectList = PictureSelector.obtainMultipleResult(data)

                val url = OSSUtils.getInstance().getInstance(this).synchronizeFile(
                    "android${System.currentTimeMillis()}.jpg", selectList[0].realPath
                )

                pic3 = url.toString()

                Glide.with(this).load(url).into(findViewById(R.id.img_pic3))
            }
        } else if (requestCode == 1004) {
            if (data != null) {
                val selectList = PictureSelector.obtainMultipleResult(data)

                val url = OSSUtils.getInstance().getInstance(this).synchronizeFile(
                    "android${System.currentTimeMillis()}.jpg", selectList[0].realPath
                )

                pic4 = url.toString()

                Glide.with(this).load(url).into(findViewById(R.id.img_pic4))
            }
        }
    }

    /**
     * Only name and phone are required; missing photos, a missing model and an empty note still go
     * through.
     */
    fun commit() {
        val name = findViewById<EditText>(R.id.edit_name).text.toString()
        val phone = findViewById<EditText>(R.id.edit_phone).text.toString()
        val info = findViewById<EditText>(R.id.edit_note).text.toString()

        if (name.isEmpty()) {
            Toaster.show("请填写姓名")
            return
        }

        if (phone.isEmpty()) {
            Toaster.show("请填写手机号")
            return
        }

        // pic3 is sent as cardJust and pic4 as cardBack, matching the ID front and back image
        // views.
        val map = hashMapOf<String, Any?>()
        map["cusName"] = name
        map["cusPhone"] = phone
        map["carDrivingLicense"] = pic1
        map["carDrivingLicenseTemp"] = pic2
        map["cardBack"] = pic4
        map["cardJust"] = pic3
        // When no model was picked, this sends the literal string "null".
        map["modelId"] = style?.id.toString()
        map["remark"] = info
        map["platform"] = "android"

        // Gson turns the map into a JSON object, and the body is sent as UTF-8 JSON.
        val body: RequestBody =
            Gson().toJson(map).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        // commit ends here; the reply comes back through dataListener.
        needModel.cusFormOnLineInsure(body)
    }
}
