/*
 * Runs a merchant's application to join the platform, showing either a form, a review-in-progress
 * screen or a failed-review screen according to state. initView either draws the empty form or
 * asks the view model for the stored record, which returns through dataListener as "card_pay_6"
 * and is passed to initUi. commit checks the form, turns it into a JSON body and sends it by
 * addPlatBus or updatePlatBus, picked by updateState; a successful reply moves the screen to state
 * 0. The license image comes back from PictureSelector in onActivityResult, is uploaded through
 * OSSUtils, and the returned string is kept in licenseImg. The region is picked in
 * LocationActivity and read back from UserProvider when a CurrentCityEvent arrives.
 */
package com.calrevo.app.activity.sellingcars.activity

import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.sybeto.app_base.picture.GlideEngine
import com.sybeto.app_base.ui.BaseMvvmActivity
import com.sybeto.data_base.utlis.Toaster
import com.sybeto.lib_city.LocationProvider
import com.sybeto.lib_city.bean.CityBean
import com.umeng.analytics.MobclickAgent
import com.calrevo.app.R
import com.calrevo.app.activity.LocationActivity
import com.calrevo.app.activity.UserAgreementActivity
import com.calrevo.app.databinding.ActivityApplyPlatformBinding
import com.calrevo.app.event.CurrentCityEvent
import com.calrevo.app.http.bean.BusInfoBasicBean
import com.calrevo.app.http.bean.base.Response
import com.calrevo.app.model.CardPayModel
import com.calrevo.app.provider.UserProvider
import com.calrevo.app.utils.OSSUtils

import java.util.HashMap

import kotlinx.android.synthetic.main.activity_apply_platform.*

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.greenrobot.eventbus.Subscribe

class ApplyPlatformActivity : BaseMvvmActivity(){
    private lateinit var binding:ActivityApplyPlatformBinding
    private lateinit var viewModel:CardPayModel
    /**
     * commit refuses to submit until this is true; only the checkbox image click in setTip flips
     * it.
     */
    private var agreementState:Boolean=false
    /**
     * Picks the initUi branch: 0 shows the review-in-progress screen, 1 the form and 2 the
     * failed-review details; any other value leaves the views as they are.
     */
    private var state:Int=0
    /**
     * When true, the form is pre-filled from the fetched record and commit sends id and cusId
     * through updatePlatBus instead of addPlatBus.
     */
    private var updateState:Boolean=false
    /**
     * Set by the CurrentCityEvent handler or rebuilt from stored ids in edit mode; commit needs it
     * non-null and sends its city_id and parentId.
     */
    private var city:CityBean?=null
    private var platId="";//编辑的时候用到的参数
    private var cusId="";///编辑的时候用到的参数
    /**
     * Holds the uploaded or stored license image reference; commit rejects null or empty.
     */
    private var licenseImg:String?=""
    private var data:BusInfoBasicBean?=null;
    /**
     * Exposes this activity to the layout as its activity binding variable, and the view model is
     * built with this activity.
     */
    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this@ApplyPlatformActivity, R.layout.activity_apply_platform)
        binding.activity = this@ApplyPlatformActivity
        viewModel = CardPayModel(this)
    }

    override fun initView() {
        // A missing "bus_auth" extra opens the form (1). A failed review (2) and editing wait for
        // the server record: the failed view needs its review details, the edit form its values.
        state=intent.getIntExtra("bus_auth",1)
        updateState=intent.getBooleanExtra("update_state",false)
        if (state!=2&&!updateState){
            initUi(null)
        }else{//请求数据
            viewModel.busInfoBasic()
        }
        setTip()
    }

    /**
     * The cast to Response means any other payload type throws here. Type strings the when does
     * not list are ignored after the base handling, and every listed type shows the server's msg
     * unless its status is 200.
     */
    override fun dataListener(data: Any, type: String) {
        super.dataListener(data, type)
        val response = data as Response<*>

        when (type) {
            "card_pay_3" -> if (response.status==200) {
                Toaster.show("提交完成")
                // Both submit successes reuse the review-in-progress screen, which needs no
                // record, so null is passed.
                state=0
                initUi(null)
            } else {
                Toaster.show(response.msg)
            }

            "card_pay_6" -> if (response.status==200) {
                this.data=response.data as BusInfoBasicBean
                initUi(response.data as BusInfoBasicBean)
            } else {
                Toaster.show(response.msg)
            }
            "card_pay_5" -> if (response.status==200) {
                Toaster.show("修改提交完成")
                state=0
                initUi(null)
            } else {
                Toaster.show(response.msg)
            }
        }
    }

    /**
     * Each agreement title is made tappable and recolored by character offsets. For example,
     * 15..23 covers 《商家发车协议》 and 24..32 covers 《用户隐私协议》, so any change to the sentence must move
     * these offsets with it.
     */
    private fun setTip(){
        val spannableString = SpannableString("在您注册前，请先阅读并充分理解《商家发车协议》和《用户隐私协议》")

        spannableString.setSpan(object :ClickableSpan(){
            override fun onClick(p0: View) {
                val intent = Intent(this@ApplyPlatformActivity, UserAgreementActivity::class.java)
                intent.putExtra("web_url", "view/merchantsSellCarsAgreement.html")
                intent.putExtra("web_title", "商家发车协议")
                this@ApplyPlatformActivity.startActivity(intent)
            }
        } ,15,23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE )
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_5385ff)),15,23,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(object : ClickableSpan(){
            override fun onClick(p0: View) {
                // Unlike the first link, no web_url or web_title extras are put here.
                val intent = Intent(this@ApplyPlatformActivity, UserAgreementActivity::class.java)
                this@ApplyPlatformActivity.startActivity(intent)
            }
        },24,32,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_5385ff)),24,32,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // ClickableSpan receives taps only when the TextView uses LinkMovementMethod.
        cb_agreement.movementMethod=LinkMovementMethod.getInstance()//移动
        cb_agreement.text=spannableString//设置文字

        // The icon is drawn from the current agreementState before the toggle listener is
        // attached.
        if (agreementState){
            img_agreement_state.setImageResource(R.drawable.icon_cb_selected)
        }else{
            img_agreement_state.setImageResource(R.drawable.icon_cb_uncheck)
        }
        img_agreement_state.setOnClickListener {
            this.agreementState=!agreementState
            if (agreementState){
                img_agreement_state.setImageResource(R.drawable.icon_cb_selected)
            }else{
                img_agreement_state.setImageResource(R.drawable.icon_cb_uncheck)
            }
        }
    }

    /**
     * The visibility of the back button, error block, submit block, user info and license sections
     * is set here for each state.
     */
    private fun initUi(bean: BusInfoBasicBean?){
        when(state){
            0->{
                tv_back.visibility= View.VISIBLE
                ll_error.visibility= View.GONE
                ll_commit_apply.visibility= View.GONE
                rll_userinfo.visibility= View.GONE
                rll_license.visibility= View.GONE

                tv_info_2.setBackgroundResource(R.drawable.icon_info_1)
                tv_info_2_title.setTextColor(ContextCompat.getColor(this,R.color.color_5385ff))
                tv_info_2_tip.text="审核中请耐心等待"
            }
            1->{
                tv_back.visibility=View.GONE
                ll_error.visibility= View.GONE
                ll_commit_apply.visibility= View.VISIBLE
                rll_userinfo.visibility= View.VISIBLE
                rll_license.visibility= View.VISIBLE
                // Request code 1001 is the one onActivityResult checks for the license image.
                img_license.setOnClickListener { updateImg(1001) }
                //当字符串变化的时候
                edit_address_detail.addTextChangedListener(object : TextWatcher{
                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                    }

                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                        // Counts characters of the current text, so twelve typed characters show
                        // "12/30".
                        tv_address_detail_tip.text="${edit_address_detail.text.toString().length}/30"
                    }

                    override fun afterTextChanged(p0: Editable?) {

                    }

                })

                // Pre-fill happens only in edit mode with a fetched record. city is rebuilt from
                // the stored ids, so commit() keeps the stored region unless another is picked.
                if (updateState&&bean!=null){//修改的情况
                    edit_name.setText(bean.busPlatInfoBasicDto?.enterpriseName)
                    edit_number.setText(bean.busPlatInfoBasicDto?.enterpriseTax)
                    edit_contact_name.setText(bean.busPlatInfoBasicDto?.busName)
                    edit_contact_phone.setText(bean.busPlatInfoBasicDto?.busPhone)
                    edit_address.setText(bean.busPlatInfoBasicDto?.addrDetail)
                    bean.busPlatInfoBasicDto?.let { city = CityBean(city_id = it.addrCity.toInt(), parentId = it.addrProvincial.toString()) }
                    edit_address_detail.setText(bean.busPlatInfoBasicDto?.addrDetail)
                    licenseImg=bean.busPlatInfoBasicDto?.busLicense
                    Glide.with(this).load(bean.busPlatInfoBasicDto?.busLicense).into(img_license)

                    //记录编辑的数据
                    platId=bean.busPlatInfoBasicDto?.id.toString()
                    cusId=bean.busPlatInfoBasicDto?.cusId.toString()
                }
            }
            2->{
                tv_back.visibility=View.GONE
                ll_error.visibility= View.VISIBLE
                ll_commit_apply.visibility= View.GONE
                rll_userinfo.visibility= View.GONE
                rll_license.visibility= View.GONE

                tv_info_2.setBackgroundResource(R.drawable.icon_info_1)
                tv_info_2_title.setTextColor(Color.parseColor("#EE3636"))
                tv_info_2_tip.text="您的信息审核失败"

                // State 2 must be given the fetched record; initUi(null) in this branch throws at
                // the !!.
                tv_error_tip.text= bean!!.busInfoReviewDto?.failInfoDesc

                tv_shxx.text=bean.busInfoReviewDto?.reviewMsg
            }
        }
    }
    /**
     * From the failed-review screen this switches to edit mode and refetches, so card_pay_6
     * redraws the form pre-filled with the rejected data. From any other state it simply goes
     * back.
     */
    fun reset(){
        if (state==2){
            state=1
            updateState=true
            viewModel.busInfoBasic()
        }else{
            onBackPressed()
        }
    }

   /**
    * Opens the gallery for one image that returns right after selection, cropped at 16:10. The
    * pick arrives in onActivityResult under requestCode.
    */
   fun updateImg(requestCode: Int){
       MobclickAgent.onEvent(this,"ApplyPersonalActivity","获取图片")
       PictureSelector.create(this)
           .openGallery(PictureMimeType.ofImage())
           .imageEngine(GlideEngine.createGlideEngine())
           .selectionMode(PictureConfig.SINGLE)
           .isSingleDirectReturn(true)
           .isPreviewImage(true)
           .enableCrop(true)
           .withAspectRatio(16,10)
           .showCropFrame(true)
           .showCropGrid(true)
           .rotateEnabled(true)
           .scaleEnabled(true)
           .forResult(requestCode)//结果回调onActivityResult code

    }
    //设置城市
    fun setCity(){
        // The chosen region is not returned as an activity result; it comes back through the
        // CurrentCityEvent subscriber below.
        MobclickAgent.onEvent(this,"AddAndEditAddressActivity","跳转地区选择")
        LocationProvider.getInstance().init(this)
        val intent = Intent(this, LocationActivity::class.java)
        intent.putExtra("current_state",true)
        startActivity(intent)
    }
    fun selectAre(){
        // Same flow as setCity; only the analytics event name differs.
        MobclickAgent.onEvent(this,"ApplyPlatformActivity","跳转地区选择")
        LocationProvider.getInstance().init(this)
        val intent = Intent(this, LocationActivity::class.java)
        intent.putExtra("current_state",true)
        startActivity(intent)
    }
    @Subscribe
    fun city(event: CurrentCityEvent) {
        // The region is re-read from UserProvider rather than from the event, and a null result
        // clears the address text.
        LocationProvider.getInstance().init(this)
        city = UserProvider.getInstance().getCurrentCity()
        if (city != null) {
            edit_address.text=city?.mergerName

        } else {
            edit_address.text = ""

        }
    }
    /**
     * Checks run in a fixed order (agreement, name, contact name, phone, region, detail address,
     * license), and the first failure shows a toast and stops. The tax number is the only optional
     * field.
     */
    fun commit(){
        var name=edit_name.text.toString()
        var number=edit_number.text.toString()
        var contactName=edit_contact_name.text.toString()
        var contactPhone=edit_contact_phone.text.toString()
        var addressDetail=edit_address_detail.text.toString()
        if (!agreementState){
            Toaster.show("请阅读并同意协议")
            return
        }
        if (name.isEmpty()){
            Toaster.show("请输入企业名称")
            return
        }
        // An empty tax number is still sent, as an empty string.
        if (number.isEmpty()){
            number=""
        }
        if (contactName.isEmpty()){
            Toaster.show("请输入联系人姓名")
            return
        }
        if (contactPhone.isEmpty()){
            Toaster.show("请输入联系人手机号")
            return
        }
        if (city==null){
            Toaster.show("请选择所在地区")
            return
        }
        if (addressDetail.isEmpty()){
            Toaster.show("请输入详细地址")
            return
        }
        if (licenseImg.isNullOrEmpty()){
            Toaster.show("请上传营业执照")
            return
        }
        val map= HashMap<String,Any?>()
        // busAuth is always sent as 0, the same value that puts the screen into review-in-progress
        // after a successful submit.
        map["busAuth"]=0
        map["addrCity"]=city!!.city_id
        map["addrDetail"]=addressDetail
        map["addrProvincial"]=city!!.parentId
        map["busLicense"]=licenseImg!!
        map["enterpriseName"]=name
        map["busName"]=contactName
        map["busPhone"]=contactPhone
        map["enterpriseTax"]=number
        map["platform"]="android"
        // Both branches build the same JSON body; editing only adds the record ids kept by initUi.
        if (!updateState){//添加
            val json: String = Gson().toJson(map)
            val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            viewModel.addPlatBus(requestBody)
        }else{//编辑
            map["id"]=platId
            map["cusId"]=cusId
            val json: String = Gson().toJson(map)
            val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            viewModel.updatePlatBus(requestBody)
        }
    }

    /**
     * resultCode is not checked, so any returned data under 1001 is processed. In single mode,
     * value[0] is the one picked image.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode==1001&&data!=null){
            val value=PictureSelector.obtainMultipleResult(data)
            // The file is uploaded under a name made from "android" plus the current epoch
            // milliseconds and ".jpg", and the call's return value becomes licenseImg.
            licenseImg = OSSUtils.getInstance().getInstance(this).synchronizeFile(
                "android" + System.currentTimeMillis() + ".jpg",
                value[0].realPath
            )
            Glide.with(this)
                .load(licenseImg)
                .into(img_license)
        }
    }

}
