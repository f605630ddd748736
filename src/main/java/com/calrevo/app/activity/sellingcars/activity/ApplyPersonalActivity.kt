/*
 * Collects a person's name, ID number, phone, email, WeChat number and two ID-card photos, then
 * submits them as a JSON application. It also shows a review-pending or review-failed screen.
 * initView reads the intent extras and either renders the form right away or asks CardPayModel for
 * saved info. That answer arrives in dataListener under "card_pay_6" and is passed to initUi.
 * initUi renders one of three layouts chosen by the shared state field. commit posts through
 * addCusBus, or through updateCusBus when updateState is set. A successful submit sets state to 0
 * and re-renders, which shows the review-pending screen.
 */
package com.calrevo.app.activity.sellingcars.activity

import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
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
import com.umeng.analytics.MobclickAgent
import com.calrevo.app.R
import com.calrevo.app.activity.UserAgreementActivity
import com.calrevo.app.databinding.ActivityApplyPersonalBinding
import com.calrevo.app.http.bean.BusInfoBasicBean
import com.calrevo.app.http.bean.base.Response
import com.calrevo.app.model.CardPayModel
import com.calrevo.app.utils.OSSUtils

import kotlinx.android.synthetic.main.activity_apply_personal.*

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ApplyPersonalActivity : BaseMvvmActivity() {

    /**
     * Screen mode read by initUi. It comes from the "bus_auth" extra and later changes in
     * dataListener and reset.
     */
    private var state:Int = 0
    /**
     * True when editing an existing application. It makes initView fetch saved info, makes initUi
     * prefill the form, and makes commit call updateCusBus with cusId and id.
     */
    private var updateState:Boolean = false
    private lateinit var binding: ActivityApplyPersonalBinding
    private lateinit var viewModel: CardPayModel
    /**
     * Record id taken from the fetched info. In update mode it is sent as "id".
     */
    private  var id_2 = ""
    private  var cusId = ""
    /**
     * Last info received under "card_pay_6". It is kept here, but initUi gets it as a parameter.
     */
    private var data: BusInfoBasicBean? = null
    /**
     * Value returned by the OSS upload for the front photo, or the saved cardJust when prefilled.
     * It is sent as "cardJust".
     */
    private var userIdImg1: String? = ""
    private  var userIdImg2: String? = ""
    /**
     * Agreement tick box state. It starts false and must be true before commit will send anything.
     */
    private var agreementState = false

    override fun bindingLayout() {
        binding =
            DataBindingUtil.setContentView(
                this@ApplyPersonalActivity,
                R.layout.activity_apply_personal
            )
        // Gives the layout binding a reference to this activity.
        binding.activity = this
        viewModel = CardPayModel(this)

    }

    override fun initView() {
        // When "bus_auth" is missing, the state defaults to 1, the form mode.
        state = intent.getIntExtra("bus_auth",1)
        updateState = intent.getBooleanExtra("update_state",false)
        // The failed screen (2) and the prefilled form both need server data. Here initUi runs
        // only after the "card_pay_6" response. Every other case renders at once with no data.
        if(state==2||updateState){
            viewModel.busInfoBasic()
        }else{
            initUi(null)
        }
        setTip()


    }

    override fun dataListener(data: Any, type: String) {
        super.dataListener(data, type)
        when(type){
            "card_pay_6"->{
                // Each branch casts to Response<*>. Only the status code and message are read
                // until the payload is needed.
                data as Response<*>
                if (data.status == 200) {
                    this.data = data.data as BusInfoBasicBean
                    // initUi uses the current state to decide what this payload fills in: the
                    // failure texts in state 2 or the form fields in state 1.
                    initUi(data.data as BusInfoBasicBean)
                } else {
                    Toaster.show(data.msg)
                }
            }
            "card_pay_4"->{
                data as Response<*>
                if (data.status == 200) {
                    // Reports a finished edit submission. Resetting the state to 0 moves the
                    // screen to review-pending.
                    Toaster.show("修改提交完成")
                    state = 0
                    initUi(null)
                } else {
                    Toaster.show(data.msg)
                }

            }
            "card_pay_2"->{
                data as Response<*>
                if (data.status == 200) {
                   Toaster.show("提交完成")
                    state = 0
                    initUi(null)
                } else {
                    Toaster.show(data.msg)
                }

            }
        }
    }

    private fun setTip() {
        // The span offsets below index into this 32-character sentence. Character 15 is the first
        // 《 and 22 is its closing 》. Character 24 starts the second 《 and 31 is its closing 》.
        // Editing the text means recounting these offsets.
        val word = ("在您注册前，请先阅读并充分理解《个人发车协议》和《用户隐私协议》")
        val stringBuilder = SpannableString(word)
        val clickableSpan_user = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@ApplyPersonalActivity, UserAgreementActivity::class.java)
                intent.putExtra("web_url", "view/personAgreement.html")
                intent.putExtra("web_title", "个人发车协议")
                startActivity(intent)
            }
        }
        // The end index is exclusive, so 15..23 covers exactly 《个人发车协议》. That range opens the
        // agreement page with its URL and title.
        stringBuilder.setSpan(clickableSpan_user, 15, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        stringBuilder.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    R.color.color_5385ff
                )
            ), 15, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val clickableSpan_privacy = object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(Intent(this@ApplyPersonalActivity, UserAgreementActivity::class.java))
            }
        }
        // 24..32 covers 《用户隐私协议》, running to the end of the string. It opens UserAgreementActivity
        // with no extras.
        stringBuilder.setSpan(clickableSpan_privacy, 24, 32, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        stringBuilder.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    R.color.color_5385ff
                )
            ), 24, 32, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Without LinkMovementMethod, taps on the ClickableSpans would not be dispatched.
        cb_agreement.movementMethod = LinkMovementMethod.getInstance()
        cb_agreement.text = stringBuilder
        // The icon is set once from the current flag. The listener below then toggles the flag and
        // the icon together.
        if (agreementState) {
            img_agreement_state.setImageResource(R.drawable.icon_cb_selected)
        } else {
            img_agreement_state.setImageResource(R.drawable.icon_cb_uncheck)
        }
        img_agreement_state.setOnClickListener {
            this@ApplyPersonalActivity.agreementState = !this.agreementState
            if (this@ApplyPersonalActivity.agreementState) {
                img_agreement_state.setImageResource(R.drawable.icon_cb_selected)
            } else {
                img_agreement_state.setImageResource(R.drawable.icon_cb_uncheck)
            }
        }
    }


    // state: 0 = under review, 1 = filling in the form, 2 = review failed
    private fun initUi(data:BusInfoBasicBean?) {
        // A state outside 0 to 2 matches no branch and leaves the layout unchanged.
        when(state){
            0->{
                tv_back.visibility = View.VISIBLE
                ll_error.visibility = View.GONE
                ll_commit_apply.visibility = View.GONE
                rll_userinfo.visibility = View.GONE
                tv_info_2.setBackgroundResource(R.drawable.icon_info_1)
                tv_info_2_title.setTextColor(ContextCompat.getColor(this,R.color.color_5385ff))
                tv_info_2_tip.setText("审核中请耐心等待")
            }
            1->{
                tv_back.visibility = View.GONE
                ll_error.visibility = View.GONE
                ll_commit_apply.visibility = View.VISIBLE
                rll_userinfo.visibility = View.VISIBLE
                // Each photo view starts the picker with its own request code. onActivityResult
                // uses the code to decide which image field to fill.
                img_idcard_1.setOnClickListener {
                    updateImg(1001)
                }
                img_idcard_2.setOnClickListener {
                    updateImg(1002)
                }
                // The form is prefilled only when editing and data was fetched. With a null data,
                // it stays empty.
                if(updateState&&data!=null){

                    edit_name.setText(data.busCusInfoBasicDto?.busName)
                    edit_id.setText(data.busCusInfoBasicDto?.busCard)
                    edit_phone.setText(data.busCusInfoBasicDto?.busPhone)
                    edit_email.setText(data.busCusInfoBasicDto?.busEmail)
                    edit_wchat_number.setText(data.busCusInfoBasicDto?.busWeixin)
                    userIdImg1 = data.busCusInfoBasicDto?.cardJust
                    userIdImg2 = data.busCusInfoBasicDto?.cardBack
                    Glide.with(this).load(data.busCusInfoBasicDto?.cardJust).into(img_idcard_1)
                    Glide.with(this).load(data.busCusInfoBasicDto?.cardBack).into(img_idcard_2)
                    // If the DTO is null, toString() on the safe call produces the text "null".
                    id_2 = data.busCusInfoBasicDto?.id.toString()
                    cusId = data.busCusInfoBasicDto?.cusId.toString()
                }

            }
            2->{
                tv_back.visibility = View.GONE
                ll_error.visibility = View.VISIBLE
                ll_commit_apply.visibility = View.GONE
                rll_userinfo.visibility = View.GONE
                tv_info_2.setBackgroundResource(R.drawable.icon_info_1)
                tv_info_2_title.setTextColor(Color.parseColor("#EE3636"))
                tv_info_2_tip.setText("您的信息审核失败")
                // State 2 relies on initView only rendering it after the fetched response, so data
                // is non-null here.
                tv_error_tip.setText(data!!.busInfoReviewDto?.failInfoDesc)
                tv_shxx.setText(data.busInfoReviewDto?.reviewMsg)

            }

        }
    }

    /**
     * Retries from the failed screen by switching to form mode in update mode and fetching again.
     * The "card_pay_6" response then renders a prefilled form. In any other state this simply goes
     * back.
     */
    fun reset(){
        if(state==2){
            state = 1
            updateState = true
            viewModel.busInfoBasic()
        }else{
            onBackPressed()
        }
    }
    fun updateImg(requestCode:Int){
        MobclickAgent.onEvent(this, "ApplyPersonalActivity", "获取图片")
        // Picks one image, crops it to 16:10 and returns the result to onActivityResult with the
        // given request code.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .selectionMode(PictureConfig.SINGLE)
            .isSingleDirectReturn(true)
            .isPreviewImage(true)
            .enableCrop(true)
            .withAspectRatio(16, 10)
            .showCropFrame(true)
            .showCropGrid(true)
            .rotateEnabled(true)
            .scaleEnabled(true)
            .forResult(requestCode)
    }

    fun commit(){
        var name = edit_name.text.toString()
        var id = edit_id.text.toString()
        var phone = edit_phone.text.toString()
        var email = edit_email.text.toString()
        var wchatNumber = edit_wchat_number.text.toString()
        // Checks run in order: agreement, then name, then phone. The first failure shows its
        // message and stops. ID, email and WeChat number may stay blank.
        if(!agreementState){
            Toaster.show("请阅读并同意协议")
            return
        }
        if(name.isEmpty()){
            Toaster.show("请输入姓名")
            return
        }
        if(id.isEmpty()){
            id = ""
        }
        if(phone.isEmpty()){
            Toaster.show("请输入手机号")
            return
        }
        if(email.isEmpty()){
            email = ""
        }
        if(wchatNumber.isEmpty()){
            wchatNumber = ""
        }

        val map: MutableMap<String, Any?> = HashMap()
        // Every submission sends busAuth 0 and platform "android", along with the two photo values
        // as text.
        map["busAuth"] = 0
        map["busCard"] = id
        map["busEmail"] = email
        map["busName"] = name
        map["busPhone"] = phone
        map["busWeixin"] = wchatNumber
        map["cardBack"] = userIdImg2.toString()
        map["cardJust"] = userIdImg1.toString()
        map["platform"] = "android"
        // A new application posts the map as it is. An edit also adds cusId and id from the
        // fetched record, so both require initUi to have prefilled them first.
        if(!updateState){
            val json = Gson().toJson(map)
            val requestBody: RequestBody =
                json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            viewModel.addCusBus(requestBody)
        }else{
            map["cusId"] = cusId
            map["id"] = id_2
            val json = Gson().toJson(map)
            val requestBody: RequestBody =
                json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            viewModel.updateCusBus(requestBody)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the first selected item is used. Its realPath is uploaded under the name "android"
        // plus the current millisecond time plus ".jpg", for example android1700000000000.jpg. The
        // returned string becomes cardJust and is loaded into the front preview.
        if(requestCode==1001&&data!=null){
            val selectList = PictureSelector.obtainMultipleResult(data)
            userIdImg1 = OSSUtils.getInstance().getInstance(this).synchronizeFile("android"+System.currentTimeMillis()+".jpg",selectList[0].realPath)
            Glide.with(this).load(userIdImg1).into(img_idcard_1)
        }else if(requestCode==1002&&data!=null){
            val selectList = PictureSelector.obtainMultipleResult(data)
            userIdImg2 = OSSUtils.getInstance().getInstance(this).synchronizeFile("android"+System.currentTimeMillis()+".jpg",selectList[0].realPath)
            Glide.with(this).load(userIdImg2).into(img_idcard_2)
        }

    }
}
