/*
 * Drives a two-step phone login screen: the user enters an 11-digit number and asks for an SMS
 * code, then types the code, and a successful login is followed by a profile fetch before the
 * screen closes. Views are reached through synthetic accessors. The two model objects send
 * requests whose results come back through dataListener, keyed by a type string. showState records
 * which step is visible and phone records the number in use; back, obtainVerification and the code
 * watcher all read them. The views that initView touches exist only after bindingLayout has set
 * the content view.
 */
package com.calrevo.app.login

import android.content.Intent
import android.os.CountDownTimer
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.sybeto.app_base.ui.BaseMvvmActivity
import com.sybeto.data_base.utlis.Toaster
import com.calrevo.app.R
import com.calrevo.app.activity.PrivacyPolicyActivity
import com.calrevo.app.activity.UserAgreementActivity
import com.calrevo.app.databinding.ActivityPhoneLoginBinding
import com.calrevo.app.event.LoginEvent
import com.calrevo.app.http.bean.UserInfoBean
import com.calrevo.app.http.bean.base.Response
import com.calrevo.app.model.CusPersonalModel
import com.calrevo.app.model.LoginModel
import com.calrevo.app.provider.UserProvider

import kotlinx.android.synthetic.main.activity_phone_login.*

import org.greenrobot.eventbus.EventBus

class PhoneLoginActivity : BaseMvvmActivity() {

    /**
     * viewModel sends the code and login requests; userModel fetches the profile once login
     * succeeds.
     */
    private lateinit var viewModel : LoginModel
    private lateinit var userModel : CusPersonalModel

    private lateinit var binding : ActivityPhoneLoginBinding

    /**
     * back() reads this value to decide between returning to phone entry and closing the screen.
     */
    private var showState = 1//1:输入手机号、2：发送验证码
    /**
     * next() sets this from the input field, and setVerificationState sets it again; the resend
     * link and the code watcher both send this value, so it must hold the number the code went to.
     */
    private var phone = ""
    /**
     * Kept so that a resend can cancel the running countdown and onDestroy can stop it; it stays
     * null until the first successful send.
     */
    private var countDownTimer : CountDownTimer? = null

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phone_login)
        viewModel = LoginModel(this)
        userModel = CusPersonalModel(this)
        binding.activity = this
    }

    override fun initView() {
        showState(showState)
        setInputPhone()
        setInputVerification()
    }

    override fun onDestroy() {
        // The timer is cancelled before teardown so that later ticks cannot write to the views of
        // a destroyed activity.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    /**
     * Successful flow: next() leads to the send result under login_4, the typed code leads to
     * login_1, and login_1 with status 200 leads to personal_1, which closes the screen.
     */
    override fun dataListener(data: Any, type: String) {
        super.dataListener(data, type)

        when(type){
            "login_3" ->{//退出登录
                Toaster.show("退出成功")
            }
            "login_4" ->{//获取验证码
                // This is an unchecked cast, so a payload that is not a Response under this key
                // throws ClassCastException.
                val result = data as Response<*>
                if (result.status == 200) {
                    // Only the first successful send switches to step 2. A resend while already on
                    // step 2 skips showState, so any code already typed stays and only the timer
                    // restarts.
                    if (showState == 1) {
                        showState = 2
                        setVerificationState(phone)
                        showState(showState)
                    }
                    // Started on every successful send, including resends. 60 000 ms total with 1
                    // 000 ms ticks, so the label counts down in whole seconds, e.g. 59 999 ms
                    // shows "59秒". onFinish re-enables tv_verification; a rejected send also does.
                    countDownTimer?.cancel()
                    countDownTimer = object : CountDownTimer(60000, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            tv_verification.text = "${millisUntilFinished / 1000}秒"
                        }
                        override fun onFinish() {
                            tv_verification.isEnabled = true
                            tv_verification.text = "重新获取"
                        }
                    }.start()
                }else{
                    // The button is re-enabled here because next() and obtainVerification disable
                    // it before sending.
                    tv_verification.isEnabled = true
                    Toaster.show(result.msg)
                }
            }
            "login_1" ->{//登录
                val result = data as Response<*>
                if (result.status == 200) {
                    // Login counts as finished only when personal_1 succeeds. A status other than
                    // 200 or 500 shows no message.
                    userModel.info()
                }else if (result.status == 500){
                    Toaster.show(result.msg)
                }
            }
            "personal_1" ->{//获取个人信息
                val result = data as Response<*>
                if (result.status == 200) {
                    // The user info is stored before the event is posted, so subscribers that read
                    // UserProvider see the new user.
                    UserProvider.getInstance().setUserInfo(result.data as UserInfoBean)
                    //发送消息
                    EventBus.getDefault().post(LoginEvent())
                    Toaster.show("登录成功")
                    finish()
                }else{
                    Toaster.show("个人信息获取失败")
                }
            }
        }

    }

    //显示页面状态：1：输入手机号、2：发送验证码
    private fun showState(type : Int){
        // Clearing the phone field also fires the phone watcher, which disables the button and
        // hides the clear icon. The two lines after it set the same disabled state directly.
        if (type == 1){
            ll_input_phone.visibility = LinearLayout.VISIBLE
            ll_input_verification.visibility = LinearLayout.GONE

            edit_input_phone.setText("")
            rtv_next.isEnabled = false
            rtv_next.setBackgroundResource(R.drawable.bg_enabled_background)

        }else{
            ll_input_phone.visibility = LinearLayout.GONE
            ll_input_verification.visibility = LinearLayout.VISIBLE

            // The code field is cleared before step 2 is shown; the watcher then sees length 0, so
            // no login is sent.
            edit_verification.setText("")
        }
    }

    //输入手机号监听
    private fun setInputPhone(){
        edit_input_phone.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                // The button is enabled at 11 or more characters. For example, 12 characters
                // enable it, but next() only goes on with exactly 11, and it shows no message for
                // any other length.
                if (edit_input_phone.text.toString() != "" && edit_input_phone.text.toString().length >= 11){
                    rtv_next.isEnabled = true
                    rtv_next.setBackgroundResource(R.drawable.bg_background)

                    img_empty.isEnabled = true
                    img_empty.visibility = LinearLayout.VISIBLE
                }else{
                    rtv_next.isEnabled = false
                    rtv_next.setBackgroundResource(R.drawable.bg_enabled_background)

                    img_empty.isEnabled = false
                    img_empty.visibility = LinearLayout.INVISIBLE
                }
            }
        })

        // The initial disabled state is set here because the watcher does not fire for an empty
        // field that is never edited.
        rtv_next.isEnabled = false
        rtv_next.setBackgroundResource(R.drawable.bg_enabled_background)

        // Every span range below is computed from lengths of these same literal pieces, so a
        // change to the text must be made in both places.
        var tip = "登录代表同意" + "《示例公司用户服务协议》" + "及" + "《隐私政策》"
        var spannableString = SpannableString(tip)
        // The prefix range, from 0 to the prefix length, is painted gray.
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_666666)),
            0,//字符下标
            "登录代表同意".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Tapping the first title opens the user agreement screen. Its range runs from the end of
        // the prefix to the end of that title.
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    startActivity( Intent(this@PhoneLoginActivity,UserAgreementActivity::class.java))
                }
            },
            "登录代表同意".length,
            "登录代表同意".length + "《示例公司用户服务协议》".length,//终点字符下标
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE//Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,表示spxx不应用到紧接 span 区间首部的文字的插入
                                            //Spanned.SPAN_INCLUSIVE_INCLUSIVE,表示span也应用到在span区间首部插入的文字。
                                            //Spanned.SPAN_EXCLUSIVE_INCLUSIVE表示 span 不会应用到在紧接 span 区间首部插入的文字；
                                            //而在span 区间末尾插入的文字也会应用样式。
                                            //Spanned.SPAN_INCLUSIVE_EXCLUSIVE表示span会应用到在紧接 span 区间首部插入的文字，
                                            //而在 span 区间末尾插入的文字不使用样式。
        )
        // The privacy range starts after the connecting character and runs to the end of the tip.
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    startActivity( Intent(this@PhoneLoginActivity,PrivacyPolicyActivity::class.java))
                }
            },
            ("登录代表同意" + "《示例公司用户服务协议》" + "及").length,//起始点字符下标
            tip.length,  //终点字符下标
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE//Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,表示spxx不应用到紧接 span 区间首部的文字的插入
                                            //Spanned.SPAN_INCLUSIVE_INCLUSIVE,表示span也应用到在span区间首部插入的文字。
                                            //Spanned.SPAN_EXCLUSIVE_INCLUSIVE表示 span 不会应用到在紧接 span 区间首部插入的文字；
                                            //而在span 区间末尾插入的文字也会应用样式。
                                            //Spanned.SPAN_INCLUSIVE_EXCLUSIVE表示span会应用到在紧接 span 区间首部插入的文字，
                                            //而在 span 区间末尾插入的文字不使用样式。
        )
        // Blue is applied over both titles and the connecting character between them, from the end
        // of the prefix to the end of the text.
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_5685fe)),
            "登录代表同意".length,//起始点字符下标
            tip.length,  //终点字符下标
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE//Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,表示spxx不应用到紧接 span 区间首部的文字的插入
                                            //Spanned.SPAN_INCLUSIVE_INCLUSIVE,表示span也应用到在span区间首部插入的文字。
                                            //Spanned.SPAN_EXCLUSIVE_INCLUSIVE表示 span 不会应用到在紧接 span 区间首部插入的文字；
                                            //而在span 区间末尾插入的文字也会应用样式。
                                            //Spanned.SPAN_INCLUSIVE_EXCLUSIVE表示span会应用到在紧接 span 区间首部插入的文字，
                                            //而在 span 区间末尾插入的文字不使用样式。
        )
        // Without LinkMovementMethod, the TextView does not pass taps to the ClickableSpans.
        tv_allow_tip.movementMethod = LinkMovementMethod.getInstance()
        tv_allow_tip.text = spannableString

        // Emptying the field triggers the watcher, which disables the button and hides this icon
        // again.
        img_empty.setOnClickListener {
            edit_input_phone.setText("")
        }
        img_empty.isEnabled = false
    }

    //输入验证码监听
    private fun setInputVerification(){
        edit_verification.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                // The login request fires on every change while the length is 6 or more. Typing a
                // seventh character sends another login with the longer text, and the content is
                // not checked for digits.
                if (edit_verification.text.length >= 6){
                    viewModel.onLogin(phone,edit_verification.text.toString())
                }
            }
        })
    }

    //设置验证码状态
    private fun setVerificationState(phoneStr : String){
        phone = phoneStr
        // This branch shows a failure message. The clickable and blue range runs from a fixed
        // offset of 14 to the end, and tapping it requests a code for phoneStr again.
        if (phone == ""){
            var tip = "短信发送失败，请稍后重新 " + "获取短信验证码"
            var spannableString = SpannableString(tip)
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_666666)),
                0,//字符下标
                "短信发送失败，请稍后重新 ".length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_5685fe)),
                14,
                tip.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        viewModel.onVerify(phoneStr)
                    }
                },
                14,
                tip.length,  //终点字符下标
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE//Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,表示spxx不应用到紧接 span 区间首部的文字的插入
                //Spanned.SPAN_INCLUSIVE_INCLUSIVE,表示span也应用到在span区间首部插入的文字。
                //Spanned.SPAN_EXCLUSIVE_INCLUSIVE表示 span 不会应用到在紧接 span 区间首部插入的文字；
                //而在span 区间末尾插入的文字也会应用样式。
                //Spanned.SPAN_INCLUSIVE_EXCLUSIVE表示span会应用到在紧接 span 区间首部插入的文字，
                //而在 span 区间末尾插入的文字不使用样式。
            )
            tv_verification_tip.movementMethod = LinkMovementMethod.getInstance()
            tv_verification_tip.text = spannableString
        }else{
            // This branch shows the confirmation text with the number appended, all in gray.
            var verification_tip = "验证码已下发至" + phone
            val spannableString: SpannableString = SpannableString(verification_tip)
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_666666)),
                0,
                verification_tip.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tv_verification_tip.movementMethod = LinkMovementMethod.getInstance()
            tv_verification_tip.text = spannableString
        }
    }

    //重新获取验证码
    fun obtainVerification(){
        // The button stays disabled until the send result arrives. A failed send re-enables it,
        // and so does the countdown's onFinish after a success.
        tv_verification.isEnabled = false
        viewModel.onVerify(phone)
    }

    fun back(){
        // From step 2, back returns to phone entry, which clears the number field. Any running
        // countdown is not cancelled.
        if (showState == 2){
            showState = 1
            showState(1)
        }else{
            finish()
        }
    }

    fun next(){
        // The checks run in order: agreement checkbox, exact 11-character length, leading '1',
        // then network. Only when all four pass is a code requested.
        phone = edit_input_phone.text.toString()
        if (tv_allow_state.isChecked){
            if (phone != "" && phone.length == 11){
                if (phone[0].toString() == "1"){
                    if (isNet()){
                        // The button is disabled before the request, so a second tap cannot send
                        // the same request twice.
                        tv_verification.isEnabled = false
                        viewModel.onVerify(phone)
                    }else{
                        Toaster.show("暂无网络，请连接网络重试")
                    }
                }else{
                    Toaster.show("请输入正确的11位手机号")
                }
            }
        }else{
            Toaster.show("请您阅读并同意我们的协议")
        }
    }

}
