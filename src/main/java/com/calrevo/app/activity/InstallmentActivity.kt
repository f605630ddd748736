/*
 * Collects a car installment request: the user picks two photos, picks a car through three chained
 * dialogs (brand, then series, then style), and fills in a name, phone and note before commit
 * sends everything as JSON. initData fires the first requests, and every server reply comes back
 * through dataListener, which branches on a type string and fills the lists the dialogs read.
 * Choosing a brand requests its series; the "car_8" reply opens the series dialog, and that choice
 * requests models whose "car_4l" reply opens the style dialog. The three picks live in carBrand,
 * childBrand and style, and later dialogs force-unwrap the earlier picks, so they depend on this
 * order.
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
import com.calrevo.app.databinding.ActivityInstallmentBinding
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

/**
 * Both models are built in bindingLayout, which must run before initView and initData use them.
 */
class InstallmentActivity : BaseMvvmActivity() {
    private lateinit var model: CarModel
    private lateinit var binding: ActivityInstallmentBinding

    /**
     * Holds the server brands with a letter header row inserted before each run of names that
     * share a first letter; it is rebuilt on every "car_1" reply.
     */
    private var brandList: ArrayList<CarBrandBean> = ArrayList()
    private var childBrandList: ArrayList<CarSeriesBean> = ArrayList()
    /**
     * The three current picks; each is null until its dialog reports a choice, and commit reads
     * only style.
     */
    private var carBrand: CarBrandBean? = null
    private var childBrand: CarSeriesBean? = null
    private var style: CarBrandBean? = null
    private var modelList: ArrayList<ScreeningModelBean> = ArrayList()
    /**
     * Shown by the brand dialog next to brandList; it stays empty if the "car_31" reply fails or
     * has no data.
     */
    private var hotList: List<CustomSeriesBean> = ArrayList()


    /**
     * Each holds the string form of the upload result for its photo slot and is sent as-is, so it
     * is an empty string if the user never picked that photo.
     */
    private var pic1: String = ""
    private var pic2: String = ""
    private lateinit var needModel: CusNeedModel
    /**
     * Sets the content view and exposes this instance to the layout as its activity variable.
     */
    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_installment)
        binding.activity = this
        model = CarModel(this)
        needModel = CusNeedModel(this)
    }

    /**
     * Each photo slot passes its own request code, so onActivityResult knows which ImageView and
     * field to update.
     */
    override fun initView() {
        findViewById<ImageView>(R.id.img_pic1).setOnClickListener {
            toShooting(SELECT_1)
        }
        findViewById<ImageView>(R.id.img_pic2).setOnClickListener {
            toShooting(SELECT_2)
        }
        findViewById<ImageView>(R.id.img_customer).setOnClickListener {
            CustomerUtils.toWeiChatCustomer(this)
        }
        findViewById<EditText>(R.id.edit_note).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Shows the current length against 50, for example 12 typed characters give "12/50";
            // it only counts, and the text can still be longer.
            override fun afterTextChanged(s: Editable?) {
                findViewById<TextView>(R.id.tv_note_number).text =
                    findViewById<EditText>(R.id.edit_note).text.toString().length.toString() + "/50"
            }

        })

    }

    override fun initData() {
        super.initData()
        // The three requests are started together; their replies reach dataListener separately and
        // in no guaranteed order.
        needModel.cusFormPhoto("2")
        model.brand()
        model.customSeries()
    }

    /**
     * Each branch logs the raw reply to analytics before acting on it; unknown type strings are
     * ignored after the base call.
     */
    override fun dataListener(data: Any, type: String) {
        super.dataListener(data, type)
        when (type) {
            "CusNeed_6" -> {
                MobclickAgent.onEvent(
                    this,
                    "InstallmentActivity",
                    "汽车分期管理 = ${Gson().toJson(data)}"
                )
                // On status 200 the form is closed; any other status leaves the form open and
                // shows the server message.
                val response = data as Response<*>
                if (response.status == 200) {
                    Toaster.show("提交成功")
                    finish()
                } else {
                    Toaster.show(response.msg)
                }
            }
            "CusNeed_2" -> {
                MobclickAgent.onEvent(
                    this,
                    "InstallmentActivity",
                    "详情图片 = ${Gson().toJson(data)}"
                )
                // The image URL in the reply data is loaded into the header image only on status
                // 200; failures are silent.
                val response = data as Response<*>
                if (response.status == 200) {
                    Glide.with(this).load(response.data as String)
                        .into(findViewById<ImageView>(R.id.img_photo))
                }
            }

            "car_31" -> {
                MobclickAgent.onEvent(
                    this,
                    "InstallmentActivity",
                    "自定义系列 = ${Gson().toJson(data)}"
                )
                // The generic type is not checked at runtime, so the list elements are only typed
                // when used.
                val response = data as ListResponse<CustomSeriesBean>
                if (response.status == 200) {
                    response.data?.let {
                        hotList = it
                    }
                } else {
                    Toaster.show(response.msg)
                }

            }
            "car_1" -> {
                MobclickAgent.onEvent(
                    this,
                    "InstallmentActivity",
                    "品牌数据 = ${Gson().toJson(data)}"
                )
                val response = data as Response<*>
                if (response.status == 200) {
                    val list = ArrayList<CarBrandBean>()
                    var i = ""
                    // 按首字母分组：每组前插入一个 id 为 -1 的字母标题项，并去掉品牌名中的字母前缀
                    (response.data!! as CarBrandListBean).content.forEach {
                        // Example: items "A - Audi", "A - Acura", "B - BMW" give header A, Audi,
                        // Acura, header B, BMW; a new header appears whenever the first character
                        // differs from the previous item's, so only neighbouring items are
                        // grouped.
                        val string = it.brand[0].toString()
                        if (string != i) {
                            list.add(CarBrandBean(-1, string, -1, ""))
                            i = string
                        }
                        // Strips the "X - " prefix; a name without that exact prefix is kept
                        // unchanged.
                        it.brand = it.brand.replace("$string - ", "")
                        list.add(it)
                    }
                    brandList = list
                }
            }
            "car_8" -> {
                MobclickAgent.onEvent(
                    this,
                    "InstallmentActivity",
                    "品牌二级数据 = ${Gson().toJson(data)}"
                )
                val response = data as Response<*>
                if (response.status == 200) {
                    // The series list is replaced before the dialog opens, so the dialog always
                    // shows the series of the latest brand reply.
                    childBrandList =
                        (response.data!! as CarSeriesListBean).content
                    toChooseChildBrand()
                }
            }
            "car_4l" -> {
                MobclickAgent.onEvent(
                    this,
                    "InstallmentActivity",
                    "品牌三级数据 = ${Gson().toJson(data)}"
                )
                val response = data as Response<*>
                if (response.status == 200) {
                    // The style dialog is opened from here, after the model list arrives, not
                    // directly from the series pick.
                    modelList = (response.data!! as ScreeningModelListBean).content
                    toChooseCarStyle()
                }
            }
        }
    }


    /**
     * 从相册选择图片并裁剪
     */
    private fun toShooting(code: Int) {
        MobclickAgent.onEvent(
            this,
            "InstallmentActivity",
            "获取图片"
        )
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
            .selectionMode(PictureConfig.SINGLE)
            .isSingleDirectReturn(true)//单选 并且 自动返回
            .isPreviewImage(true)//是否可预览
            .enableCrop(true) // 是否裁剪 true or false
            .showCropFrame(true) // 是否显示裁剪矩形边框 圆形裁剪时建议设为false    true or false
            .showCropGrid(true)  // 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
            .rotateEnabled(true) // 裁剪是否可旋转图片 true or false
            .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
            .forResult(code)

    }

    /**
     * Request codes 1001 and 1002 map to the first and second photo slots.
     */
    companion object {
        private const val SELECT_1 = 1001
        private const val SELECT_2 = 1002
    }

    /**
     * 品牌
     */
    fun toChooseBrand() {
        // Each builder call returns a nullable value that is force-unwrapped, so the chain assumes
        // the dialog returns itself.
        ChooseBrandDialog(this).builder()!!.setCancelable(true)!!.setCanceledOnTouchOutside(true)!!
            .setBrand(hotList, brandList)!!
            .setEvent(object : ChooseBrandDialog.CarBrandSelectorListener {
                override fun brand(brand: CarBrandBean) {
                    carBrand = brand
                    // The brand id goes through its string form to an Int for the series request,
                    // whose "car_8" reply opens the next dialog.
                    model.series(brand.id.toString().toInt())
                    // The label shows only the brand until the later picks extend it.
                    findViewById<TextView>(R.id.tv_car_model).text = carBrand!!.brand
                }

                override fun cancel() {

                }
            })!!.show()
    }

    private fun toChooseChildBrand() {
        ChooseBrandDialog(this).builder()!!.setCancelable(true)!!.setCanceledOnTouchOutside(true)!!
            .setChildBrand(childBrandList)!!
            .setEvent(object : ChooseBrandDialog.ChildBrandSelectorListener {
                // Stores the series and requests its models; the label now reads brand plus
                // series, for example "Audi A4".
                override fun childBrand(b: CarSeriesBean) {
                    childBrand = b

                    findViewById<TextView>(R.id.tv_car_model).text =
                        carBrand!!.brand + " " + childBrand!!.series
                    model.model(b.id.toString())
                }

                override fun cancel() {

                }
            })!!.show()
    }

    /**
     * Each model is wrapped in a CarBrandBean with modelId as its id and the model name in the
     * brand field, so the same dialog type can list styles.
     */
    private fun toChooseCarStyle() {
        val list = ArrayList<CarBrandBean>()
        modelList.forEach {
            list.add(CarBrandBean(it.modelId.toLong(), it.model))
        }
        ChooseBrandDialog(this).builder()!!.setCancelable(true)!!.setCanceledOnTouchOutside(true)!!
            .setCarStyle(list)!!
            .setEvent(object : ChooseBrandDialog.CarStyleSelectorListener {
                override fun style(b: CarBrandBean) {
                    style = b
                    // Builds the full label from all three picks, for example "Audi A4 2.0T".
                    findViewById<TextView>(R.id.tv_car_model).text =
                        carBrand!!.brand + " " + childBrand!!.series + " " + style!!.brand
                }

                override fun cancel() {

                }
            })!!.show()
    }

    /**
     * A branch runs whenever data is non-null; only the first selected item is uploaded, under a
     * name made of "android", the current milliseconds and ".jpg".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            SELECT_1 -> {
                if (null != data) {
                    val selectList: List<LocalMedia> =
                        PictureSelector.obtainMultipleResult(data)
                    val instance =
                        OSSUtils.getInstance()
                            .getInstance(this)
                            .synchronizeFile(
                                "android" + System.currentTimeMillis() + ".jpg",
                                selectList[0].realPath
                            )
                    // The same upload result is stored as text for commit and handed to Glide for
                    // the preview.
                    pic1 = instance.toString()
                    Glide.with(this).load(instance)
                        .into(findViewById<ImageView>(R.id.img_pic1))
                }
            }

            SELECT_2 -> {
                if (null != data) {
                    val selectList: List<LocalMedia> =
                        PictureSelector.obtainMultipleResult(data)
                    val instance =
                        OSSUtils.getInstance()
                            .getInstance(this)
                            .synchronizeFile(
                                "android" + System.currentTimeMillis() + ".jpg",
                                selectList[0].realPath
                            )
                    pic2 = instance.toString()
                    Glide.with(this).load(instance)
                        .into(findViewById<ImageView>(R.id.img_pic2))
                }
            }
        }
    }

    /**
     * Checks run in order: an empty name is reported first, then an empty phone; photos, note and
     * style are optional.
     */
    fun commit() {
        val name = findViewById<EditText>(R.id.edit_name).text.toString()
        val phone = findViewById<EditText>(R.id.edit_phone).text.toString()
        val note = findViewById<EditText>(R.id.edit_note).text.toString()
        when {
            name.isEmpty() -> {
                Toaster.show("请填写姓名")
            }
            phone.isEmpty() -> {
                Toaster.show("请填写手机号")
            }
            else -> {
                val map: HashMap<String, String> = HashMap()
                map["cusName"] = name
                map["cusPhone"] = phone
                // The second photo slot is sent as cardBack and the first as cardJust.
                map["cardBack"] = pic2
                map["cardJust"] = pic1
                // modelId carries the id of the style from the third dialog, or the text "null"
                // when no style was picked.
                map["modelId"] = style?.id.toString()
                map["remark"] = note
                map["platform"] = "android"
                // The map becomes one flat JSON object of string values, sent with a UTF-8 JSON
                // content type.
                val json = Gson().toJson(map)
                val body: RequestBody =
                    json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                // The outcome shows in dataListener's "CusNeed_6" branch, which closes the form on
                // status 200.
                needModel.cusFormCarInstalment(body)
            }
        }

    }
}
