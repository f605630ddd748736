/*
 * Collects a car owner's name, phone, model, mileage, purchase month and up to four photos, and
 * submits them as a valuation request. bindingLayout sets the data-bound layout and builds the two
 * models. initView wires the photo tiles to a gallery picker and the date field to a year-month
 * picker, and initData asks SystemDataModel for a contact number. Each picked photo returns
 * through onActivityResult, is uploaded through OSSUtils, and the returned path is kept in one of
 * four string fields that valuation passes to CarModel.estimate. Both requests report back through
 * dataListener, keyed by a type string.
 */
package com.calrevo.app.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.PictureSelectorUIStyle
import com.sybeto.app_base.picture.GlideEngine
import com.sybeto.app_base.ui.BaseMvvmActivity
import com.sybeto.app_base.view.radiu.RadiusRelativeLayout
import com.sybeto.data_base.utlis.Toaster
import com.umeng.analytics.MobclickAgent
import com.calrevo.app.R
import com.calrevo.app.databinding.ActivityHighPriceValuationBinding
import com.calrevo.app.http.bean.PhoneBean
import com.calrevo.app.http.bean.base.Response
import com.calrevo.app.login.CertificationActivity
import com.calrevo.app.model.CarModel
import com.calrevo.app.model.SystemDataModel
import com.calrevo.app.provider.UserProvider
import com.calrevo.app.utils.OSSUtils
import java.text.SimpleDateFormat
import java.util.regex.Pattern

/**
 * 高价估值
 */
class HighPriceValuationActivity : BaseMvvmActivity() {

    private lateinit var dataBind: ActivityHighPriceValuationBinding
    private lateinit var carModel: CarModel
    private lateinit var systemDataModel: SystemDataModel

    /**
     * These four paths start empty and are filled only by onActivityResult; a photo the user never
     * picks is sent to estimate as an empty string, not null.
     */
    private var carFront = ""
    private var carDashboard = ""
    private var carDrivingLicense = ""
    private var carInterior = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //初始化沉浸式
        ImmersionBar.with(this).statusBarDarkFont(true)
            .keyboardEnable(true).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE).init()

    }

    override fun bindingLayout() {

        dataBind = DataBindingUtil.setContentView(this, R.layout.activity_high_price_valuation)
        dataBind.activity = this

        carModel = CarModel(this)
        systemDataModel = SystemDataModel(this)

    }

    /**
     * Handles results by type string: "systemdata_10" carries the contact number, "car_15" the
     * outcome of the estimate call. Any other type is ignored after the base class has handled it.
     */
    override fun dataListener(data: Any, type: String) {
        super.dataListener(data, type)

        when(type) {

            "systemdata_10" -> {

                // The cast is unchecked, so a payload of another shape under this type would only
                // fail later, when its fields are read.
                val response = data as Response<PhoneBean>
                if(response.status == 200) {
                    this.findViewById<TextView>(R.id.tv_phone).text = response.data!!.phoneNum
                }

            }

            //估值结果
            "car_15" -> {

                // Logs the raw result as JSON before the status is checked, so failed submissions
                // are recorded too.
                MobclickAgent.onEvent(this,
                    "DoorAssessActivity", "估值结果 = " + Gson().toJson(data))


                val response = data as Response<String>
                if (response.status == 200) {

                    // On success the text inputs are cleared and each tile gets its placeholder
                    // drawable back. The four stored photo paths are left as they are.
                    this.findViewById<EditText>(R.id.edit_name).setText("")
                    this.findViewById<EditText>(R.id.edit_phone).setText("")
                    this.findViewById<EditText>(R.id.edit_models).setText("")
                    this.findViewById<EditText>(R.id.edit_mileage).setText("")
                    this.findViewById<TextView>(R.id.edit_time).setText("")

                    Glide.with(this).load(ContextCompat.getDrawable(this, R.mipmap.bg_positive)).into(this.findViewById<ImageView>(R.id.img_positive))
                    Glide.with(this).load(ContextCompat.getDrawable(this, R.mipmap.bg_dashboard)).into(this.findViewById<ImageView>(R.id.img_dashboard))
                    Glide.with(this).load(ContextCompat.getDrawable(this, R.mipmap.bg_interior)).into(this.findViewById<ImageView>(R.id.img_interior))
                    Glide.with(this).load(ContextCompat.getDrawable(this, R.mipmap.bg_vehicle_license)).into(this.findViewById<ImageView>(R.id.img_vehicle_license))

                    Toaster.show("您已提交估车信息，请等待工作人员与您联系！")
                }else if (response.status == 401) {
                    Toaster.show("登录状态失效")
                    // Clearing the token and user info logs the user out locally before the
                    // certification screen opens; this activity stays on the back stack.
                    UserProvider.getInstance().token = ""
                    UserProvider.getInstance().userInfo = null
                    startActivity(Intent(this, CertificationActivity::class.java))
                }else {
                    // Any status other than 200 or 401 shows the server's message as it is.
                    Toaster.show(response.msg)
                }
            }

        }
    }

    override fun initView() {

        //正面照
        this.findViewById<RadiusRelativeLayout>(R.id.rrl_positive).setOnClickListener {
            // The request code picks which branch of onActivityResult receives the picked image.
            updateImg(1001)
        }
        //仪表盘
        this.findViewById<RadiusRelativeLayout>(R.id.rrl_dashboard).setOnClickListener {
            updateImg(1002)
        }

        //内饰
        this.findViewById<RadiusRelativeLayout>(R.id.rrl_interior).setOnClickListener {
            updateImg(1003)
        }

        //行驶证
        this.findViewById<RadiusRelativeLayout>(R.id.rrl_vehicle_license).setOnClickListener {
            updateImg(1004)
        }

        //购车时间选择
        this.findViewById<TextView>(R.id.edit_time).setOnClickListener {
            // setType enables only the year and month wheels; the callback formats the chosen date
            // as "yyyy-MM", so March 2020 becomes "2020-03".
            TimePickerBuilder(
                this
            ) { date, v ->
                @SuppressLint("SimpleDateFormat") val sdf = SimpleDateFormat("yyyy-MM")
                val purchaseDate = sdf.format(date.time)
                this.findViewById<TextView>(R.id.edit_time).text = purchaseDate
            }
                .setType(booleanArrayOf(true, true, false, false, false, false))
                .setContentTextSize(20)
                .setLabel(
                    "年", "月", "日", "时", "分", "秒"
                ).build().show()
        }



        MobclickAgent.onEvent(this,
            "HighPriceValuationActivity", "初始化完成")
    }

    override fun initData() {
        super.initData()

        // Starts the contact-number request; its answer is shown in tv_phone by the
        // "systemdata_10" branch of dataListener.
        systemDataModel.appPhoneNumber()
    }


    fun toDoor() {
        startActivity(Intent(this, DomesticProcurementActivity::class.java))
    }

    fun toShop() {
        startActivity(Intent(this, DoorAssessActivity::class.java))
    }


    /**
     * 用户完善的照片
     */
    fun updateImg(requestCode: Int) {

        // Opens the gallery for images only, with the camera turned off. SINGLE selection mode
        // returns one image, and it is compressed at quality 80; requestCode is passed back
        // unchanged to onActivityResult.
        PictureSelector
            .create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .isMaxSelectEnabledMask(true)
            .maxSelectNum(9)
            .minSelectNum(1)
            .imageSpanCount(4)
            .isReturnEmpty(false)
            .closeAndroidQChangeWH(true)
            .isAndroidQTransform(false)
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
            .isOriginalImageControl(true)
            .selectionMode(PictureConfig.SINGLE)
            .setPictureUIStyle(PictureSelectorUIStyle.ofSelectTotalStyle())
            .isCamera(false)
            .isZoomAnim(true)
            .isCompress(true)
            .compressQuality(80)
            .isPreviewEggs(true)
            .synOrAsy(false)
            .isGif(true)
            .cutOutQuality(90)
            .minimumCompressSize(100)
            .forResult(requestCode)

    }

    //估值
    fun valuation() {

        // All inputs are read before any check, and each check returns early with a toast, so
        // nothing is sent until the name and phone both pass.
        val name = this.findViewById<EditText>(R.id.edit_name).text.toString()
        val phone = this.findViewById<EditText>(R.id.edit_phone).text.toString()
        val models = this.findViewById<EditText>(R.id.edit_models).text.toString()
        val mileageStr = this.findViewById<EditText>(R.id.edit_mileage).text.toString()
        // Stays null when the field is blank or holds no number, so no mileage is sent.
        var mileage: Float? = null
        if (mileageStr.isNotEmpty()) {
            mileage = mileageStr.toFloatOrNull()
        }
        val purchaseDate = this.findViewById<TextView>(R.id.edit_time).text.toString()


        if (name.isEmpty()) {
            Toaster.show("请输入姓名，方便我们联系您")
            return
        }

        //判断是否为中文
        val regex = Pattern.compile("[\u4e00-\u9fa5]+")
        // matches() must cover the whole name, so "Li王" fails while "王小明" passes.
        val m = regex.matcher(name)
        if (!m.matches()) {
            Toaster.show("输入限制，姓名只能输入中文")
            return
        }

        if (phone.isEmpty()) {
            Toaster.show("请输入您的联系方式，方便我们联系您")
            return
        }

        // Only the length is checked: a 10- or 12-character entry is rejected, while any 11
        // characters get through.
        if (phone.length != 11) {
            Toaster.show("请输入正确的手机号，方便我们联系您")
            return
        }


        // An empty purchase month or model is sent as null, and mileage as null when blank or not
        // a number. The photo paths go in the order dashboard, driving license, front, interior.
        // The answer arrives in dataListener as "car_15".
        carModel.estimate(carDashboard, carDrivingLicense, carFront, carInterior,
            if (purchaseDate.isEmpty()) null else purchaseDate, mileage, if (models.isEmpty()) null else models,
            name, phone, 0
        )
    }

    @SuppressLint("SdCardPath")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // resultCode is not checked; a branch runs whenever the request code matches and data is
        // non-null, and it reads the first item of the picked list.
        super.onActivityResult(requestCode, resultCode, data)
        //正面照
        if (requestCode == 1001 && data != null) {

            val selectList: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
            // synchronizeFile is called directly on this thread with a name made from the current
            // time in milliseconds, and whatever string it returns is both loaded into the tile
            // and stored for estimate.
            carDashboard = OSSUtils.getInstance().getInstance(this).synchronizeFile(
                "android" + System.currentTimeMillis() + ".jpg", selectList[0].realPath
            )
            Glide.with(this).load(carDashboard).into(this.findViewById<ImageView>(R.id.img_positive))
        }
        //仪表盘
        else if (requestCode == 1002 && data != null) {
            // Same steps as the branch above, for request code 1002; only the stored field and the
            // target image view differ.
            val selectList: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
            carDrivingLicense = OSSUtils.getInstance().getInstance(this).synchronizeFile(
                "android" + System.currentTimeMillis() + ".jpg", selectList[0].realPath
            )
            Glide.with(this).load(carDrivingLicense).into(this.findViewById<ImageView>(R.id.img_dashboard))
        }
        //内饰
        else if (requestCode == 1003 && data != null) {
            val selectList: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
            // Same upload-and-show steps for request code 1003, stored in carFront.
            carFront = OSSUtils.getInstance().getInstance(this).synchronizeFile(
                "android" + System.currentTimeMillis() + ".jpg", selectList[0].realPath
            )
            Glide.with(this).load(carFront).into(this.findViewById<ImageView>(R.id.img_interior))
        }
        //行驶证
        else if (requestCode == 1004 && data != null) {
            val selectList: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
            // Same upload-and-show steps for request code 1004, stored in carInterior and shown in
            // the license tile.
            carInterior = OSSUtils.getInstance().getInstance(this).synchronizeFile(
                "android" + System.currentTimeMillis() + ".jpg", selectList[0].realPath
            )
            Glide.with(this).load(carInterior).into(this.findViewById<ImageView>(R.id.img_vehicle_license))
        }
    }



}
