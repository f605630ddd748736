/*
 * Runs a sell-your-car form in which the user enters a name, phone, model, mileage and month, and
 * attaches four photos before asking for a valuation. Each photo tile opens a picker with its own
 * request code. onActivityResult uploads the chosen file through OSSUtils, keeps the returned
 * string in one of four fields and shows it in a preview. valuation checks the inputs and passes
 * them, with those four strings, to CarModel.estimate. Replies arrive in dataListener keyed by a
 * type string, which fills in the service phone or clears the form.
 */
package com.calrevo.app.activity.main.fragment

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.style.PictureSelectorUIStyle
import com.sybeto.app_base.picture.GlideEngine
import com.sybeto.app_base.ui.BaseMvvmFragment
import com.sybeto.app_base.view.radiu.RadiusRelativeLayout
import com.sybeto.data_base.utlis.Toaster
import com.umeng.analytics.MobclickAgent
import com.calrevo.app.R
import com.calrevo.app.activity.DomesticProcurementActivity
import com.calrevo.app.activity.DoorAssessActivity
import com.calrevo.app.databinding.FragmentSellCarsBinding
import com.calrevo.app.http.bean.PhoneBean
import com.calrevo.app.http.bean.base.Response
import com.calrevo.app.login.CertificationActivity
import com.calrevo.app.model.CarModel
import com.calrevo.app.model.SystemDataModel
import com.calrevo.app.provider.UserProvider
import com.calrevo.app.utils.OSSUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.regex.Matcher
import java.util.regex.Pattern

class SellCarsFragment : BaseMvvmFragment() {

    /**
     * These three are set in onCreateView, so touching them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dataBind: FragmentSellCarsBinding
    private lateinit var carModel: CarModel
    private lateinit var systemDataModel: SystemDataModel

    /**
     * Hold the strings returned by the upload for each picked photo. They stay empty until a photo
     * is chosen, and valuation sends them unchanged, even when empty.
     */
    private var carDashboard = ""
    private var carDrivingLicense = ""
    private var carFront = ""
    private var carInterior = ""

    //仅允许输入中文
    var typeFilter: InputFilter = InputFilter { source, start, end, dest, dstart, dend ->
        if (source.isEmpty()) return@InputFilter null
        // The filter runs on each inserted chunk (source), not on the whole field text. Typing "a"
        // shows the toast and inserts nothing, while "张" is kept.
        val p = Pattern.compile("[\u4e00-\u9fa5]+")
        val m: Matcher = p.matcher(source.toString())
        if (!m.matches()) {
            // Returning "" replaces the insertion with nothing, and returning null below accepts
            // the input unchanged.
            Toaster.show("仅限制输入中文")
            ""
        } else {
            null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated without attaching it to the container, because the fragment
        // manager attaches the returned root itself.
        dataBind = FragmentSellCarsBinding.inflate(inflater,container,false)
        carModel = CarModel(this)
        systemDataModel = SystemDataModel(this)
        dataBind.fragment = this
        return dataBind.root
    }

    override fun dataListener(data: Any, type: String) {
        super.dataListener(data, type)
        // Reply to appPhoneNumber from initData. The phone is shown only on status 200; otherwise
        // the text view keeps its layout value.
        if(type == "systemdata_10"){
            MobclickAgent.onEvent(requireActivity(), "SellCarsFragment", "手机号数据 = ${Gson().toJson(data)}")
            // Unchecked cast: a payload that is not a Response throws ClassCastException here.
            data as Response<*>
            if(data.status == 200){
                val result = data.data as PhoneBean
                requireView().findViewById<TextView>(R.id.tv_phone).text = result.phoneNum
            }
        }
        // Reply to estimate from valuation.
        if(type == "car_15"){
            MobclickAgent.onEvent(requireActivity(), "SellCarsFragment", "估值结果 = ${Gson().toJson(data)}")
            data as Response<*>
            if(data.status == 200){
                // On success the text inputs are cleared and the four previews are reset to their
                // placeholder drawables. The four uploaded-path fields keep their values.
                requireView().findViewById<EditText>(R.id.edit_name).setText("")
                requireView().findViewById<EditText>(R.id.edit_phone).setText("")
                requireView().findViewById<EditText>(R.id.edit_models).setText("")
                requireView().findViewById<EditText>(R.id.edit_mileage).setText("")
                requireView().findViewById<TextView>(R.id.edit_time).text = ""

                Glide.with(this).load(ContextCompat.getDrawable(requireActivity(), R.mipmap.bg_positive)).into(
                    requireView().findViewById(
                        R.id.img_positive
                    )
                )
                Glide.with(this).load(ContextCompat.getDrawable(requireActivity(), R.mipmap.bg_dashboard)).into(
                    requireView().findViewById(
                        R.id.img_dashboard
                    )
                )
                Glide.with(this).load(ContextCompat.getDrawable(requireActivity(), R.mipmap.bg_interior)).into(
                    requireView().findViewById(
                        R.id.img_interior
                    )
                )
                Glide.with(this).load(ContextCompat.getDrawable(requireActivity(), R.mipmap.bg_vehicle_license))
                    .into(requireView().findViewById(R.id.img_vehicle_license))
                Toaster.show("您已提交估车信息，请等待工作人员与您联系！")
            }else if(data.status == 401){
                // On 401 the stored token and user info are cleared before the login screen opens,
                // so that screen starts with no session.
                Toaster.show("登录状态失效")
                UserProvider.getInstance().setToken("")
                UserProvider.getInstance().setUserInfo(null)
                startActivity(Intent(requireActivity(), CertificationActivity::class.java))
            }else{
                Toaster.show(data.msg)
            }
        }
    }

    override fun initView() {
        super.initView()
        // Each tile passes its own request code, and onActivityResult uses that code to decide
        // which path field and which preview the picked photo fills.
        requireView().findViewById<RadiusRelativeLayout>(R.id.rrl_positive).setOnClickListener { updateImg(1001) }
        requireView().findViewById<RadiusRelativeLayout>(R.id.rrl_dashboard).setOnClickListener { updateImg(1002) }
        requireView().findViewById<RadiusRelativeLayout>(R.id.rrl_interior).setOnClickListener { updateImg(1003) }
        requireView().findViewById<RadiusRelativeLayout>(R.id.rrl_vehicle_license).setOnClickListener { updateImg(1004) }

        requireView().findViewById<TextView>(R.id.edit_time).setOnClickListener {
            val timePickerBuilder = TimePickerBuilder(activity){ date: Date, _: View? ->
                val sdf = SimpleDateFormat("yyyy-MM")
                val time = sdf.format(date.time)
                requireView().findViewById<TextView>(R.id.edit_time).text = time
            }
            // The flags enable only the year and month wheels, so the time, hour, minute and
            // second wheels are hidden and only year-month is picked.
            timePickerBuilder.setType(booleanArrayOf(true, true, false, false, false, false))
                .setContentTextSize(20)
                .setLabel("年","月","日","时","分","秒")
            timePickerBuilder.build().show()
        }
    }

    override fun initData() {
        super.initData()
        // Requests the service phone number, which comes back in dataListener under type
        // "systemdata_10".
        systemDataModel.appPhoneNumber()
    }

    fun toDoor() {
        startActivity(Intent(requireActivity(), DomesticProcurementActivity::class.java))
    }

    fun toShop() {
        startActivity(Intent(requireActivity(), DoorAssessActivity::class.java))
    }

    fun updateImg(requestCode: Int) {
        MobclickAgent.onEvent(requireActivity(), "SellCarsFragment", "获取图片")
        // The picker uses single selection, so onActivityResult reads only the first item of the
        // returned list. Compression at quality 80 applies to files of 100 KB or more.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
            .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
            .maxSelectNum(9)// 最大图片选择数量
            .minSelectNum(1)// 最小选择数量
            .imageSpanCount(4)// 每行显示个数
            .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
            .closeAndroidQChangeWH(true)//如果图片有旋转角度则对换宽高,默认为true
            .isAndroidQTransform(false)//是否需要处理Android Q 拷贝至应用沙盒的操作，只针对compress(false); && enableCrop(false);有效,默认处理
            .setRequestedOrientation(-1)// 画廊方向，仅针对拍照有效 ActivityInfo#SCREEN_ORIENTATION_LANDSCAPE 横屏  ActivityInfo.SCREEN_ORIENTATION_PORTRAIT 竖屏
            .isOriginalImageControl(true)// 是否显示原图控制按钮，如果设置为true则用户可以自由选择是否使用原图
            .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
            .setPictureUIStyle(PictureSelectorUIStyle.ofSelectTotalStyle())
            .isCamera(true)// 是否显示拍照按钮 true or false
            .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
            .isCompress(true)// 是否开启压缩
            .compressQuality(80)// 图片压缩后输出质量 0~ 100
            .isPreviewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
            .synOrAsy(false)//同步true或异步false 压缩 默认同步
            .isGif(true)// 是否显示gif图片
            .cutOutQuality(90)// 裁剪输出质量 默认100
            .minimumCompressSize(100)// 小于100kb的图片不压缩
            .forResult(requestCode)//结果回调onActivityResult code
    }

    /**
     * 估车
     */
    fun valuation() {
        // Fields are read before validation. Mileage and month are optional, while name and phone
        // are required.
        val name = requireView().findViewById<EditText>(R.id.edit_name).text.toString()
        val phone = requireView().findViewById<EditText>(R.id.edit_phone).text.toString()
        val models = requireView().findViewById<EditText>(R.id.edit_models).text.toString()
        val mileage = requireView().findViewById<EditText>(R.id.edit_mileage).text.toString()
        // Mileage stays null when the field is empty or holds no number such as ".", so the request
        // carries no value instead of zero. "3.5" becomes 3.5f.
        var mileageFloat: Float? = null
        if(mileage.isNotEmpty()){
            mileageFloat = mileage.toFloatOrNull()
        }
        val memoryTime = requireView().findViewById<TextView>(R.id.edit_time).text.toString()

        // The checks run in order and stop at the first failure with a toast. The name must be
        // non-empty and consist only of Chinese characters. The phone must be non-empty and
        // exactly 11 characters long; only the length is checked, not that every character is a
        // digit.
        if(name.isEmpty()){
            Toaster.show("请输入姓名，方便我们联系您")
            return
        }
        val p = Pattern.compile("[\u4e00-\u9fa5]+")
        val m: Matcher = p.matcher(name)
        if (!m.matches()) {
            Toaster.show("仅限制输入中文")
            return
        }
        if(phone.isEmpty()){
            Toaster.show("请输入您的联系方式，方便我们联系您")
            return
        }else if (11 != phone.length){
            Toaster.show("请输入正确的手机号，方便我们联系您")
            return
        }

        // An empty month or model is sent as null rather than as an empty string.
        var memoryTime1: String? = null
        if(memoryTime.isNotEmpty()){
            memoryTime1 = memoryTime
        }
        var models1: String? = null
        if(models.isNotEmpty()){
            models1 = models
        }


        // Photos that were never picked go through as empty strings. The reply is handled in
        // dataListener under type "car_15".
        carModel.estimate(carDashboard, carDrivingLicense, carFront, carInterior, memoryTime1, mileageFloat, models1, name, phone, 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null Intent, such as when the picker is dismissed, leaves every field and preview
        // unchanged.
        if(requestCode == 1001 && data != null){
            val selectList = PictureSelector.obtainMultipleResult(data)
            // The file is named from the current time in milliseconds, so a photo picked later
            // gets a later name, e.g. android1700000000000.jpg. The string returned by
            // synchronizeFile is both kept for valuation and handed to Glide to draw the preview.
            carDashboard = OSSUtils.getInstance().getInstance(requireActivity()).synchronizeFile(
                "android${System.currentTimeMillis()}.jpg", selectList[0].realPath)
            Glide.with(this).load(carDashboard).into(requireView().findViewById(R.id.img_positive))
        }else if(requestCode == 1002 && data != null){
            val selectList = PictureSelector.obtainMultipleResult(data)
            carDrivingLicense = OSSUtils.getInstance().getInstance(requireActivity()).synchronizeFile(
                "android${System.currentTimeMillis()}.jpg", selectList[0].realPath)
            Glide.with(this).load(carDrivingLicense).into(requireView().findViewById(R.id.img_dashboard))
        }else if(requestCode == 1003 && data != null){
            val selectList = PictureSelector.obtainMultipleResult(data)
            carFront = OSSUtils.getInstance().getInstance(requireActivity()).synchronizeFile(
                "android${System.currentTimeMillis()}.jpg", selectList[0].realPath)
            Glide.with(this).load(carFront).into(requireView().findViewById(R.id.img_interior))
        }else if(requestCode == 1004 && data != null){
            val selectList = PictureSelector.obtainMultipleResult(data)
            carInterior = OSSUtils.getInstance().getInstance(requireActivity()).synchronizeFile(
                "android${System.currentTimeMillis()}.jpg", selectList[0].realPath)
            Glide.with(this).load(carInterior).into(requireView().findViewById(R.id.img_vehicle_license))
        }
    }
}
