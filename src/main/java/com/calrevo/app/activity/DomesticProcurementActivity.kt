/*
 * Collects a vehicle valuation request: the user enters a name, phone and note and may attach four
 * photos, then valuation validates the form and sends it through CarModel.estimate. Each photo
 * tile opens PictureSelector with its own request code, and onActivityResult uploads the chosen
 * image through OSSUtils, keeping the returned value in one of four string fields that valuation
 * later reads. Server answers come back through dataListener by type: "systemdata_10" carries the
 * service phone number requested in initData, and "car_15" carries the estimate result. That
 * result clears the form, forces a new sign-in on 401, or shows the error message.
 */
package com.calrevo.app.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.style.PictureSelectorUIStyle
import com.sybeto.app_base.picture.GlideEngine
import com.sybeto.app_base.ui.BaseMvvmActivity
import com.sybeto.app_base.view.radiu.RadiusRelativeLayout
import com.sybeto.data_base.utlis.Toaster
import com.umeng.analytics.MobclickAgent
import com.calrevo.app.R
import com.calrevo.app.databinding.ActivityDomesticProcurementBinding
import com.calrevo.app.http.bean.PhoneBean
import com.calrevo.app.http.bean.base.Response
import com.calrevo.app.login.CertificationActivity
import com.calrevo.app.model.CarModel
import com.calrevo.app.model.SystemDataModel
import com.calrevo.app.provider.UserProvider
import com.calrevo.app.utils.OSSUtils

import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * 国内采购页面
 */
class DomesticProcurementActivity : BaseMvvmActivity() {

    /**
     * Each field holds the value returned by the upload for one photo slot and stays empty until a
     * photo is picked; valuation sends them as they stand, with no check that they are filled.
     */
    private var carFront = ""
    private var carDashboard = ""
    private var carInterior = ""
    private var carDrivingLicense = ""
    private lateinit var systemDataModel: SystemDataModel
    private lateinit var carModel: CarModel
    private lateinit var databind: ActivityDomesticProcurementBinding
    /**
     * Dark status-bar text, plus resize mode so the soft keyboard shrinks the window instead of
     * covering the input fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .keyboardEnable(true)
            .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            .init()
    }

    override fun bindingLayout() {
        databind = DataBindingUtil.setContentView(
            this, R.layout.activity_domestic_procurement
        )
        carModel = CarModel(this)
        systemDataModel = SystemDataModel(this)
        databind.activity = this
    }

    override fun dataListener(data: Any, type: String) {
        super.dataListener(data, type)
        // Answer to appPhoneNumber from initData; on status 200 the payload is a PhoneBean whose
        // number is shown in tv_phone.
        if (type == "systemdata_10") {
            val response = data as Response<*>
            if (response.status == 200) {
                findViewById<TextView>(R.id.tv_phone).text = (response.data as PhoneBean).phoneNum
            }
        } else if (type == "car_15") {
            MobclickAgent.onEvent(
                this,
                "DoorAssessActivity",
                "估值结果 = ${Gson().toJson(data)}"
            )
            val carInfo = data as Response<*>
            if (carInfo.status == 200) {
                // On success the text fields are cleared and the four photo tiles are set back to
                // their placeholder images.
                findViewById<EditText>(R.id.edit_name).setText("")
                findViewById<EditText>(R.id.edit_phone).setText("")
                findViewById<EditText>(R.id.edit_note).setText("")
                Glide.with(this).load(ContextCompat.getDrawable(this, R.mipmap.bg_positive))
                    .into(findViewById<ImageView>(R.id.img_positive));
                Glide.with(this).load(ContextCompat.getDrawable(this, R.mipmap.bg_dashboard))
                    .into(findViewById<ImageView>(R.id.img_dashboard));
                Glide.with(this).load(ContextCompat.getDrawable(this, R.mipmap.bg_interior))
                    .into(findViewById<ImageView>(R.id.img_interior));
                Glide.with(this)
                    .load(ContextCompat.getDrawable(this, R.mipmap.bg_vehicle_license))
                    .into(findViewById<ImageView>(R.id.img_vehicle_license));
                Toaster.show("您已提交估车信息，请等待工作人员与您联系！")
            } else if(carInfo.status == 401){
                Toaster.show("登录状态失效")
                UserProvider.getInstance().token = ""
                UserProvider.getInstance().userInfo = null
                startActivity(Intent(this, CertificationActivity::class.java))
            }else {
                Toaster.show(carInfo.msg)
            }
        }
    }

    override fun initView() {
        // Each tile starts the picker with its own request code, 1001 to 1004, which
        // onActivityResult uses to choose the field and image to update.
        findViewById<RadiusRelativeLayout>(R.id.rrl_positive).setOnClickListener {
            updateImg(1001)
        }
        findViewById<RadiusRelativeLayout>(R.id.rrl_dashboard).setOnClickListener {
            updateImg(1002)
        }
        findViewById<RadiusRelativeLayout>(R.id.rrl_interior).setOnClickListener {
            updateImg(1003)
        }
        findViewById<RadiusRelativeLayout>(R.id.rrl_vehicle_license).setOnClickListener {
            updateImg(1004)
        }
        MobclickAgent.onEvent(this, "DoorAssessActivity", "初始化完成")
    }

    override fun initData() {
        super.initData()
        // The response arrives in dataListener as "systemdata_10".
        systemDataModel.appPhoneNumber()
    }

    fun updateImg(requestCode: Int) {
        // SINGLE selection mode allows one image per pick, which is why onActivityResult reads
        // only the first entry; images are compressed at quality 80, and the camera is offered
        // alongside the gallery.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
            .isMaxSelectEnabledMask(true)//图片达到最大选择数量时列表是否显示蒙层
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
            .minimumCompressSize(100) // 小于100kb的图片不压缩
            .forResult(requestCode)
    }

    /**
     * 估值
     */
    fun valuation() {
        val name = findViewById<EditText>(R.id.edit_name).text.toString()
        val phone = findViewById<EditText>(R.id.edit_phone).text.toString()
        val note = findViewById<EditText>(R.id.edit_note).text.toString()
        if (name.isEmpty()) {
            Toaster.show("请输入姓名，方便我们联系您")
            return
        } else {
            // matches() requires the whole name to lie in the range U+4E00 to U+9FA5, so "张三"
            // passes while "张a" or a name containing a space fails.
            var p: Pattern = Pattern.compile("[\u4e00-\u9fa5]+")
            var m: Matcher = p.matcher(name)
            if (!m.matches()) {
                Toaster.show("输入限制，姓名只能输入中文")
                return
            }
        }
        if (phone.isEmpty()) {
            Toaster.show("请输入您的联系方式，方便我们联系您")
            return
        } else {
            // Only the length is checked, so any 11 characters pass, while "138-1234-567" (12
            // characters) is rejected.
            if (phone.length != 11) {
                Toaster.show("请输入正确的手机号，方便我们联系您")
                return
            }
        }
        // The four photo values go out in this parameter order, empty for slots with no photo; the
        // three nulls and the 3 are the same for every request.
        carModel.estimate(
            carDashboard,
            carDrivingLicense,
            carFront,
            carInterior,
            null,
            null,
            null,
            name,
            phone,
            3,
            note
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results whose data is null match no branch and change nothing.
        if (requestCode == 1001 && data != null) {
            val selectList = PictureSelector.obtainMultipleResult(data)
            // synchronizeFile gets a name unique to the millisecond ("android" plus
            // currentTimeMillis plus ".jpg") and the local path; it runs inline in this callback,
            // and its return value is both stored for estimate and loaded into the tile by Glide.
            carDashboard = OSSUtils.getInstance().getInstance(this)
                .synchronizeFile("android${System.currentTimeMillis()}.jpg", selectList[0].realPath)
            Glide.with(this).load(carDashboard)
                .into(findViewById<ImageView>(R.id.img_positive))
        } else if (requestCode == 1002 && data != null) {
            val selectList = PictureSelector.obtainMultipleResult(data)
            carDrivingLicense = OSSUtils.getInstance().getInstance(this)
                .synchronizeFile("android${System.currentTimeMillis()}.jpg", selectList[0].realPath)
            Glide.with(this).load(carDrivingLicense)
                .into(findViewById<ImageView>(R.id.img_dashboard))
        } else if (requestCode == 1003 && data != null) {
            val selectList = PictureSelector.obtainMultipleResult(data)
            carFront = OSSUtils.getInstance().getInstance(this)
                .synchronizeFile("android${System.currentTimeMillis()}.jpg", selectList[0].realPath)
            Glide.with(this).load(carFront)
                .into(findViewById<ImageView>(R.id.img_interior))
        } else if (requestCode == 1004 && data != null) {
            val selectList = PictureSelector.obtainMultipleResult(data)
            carInterior = OSSUtils.getInstance().getInstance(this)
                .synchronizeFile("android${System.currentTimeMillis()}.jpg", selectList[0].realPath)
            Glide.with(this).load(carInterior)
                .into(findViewById<ImageView>(R.id.img_vehicle_license))
        }
    }
}
