/*
 * First step of publishing a car listing, or of editing one when started with "update_state": the
 * user picks brand, series and model through chained ChooseBrandDialog choices, adds car photos
 * and an img_jsz image, and the result goes to ReleaseCarSteps2Activity as a PostCarInfoBean.
 * Requests go out through CarModel and CusCustomerCarModel, and their replies come back through
 * dataListener keyed by a type string. Each reply either sets a selection from the stored bean or
 * opens the next dialog, which in turn sends the next request. Photo picks return through
 * onActivityResult, are uploaded with OSSUtils, and their URLs gather in carPics.
 */
package com.calrevo.app.activity.sellingcars.activity

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.ImageEngine
import com.sybeto.app_base.picture.GlideEngine
import com.sybeto.app_base.ui.BaseMvvmActivity
import com.sybeto.data_base.utlis.Toaster
import com.umeng.analytics.MobclickAgent
import com.calrevo.app.R
import com.calrevo.app.activity.sellingcars.dialog.ChooseBrandDialog
import com.calrevo.app.databinding.ActivityReleaseCarSteps1Binding
import com.calrevo.app.http.bean.CarBrandBean
import com.calrevo.app.http.bean.CarBrandListBean
import com.calrevo.app.http.bean.CarSeriesBean
import com.calrevo.app.http.bean.CarSeriesListBean
import com.calrevo.app.http.bean.CustomSeriesBean
import com.calrevo.app.http.bean.PostCarInfoBean
import com.calrevo.app.http.bean.ScreeningModelBean
import com.calrevo.app.http.bean.ScreeningModelListBean
import com.calrevo.app.http.bean.base.ListResponse
import com.calrevo.app.http.bean.base.Response
import com.calrevo.app.model.CarModel
import com.calrevo.app.model.CusCustomerCarModel
import com.calrevo.app.utils.OSSUtils
import kotlinx.android.synthetic.main.activity_release_car_steps_1.*
import java.io.Serializable

/**
 * 发布车源第一步
 * */
class ReleaseCarSteps1Activity : BaseMvvmActivity() {

    private lateinit var binding: ActivityReleaseCarSteps1Binding
    /**
     * Sends the brand, custom-series, series and model requests; their replies are handled in
     * dataListener.
     */
    private lateinit var model: CarModel
    private lateinit var customerCarModel: CusCustomerCarModel


    /**
     * Brand, series and model selections; next() refuses to continue until all three are non-null.
     */
    private var carBrand: CarBrandBean? = null//品牌
    private var childBrand: CarSeriesBean? = null//子品牌
    /**
     * A model is kept as a CarBrandBean built from its modelId and model name, so the same dialog
     * type can list it.
     */
    private var style: CarBrandBean? = null//车型

    /**
     * Rebuilt on each brand reply, with single-letter header entries of id -1 placed between the
     * brands.
     */
    private var brandList: ArrayList<CarBrandBean> = arrayListOf()//品牌列表
    private var childBrandList: ArrayList<CarSeriesBean> = arrayListOf()//子品牌列表
    private var modelList: ArrayList<ScreeningModelBean> = arrayListOf()//车型列表
    /**
     * Stays empty unless the custom-series reply carries data, and is shown beside brandList in
     * the brand dialog.
     */
    private var hotList: List<CustomSeriesBean> = arrayListOf()//热门车型列表

    /**
     * Uploaded photo URLs in order; indices 0 to 2 back img_car_1 to img_car_3, and index 0
     * becomes the cover in next().
     */
    private var carPics: ArrayList<String> = arrayListOf()//车辆图片

    private var updateState = false//修改信息

    private var updateId: String = ""
    private var infoState = 0//0是整体发布，1是数据数据返回接口，2是订阅数据返回品牌数据
    /**
     * Gathers every choice for step 2; in edit mode it is replaced wholesale by the server copy.
     */
    private var postCarInfoBean = PostCarInfoBean()
    /**
     * URL of the img_jsz image, set either from the server bean or from a fresh upload.
     */
    private var vinUrl: String = ""

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_release_car_steps_1
        ) as ActivityReleaseCarSteps1Binding
        binding.activity = this

        model = CarModel(this)
        customerCarModel = CusCustomerCarModel(this)
    }

    override fun initView() {

        updateState = intent.getBooleanExtra("update_state", false)
        // A missing extra gives null here, and toString() turns that into the text "null".
        updateId = (intent.getStringExtra("update_Id") as String?).toString()

        // The more-photos link stays hidden until at least one photo URL exists.
        tv_more_pic.visibility = View.GONE


        // This link passes the list under "pic_list" and expects no result, unlike toPicDetail,
        // which uses "carPics" and request code 99.
        tv_more_pic.setOnClickListener {
            val intent = Intent(this, ReleaseCarSteps1PicActivity::class.java)
            intent.putExtra("pic_list", carPics as Serializable)
            startActivity(intent)
        }
        // Codes 1001 to 1003 pick the photo for slots 0 to 2, and 1004 picks the img_jsz image;
        // onActivityResult branches on the same codes.
        img_car_1.setOnClickListener {
            toShooting(1001)
        }
        img_car_2.setOnClickListener {
            toShooting(1002)
        }
        img_car_3.setOnClickListener {
            toShooting(1003)
        }
        img_jsz.setOnClickListener {
            toShooting(1004)
        }

        // Only the first photo slot shows at the start, and each upload reveals the next one.
        img_car_2.visibility = View.GONE
        img_car_3.visibility = View.GONE
    }


    override fun initData() {
        super.initData()
        // The edit-mode detail request is not sent here but from the brand reply, because setUI
        // matches the stored brand id against brandList.
        model.brand()
        model.customSeries()



    }


    override fun dataListener(data: Any, type: String) {
        super.dataListener(data, type)
        when (type) {
            "car_1" -> {    //品牌
                MobclickAgent.onEvent(
                    this,
                    "ReleaseCarSteps1Activity",
                    "品牌数据 = ${Gson().toJson(data)}"
                )
                val netBean = data as Response<CarBrandListBean>
                if (netBean.status == 200) {
                    // Brands are grouped by their first character, which assumes the server sends
                    // them sorted by it.
                    val carList = arrayListOf<CarBrandBean>()
                    var letters = ""
                    netBean.data!!.content.forEach {
                        // Example: "A - Audi", "A - Acura", "B - BMW" gives header A, Audi, Acura,
                        // header B, BMW, since a header is added only when the letter changes and
                        // the "A - " prefix is stripped.
                        val letter = it.brand[0].toString()
                        if (letter != letters) {
                            letters = letter
                            carList.add(CarBrandBean(-1, letter, -1, ""))
                        }

                        it.brand = it.brand.replace("$letter - ", "")
                        carList.add(it)
                    }
                    brandList = carList


                    if (updateState) {
                        // Loading the car to edit waits until the brand list exists.
                        customerCarModel.detailCustomerCar(updateId)
                        infoState = 2

                    }
                }
            }
            "car_4l" -> {    //品牌三级数据 车型
                MobclickAgent.onEvent(
                    this,
                    "ReleaseCarSteps1Activity",
                    "品牌三级数据 = ${Gson().toJson(data)}"
                )
                val netBean = data as Response<ScreeningModelListBean>
                if (netBean.status == 200) {

                    modelList = netBean.data!!.content



                    // When state is true, the stored carStyle id is matched silently; otherwise
                    // the user picks a model from the dialog.
                    if (netBean.data!!.state) {
                        //传入的车系id是否与服务器给的车系id相同
                        for (bean in modelList) {

                            // The stored carStyle id is matched against each model's modelId;
                            // the matching model becomes the style.
                            if (bean.modelId.toLong() == postCarInfoBean.carInfoBasicDto.carStyle) {
                                style = CarBrandBean(bean.modelId.toLong(), bean.model)
                                tv_car_brand.text = postCarInfoBean.carInfoBasicDto.carName
                            }
                        }

                    } else {
                        toChooseCarStyle()
                    }
                }
            }
            "car_8" -> {    //品牌二级数据
                MobclickAgent.onEvent(
                    this,
                    "ReleaseCarSteps1Activity",
                    "品牌二级数据 = ${Gson().toJson(data)}"
                )
                val netBean = data as Response<CarSeriesListBean>
                if (netBean.status == 200) {
                    childBrandList = netBean.data!!.content



                    // When state is true, the stored carSeries id picks the series and the model
                    // request is sent with true, which chains on to the model reply.
                    if (netBean.data!!.state) {
                        //传入的子品牌id是否与服务器给的id相同
                        for (bean in childBrandList) {

                            if (bean.id.toLong() == postCarInfoBean.carInfoBasicDto.carSeries) {
                                childBrand = bean
                                // This only runs when a series id matches; with no match
                                // childBrand stays null and no model request is sent.
                                model.model(childBrand!!.id.toString(), true)
                            }
                        }

                    } else {
                        toChooseChildBrand()
                    }
                }
            }
            "car_31" -> { //自定义系列


                MobclickAgent.onEvent(
                    this,
                    "ReleaseCarSteps1Activity",
                    "自定义系列 = ${Gson().toJson(data)}"
                )
                val netBean = data as ListResponse<CustomSeriesBean>
                if (netBean.status == 200) {
                    // A successful reply with no data keeps the earlier hotList, while a failed
                    // one shows the server message.
                    if (netBean.data != null) {
                        hotList = netBean.data!!
                    }
                } else {
                    Toaster.show(netBean.msg)
                }
            }
            "CusCustomerCar_7" -> { //车辆信息
                MobclickAgent.onEvent(
                    this,
                    "ReleaseCarSteps1Activity",
                    "要修改的车辆数据 = ${Gson().toJson(data)}"
                )
                val netBean = data as Response<PostCarInfoBean>
                if (netBean.status == 200) {
                    // Replacing the bean drops any choices made before the detail arrived; setUI
                    // then rebuilds the screen from it.
                    postCarInfoBean = netBean.data!!
                    infoState = 1
                    setUI()
                }
            }
        }
    }

    private fun setUI() {

        // Header entries have id -1, so only a real brand whose id equals carBrand can match; the
        // match starts the series lookup with true.
        if (brandList.isNotEmpty()) {
            for (bean in brandList) {
                if (bean.id == postCarInfoBean.carInfoBasicDto.carBrand) {
                    carBrand = bean
                    model.series(bean.id.toString().toInt(), true)
                    tv_car_brand.text = postCarInfoBean.carInfoBasicDto.carName
                }
            }
        }

        img_car_1.visibility = View.GONE
        img_car_2.visibility = View.GONE
        img_car_3.visibility = View.GONE

        tv_more_pic.visibility = View.VISIBLE
        // The stored detail is a comma-joined URL list, and empty pieces are dropped, so "a,,b"
        // gives [a, b].
        val picStrArr = postCarInfoBean.carInfoPhotoDto.detail.split(",").filter { it.isNotEmpty() }
        // URLs are appended, not replacing what carPics already holds.
        for (i in picStrArr) {
            carPics.add(i)
        }

        // Up to three thumbnails are shown; the rest are reached through the more-photos link.
        if (picStrArr.isNotEmpty()) {
            img_car_1.visibility = View.VISIBLE
            Glide.with(this).load(picStrArr[0]).into(img_car_1)
        }
        if (picStrArr.size > 1) {
            img_car_2.visibility = View.VISIBLE
            Glide.with(this).load(picStrArr[1]).into(img_car_2)
        }
        if (picStrArr.size > 2) {
            img_car_3.visibility = View.VISIBLE
            Glide.with(this).load(picStrArr[2]).into(img_car_3)
        }
        if (picStrArr.isEmpty()) {
            tv_more_pic.visibility = View.GONE
        }

        vinUrl = postCarInfoBean.carInfoPhotoDto.vinPic
        Glide.with(this).load(postCarInfoBean.carInfoPhotoDto.vinPic).into(img_jsz)
    }

    /**
     * 选择品牌
     * */
    fun toChooseBrand() {
        // Choosing a brand saves its id in the bean and asks for its series without the true flag,
        // so the series reply decides between matching and the series dialog from its state.
        ChooseBrandDialog(this).builder()
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .setBrand(hotList, brandList)
            .setEvent(object : ChooseBrandDialog.CarBrandSelectorListener {
                override fun brand(brand: CarBrandBean) {
                    carBrand = brand
                    postCarInfoBean.carInfoBasicDto.carBrand = brand.id
                    model.series(brand.id.toString().toInt())
                    tv_car_brand.text = this@ReleaseCarSteps1Activity.carBrand!!.brand


                }

                override fun cancel() {

                }
            }).show()
    }

    /**
     * 选择子品牌
     * */
    private fun toChooseChildBrand() {
        // Opened from the series reply, so a brand has already been chosen before this dialog
        // shows; carBrand!! relies on that order.
        ChooseBrandDialog(this).builder()
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .setChildBrand(childBrandList)
            .setEvent(object : ChooseBrandDialog.ChildBrandSelectorListener {
                override fun childBrand(childBrand: CarSeriesBean) {
                    this@ReleaseCarSteps1Activity.childBrand = childBrand
                    postCarInfoBean.carInfoBasicDto.carSeries = childBrand.id.toLong()

                    tv_car_brand.text = this@ReleaseCarSteps1Activity.carBrand!!
                        .brand + " " + this@ReleaseCarSteps1Activity.childBrand!!.series

                    // The model reply then either matches the stored model or opens the model
                    // dialog.
                    model.model(childBrand.id.toString())
                }

                override fun cancel() {

                }
            }).show()
    }

    /**
     * 选择车型
     * */
    private fun toChooseCarStyle() {
        // Model entries are turned into CarBrandBean(modelId, model) because setCarStyle takes
        // that type.
        val models = arrayListOf<CarBrandBean>()
        for (bean in modelList) {
            models.add(CarBrandBean(bean.modelId.toLong(), bean.model))
        }
        ChooseBrandDialog(this).builder()
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .setCarStyle(models)
            .setEvent(object : ChooseBrandDialog.CarStyleSelectorListener {
                override fun style(brand: CarBrandBean) {
                    style = brand
                    postCarInfoBean.carInfoBasicDto.carStyle = brand.id
                    // The label needs both carBrand and childBrand set, which the brand and series
                    // steps do before this dialog opens.
                    tv_car_brand.text = "${carBrand!!.brand} ${childBrand!!.series} ${style!!.brand}"

                }

                override fun cancel() {

                }
            }).show()
    }

    fun toPicDetail() {
        val intent = Intent(this, ReleaseCarSteps1PicActivity::class.java)
        intent.putExtra("carPics", carPics as Serializable)
        // Result code 101 with a "carPics" list replaces the photo list in onActivityResult.
        startActivityForResult(intent, 99)
    }

    /**
     * 拍摄
     * @param requestCode 请求Code
     */
    private fun toShooting(requestCode: Int) {
        MobclickAgent.onEvent(this, "ApplyPersonalActivity", "获取图片")
        // Picks one gallery image, offers 16:9 cropping with rotation and scaling, and returns it
        // under requestCode.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine() as ImageEngine?)
            .selectionMode(PictureConfig.SINGLE)
            .isSingleDirectReturn(true)
            .isPreviewImage(true)
            .isEnableCrop(true)
            .isDragFrame(true)
            .isDragFrame(true)
            .withAspectRatio(16, 9)
            .setCropDimmedColor(ContextCompat.getColor(this, R.color.color_b3000000))
            .showCropFrame(false)
            .showCropGrid(false)
            .rotateEnabled(true)
            .scaleEnabled(true)
            .forResult(requestCode)
    }

    /**
     * Brand, series and style must all be chosen first; otherwise a message asks for them.
     */
    fun next() {
        if (carBrand == null || childBrand == null || style == null) {
            Toaster.show("请选择车辆品牌车型")
            return
        }

        // The displayed name is built from the three selections, and the model name alone goes
        // into carBrandMarker.
        postCarInfoBean.carInfoBasicDto.carName =
            "${carBrand!!.brand} ${childBrand!!.series} ${style!!.brand}"
        postCarInfoBean.carInfoBasicDto.carBrandMarker = style?.brand.toString()
        postCarInfoBean.carInfoPhotoDto.vinPic = vinUrl

        if (carPics.isEmpty()) {
            Toaster.show("请上传车辆图片")
            return
        } else {
            // The first photo becomes the cover image.
            postCarInfoBean.carInfoBasicDto.cover = carPics[0]
            var pics = ""
            // The carousel takes at most the first four URLs, and the detail field takes all of
            // them.
            if (carPics.size > 4) {
                for (i in 0..3) {
                    // Each URL gets a leading comma: five URLs a to e build ",a,b,c,d", and
                    // subSequence(1) drops the first comma to give "a,b,c,d".
                    pics = "$pics,${carPics[i]}"
                }
            } else if (carPics.size > 0) {
                for (i in 0 until carPics.size) {
                    pics = "$pics,${carPics[i]}"
                }
            }
            pics = pics.subSequence(1, pics.length).toString()
            postCarInfoBean.carInfoPhotoDto.carousel = pics

            pics = ""
            if (carPics.size > 0) {
                for (i in 0 until carPics.size) {
                    pics = "$pics,${carPics[i]}"
                }
            }
            // Since carPics is not empty here, pics always starts with a comma, so dropping the
            // first character is safe.
            pics = pics.subSequence(1, pics.length).toString()
            postCarInfoBean.carInfoPhotoDto.detail = pics
        }
        val intent = Intent(this, ReleaseCarSteps2Activity::class.java)
        intent.putExtra("postCarInfoBean", postCarInfoBean as Serializable)

        // In edit mode the update flag and id go on to step 2.
        if (updateState) {
            intent.putExtra("update_state", true)//修改信息

            intent.putExtra("update_Id", updateId)
        }

        startActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        /**
         * 车辆图片
         * */
        if (requestCode == 1001 && data != null) {
            // Only the first selected item is used, because toShooting picks in single mode.
            val list = PictureSelector.obtainMultipleResult(data)
            var path: String?
            path = if (list[0].androidQToPath == null || list[0].androidQToPath.length == 0) {
                list[0].cutPath
            } else {
                list[0].androidQToPath
            }

            // The upload file is named "android" plus the current time in milliseconds, and the
            // returned URL must not be null or url!! throws.
            val url = OSSUtils.getInstance().getInstance(this)
                .synchronizeFile("android" + System.currentTimeMillis() + ".jpg", path)
            // An existing URL at index 0 is replaced in place; on an empty list the URL is
            // appended.
            if (carPics.size > 0) {
                carPics.removeAt(0)
                carPics.add(0, url!!)
            } else carPics.add(url!!)
            Glide.with(this).load(url).into(img_car_1)
            // Once the slot is filled, tapping it no longer opens the picker; changes then go
            // through the photo detail screen.
            img_car_1.setOnClickListener { }
            img_car_2.visibility = View.VISIBLE
            tv_more_pic.visibility = View.VISIBLE

        } else if (requestCode == 1002 && data != null) {
            val list = PictureSelector.obtainMultipleResult(data)
            var path: String?
            path = if (list[0].androidQToPath == null || list[0].androidQToPath.length == 0) {
                list[0].cutPath
            } else {
                list[0].androidQToPath
            }
            val url = OSSUtils.getInstance().getInstance(this)
                .synchronizeFile("android" + System.currentTimeMillis() + ".jpg", path)
            // Index 1 is replaced only if it exists; otherwise the URL goes to the end of the
            // list.
            if (carPics.size > 1) {
                carPics.removeAt(1)
                carPics.add(1, url!!)
            } else carPics.add(url!!)
            Glide.with(this).load(url).into(img_car_2)
            img_car_2.setOnClickListener { }
            img_car_3.visibility = View.VISIBLE
            tv_more_pic.visibility = View.VISIBLE
        } else if (requestCode == 1003 && data != null) {
            val list = PictureSelector.obtainMultipleResult(data)
            var path: String?
            path = if (list[0].androidQToPath == null || list[0].androidQToPath.length == 0) {
                list[0].cutPath
            } else {
                list[0].androidQToPath
            }
            val url = OSSUtils.getInstance().getInstance(this)
                .synchronizeFile("android" + System.currentTimeMillis() + ".jpg", path)
            // Same replace-or-append rule for index 2; this is the last inline slot, so no further
            // slot is revealed.
            if (carPics.size > 2) {
                carPics.removeAt(2)
                carPics.add(2, url!!)
            } else carPics.add(url!!)
            Glide.with(this).load(url).into(img_car_3)
            img_car_3.setOnClickListener { }
            tv_more_pic.visibility = View.VISIBLE
        } else if (requestCode == 1004 && data != null) {
            val list = PictureSelector.obtainMultipleResult(data)
            var path: String?
            path = if (list[0].androidQToPath == null || list[0].androidQToPath.length == 0) {
                list[0].cutPath
            } else {
                list[0].androidQToPath
            }
            val url = OSSUtils.getInstance().getInstance(this)
                .synchronizeFile("android" + System.currentTimeMillis() + ".jpg", path)
            // The uploaded URL replaces any img_jsz image loaded earlier, including one from the
            // server bean.
            vinUrl = url!!
            Glide.with(this).load(vinUrl).into(img_jsz)
        } else if (requestCode == 99 && resultCode == 101 && data != null) {
            // The list returned by the detail screen replaces carPics, and the three slots are
            // reset to the placeholder before the first three URLs are redrawn.
            carPics.clear()
            carPics = data.getStringArrayListExtra("carPics")!!
            img_car_1.visibility = View.GONE
            img_car_1.setImageResource(R.mipmap.icon_step_1_pictures2)
            img_car_2.visibility = View.GONE
            img_car_2.setImageResource(R.mipmap.icon_step_1_pictures2)
            img_car_3.visibility = View.GONE
            img_car_3.setImageResource(R.mipmap.icon_step_1_pictures2)
            tv_more_pic.visibility = View.VISIBLE


            if (carPics.size > 0) {
                img_car_1.visibility = View.VISIBLE
                Glide.with(this).load(carPics[0]).into(img_car_1)
            }
            if (carPics.size > 1) {
                img_car_2.visibility = View.VISIBLE
                Glide.with(this).load(carPics[1]).into(img_car_2)
            }
            if (carPics.size > 2) {
                img_car_3.visibility = View.VISIBLE
                Glide.with(this).load(carPics[2]).into(img_car_3)
            }
            // With an empty returned list all slots stay hidden, and so does the more-photos link.
            if (carPics.size == 0) {
                tv_more_pic.visibility = View.GONE
            }
        }
    }
}
