/*
 * Runs the in-store car valuation form: the user enters name, phone, model, mileage and a
 * year-month, picks up to four photos, and submits them through CarModel.estimate. Each photo tile
 * opens PictureSelector with its own request code. onActivityResult hands the chosen file to
 * OSSUtils and keeps the returned string in one of four fields, which valuation later sends.
 * Replies from the models come back through dataListener, keyed by a type string: one fills in the
 * service phone number, the other reports the estimate result. carModel and systemDataModel exist
 * only after bindingLayout has run, so initData and valuation rely on it coming first.
 */
package com.calrevo.app.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.style.PictureSelectorUIStyle
import com.sybeto.app_base.picture.GlideEngine
import com.sybeto.app_base.ui.BaseMvvmActivity
import com.sybeto.data_base.utlis.Toaster
import com.umeng.analytics.MobclickAgent
import com.calrevo.app.R
import com.calrevo.app.databinding.ActivityDoorAssessBinding
import com.calrevo.app.http.bean.PhoneBean
import com.calrevo.app.http.bean.base.Response
import com.calrevo.app.login.CertificationActivity
import com.calrevo.app.model.CarModel
import com.calrevo.app.model.SystemDataModel
import com.calrevo.app.provider.UserProvider
import com.calrevo.app.utils.OSSUtils

import kotlinx.android.synthetic.main.activity_door_assess.*

import java.text.SimpleDateFormat
import java.util.regex.Pattern

//评估
class DoorAssessActivity : BaseMvvmActivity() {
    private lateinit var databind: ActivityDoorAssessBinding
    private lateinit var carModel: CarModel
    private lateinit var systemDataModel: SystemDataModel
    /**
     * These four photo fields start empty and are only set in onActivityResult. valuation passes
     * them to estimate in whatever state they are in.
     */
    private var carDashboard = "" //里程照
    private var carDrivingLicense = "" //行驶证
    private var carFront = "" //全车
    private var carInterior = "" // 内饰

    /**
     * After the base setup, the status bar gets dark icons and the window resizes when the soft
     * keyboard opens.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //沉浸式初始化
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .keyboardEnable(true)
            .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            .init()
    }

    override fun bindingLayout() {
        // The layout's binding is kept, both models get this activity as their context, and
        // binding.activity lets the layout refer back to this activity.
        databind = DataBindingUtil.setContentView(this, R.layout.activity_door_assess)
        carModel = CarModel(this)
        systemDataModel = SystemDataModel(this)
        databind.activity = this
    }

    //数据监听
    override fun dataListener(data: Any, type: String) {
        super.dataListener(data, type)
        // systemdata_10 is the reply to appPhoneNumber from initData. A non-200 status is ignored
        // and the phone text stays as it was.
        if (type == "systemdata_10") {
            val result = data as Response<*>
            if (result.status == 200) {
                tv_phone.text = (result.data as PhoneBean).phoneNum
            }
        } else
            if (type == "car_15") {
                // The whole car_15 reply is serialised to JSON and logged as an analytics event
                // before its status is checked.
                MobclickAgent.onEvent(
                    this,
                    "DoorAssessActivity",
                    "估值结果 = ${Gson().toJson(data)}"
                )
                val result = data as Response<*>
                if (result.status == 200) {
                    // On success the typed fields are emptied and the four tiles go back to their
                    // placeholder drawables.
                    edit_name.setText("")
                    edit_phone.setText("")
                    edit_models.setText("")
                    edit_mileage.setText("")
                    edit_time.text = ""
                    Glide.with(this)
                        .load(
                            ContextCompat.getDrawable(
                                this,
                                R.mipmap.bg_positive
                            )
                        )
                        .into(img_positive)
                    Glide.with(this)
                        .load(
                            ContextCompat.getDrawable(
                                this,
                                R.mipmap.bg_dashboard
                            )
                        )
                        .into(img_dashboard)
                    Glide.with(this)
                        .load(
                            ContextCompat.getDrawable(
                                this,
                                R.mipmap.bg_interior
                            )
                        )
                        .into(img_interior)
                    Glide.with(this)
                        .load(
                            ContextCompat.getDrawable(
                                this,
                                R.mipmap.bg_vehicle_license
                            )
                        )
                        .into(img_vehicle_license)
                    Toaster.show("您已提交估车信息，请等待工作人员与您联系！")
                } else {
                    // 401 means the login has expired. The stored token and user info are cleared
                    // before the certification screen opens, and this activity is not finished.
                    // Any other status shows the server's message.
                    if (result.status == 401) {
                        Toaster.show("登录状态失效")
                        UserProvider.getInstance().setToken("")
                        UserProvider.getInstance().setUserInfo(null)
                        startActivity(
                            Intent(
                                this,
                                CertificationActivity::class.java
                            )
                        )
                    } else
                        Toaster.show(result.msg)
                }
            }
    }

    override fun initView() {
        tv_title.text = "到店评估"
        v_shop.visibility = View.VISIBLE
        //限制输入中文
        edit_name.filters = arrayOf(typeFilter)

        // Each tile passes its own request code, 1001 to 1004, and onActivityResult uses it to
        // decide which photo field and image view to fill.
        rrl_positive.setOnClickListener {
            updateImg(1001)
        }
        rrl_dashboard.setOnClickListener {
            updateImg(1002)
        }
        rrl_interior.setOnClickListener {
            updateImg(1003)
        }
        rrl_vehicle_license.setOnClickListener {
            updateImg(1004)
        }
        edit_time.setOnClickListener {
            // Only the year and month wheels are shown, since the six flags stand for year, month,
            // day, hour, minute and second. The choice is written as yyyy-MM: four digits, a dash
            // and two digits.
            TimePickerBuilder(this) { date, v ->//选中事件回调
                edit_time.text = SimpleDateFormat("yyyy-MM").format(date.time)
            }.setType(booleanArrayOf(true, true, false, false, false, false))
                .setContentTextSize(20)
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .build()
                .show()
        }

        MobclickAgent.onEvent(this, "DoorAssessActivity", "初始化完成")
    }

    override fun initData() {
        // Asks for the service phone number. The reply arrives in dataListener as systemdata_10.
        super.initData()
        //获取客服电话
        systemDataModel.appPhoneNumber()
    }

    //限制输入中文
    var typeFilter = InputFilter { source, start, end, dest, dstart, dend ->
        val pattern = Pattern.compile("[\u4E00-\u9FA5]+")
        // The whole inserted chunk must be Chinese characters from U+4E00 to U+9FA5. If any
        // character falls outside that range, returning an empty string drops the entire insert,
        // while null keeps it as typed. For example, typing 张 passes but pasting 张a inserts
        // nothing. A deletion has an empty source, which fails the match, yet replacing it with
        // empty text still deletes. As a property initializer, this filter exists from
        // construction, before initView reads it.
        val matcher = pattern.matcher(source.toString())
        if (!matcher.matches()) {
            return@InputFilter ""
        }
        null
    }

    /**
     * Opens the image picker in single-select mode with camera, preview and compression at quality
     * 80. forResult returns requestCode unchanged to onActivityResult, which is what ties the
     * picked image to its tile.
     */
    fun updateImg(requestCode: Int) {
        PictureSelector.create(this)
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
            .isCamera(true)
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
        // The fields are read before any check. Mileage and time come out null when empty, so they
        // are optional.
        val name = edit_name.text.toString() // 姓名
        val phone = edit_phone.text.toString() //手机号
        val trade = edit_models.text.toString() //品牌
        // Empty mileage, or text that is no number such as ".", is sent as null rather than 0.
        val drivenMileage: Float? =
            if (edit_mileage.text.toString().isEmpty()) null else edit_mileage.text.toString().toFloatOrNull() //行驶公里
        // An empty year-month is sent as null instead of an empty string.
        val drivenTime: String? = if (edit_time.text.toString().isEmpty()) null else edit_time.text.toString()

        // Checks run in this order and stop at the first failure with a toast: name present, name
        // made only of Chinese characters in the same range as typeFilter, phone present, and
        // phone exactly 11 characters long. A 10-digit phone, for example, is refused.
        if (name.isEmpty()) {
            Toaster.show("请输入姓名，方便我们联系您")
            return
        }
        val p = Pattern.compile("[\u4E00-\u9FA5]+")
        val m = p.matcher(name)
        if (!m.matches()) {
            Toaster.show("输入限制，姓名只能输入中文")
            return
        } else
            if (phone.isEmpty()) {
                Toaster.show("请输入您的联系方式，方便我们联系您")
                return
            } else
                if (phone.length != 11) {
                    Toaster.show("请输入正确的手机号，方便我们联系您")
                    return
                }
        // An empty model goes as null like mileage and time. The four photo strings go as they
        // stand, so a tile that was never picked sends its initial value. The reply arrives in
        // dataListener as car_15.
        carModel.estimate(
            carDashboard,
            carDrivingLicense,
            carFront,
            carInterior,
            drivenTime,
            drivenMileage,
            if (trade.isEmpty()) null else trade,
            name,
            phone,
            2
        )
    }

    /**
     * A cancelled pick gives null data and changes nothing. Otherwise the first selected file is
     * passed to synchronizeFile under the name android plus the current milliseconds plus .jpg.
     * The returned string is both stored for valuation and loaded into the tile's image.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1001 (rrl_positive) fills carDashboard and img_positive. 1002 fills carDrivingLicense
        // and img_dashboard, 1003 fills carFront and img_interior, and 1004 fills carInterior and
        // img_vehicle_license. Any other code is ignored.
        when (requestCode) {
            1001 -> {
                if (data != null) {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    carDashboard =
                        OSSUtils.getInstance().getInstance(this).synchronizeFile(
                            "android${System.currentTimeMillis()}.jpg", selectList[0].realPath
                        )

                    Glide.with(this)
                        .load(carDashboard)
                        .into(img_positive)
                }
            }
            1002 -> {
                if (data != null) {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    carDrivingLicense =
                        OSSUtils.getInstance().getInstance(this).synchronizeFile(
                            "android${System.currentTimeMillis()}.jpg", selectList[0].realPath
                        )

                    Glide.with(this)
                        .load(carDrivingLicense)
                        .into(img_dashboard)
                }
            }
            1003 -> {
                if (data != null) {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    carFront =
                        OSSUtils.getInstance().getInstance(this).synchronizeFile(
                            "android${System.currentTimeMillis()}.jpg", selectList[0].realPath
                        )

                    Glide.with(this)
                        .load(carFront)
                        .into(img_interior)
                }
            }
            1004 -> {
                if (data != null) {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    carInterior =
                        OSSUtils.getInstance().getInstance(this).synchronizeFile(
                            "android${System.currentTimeMillis()}.jpg", selectList[0].realPath
                        )

                    Glide.with(this)
                        .load(carInterior)
                        .into(img_vehicle_license)
                }
            }
        }
    }
}
