/*
 * Runs a two-step flow for binding a new phone number: the user enters an 11-digit number and
 * requests an SMS code, then types the code, which is submitted automatically. The showState field
 * records the step (1 for number entry, 2 for code entry), and the showState(...) method makes the
 * matching input panel visible. The phone field holds the number accepted by next() and is reused
 * for resends and for the final bind call. Results of the LoginModel and CusPersonalModel requests
 * arrive in dataListener, told apart by a type string. A successful code request starts a
 * 60-second countdown that keeps the resend label disabled.
 */
package com.calrevo.app.activity

import android.content.Intent
import android.os.CountDownTimer
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.sybeto.app_base.ui.BaseMvvmActivity
import com.sybeto.data_base.utlis.Toaster
import com.umeng.analytics.MobclickAgent
import com.calrevo.app.R
import com.calrevo.app.databinding.ActivityBindingPhoneBinding
import com.calrevo.app.http.bean.base.Response
import com.calrevo.app.login.CertificationActivity
import com.calrevo.app.model.CusPersonalModel
import com.calrevo.app.model.LoginModel
import com.calrevo.app.provider.UserProvider

/**
 *绑定手机号码界面
 **/
class BindingPhoneActivity : BaseMvvmActivity() {

    private lateinit var viewModel: CusPersonalModel
    private lateinit var binding: ActivityBindingPhoneBinding
    private lateinit var loginModel: LoginModel
    /**
     * back() and the code-request result change this value, and each change is followed by a
     * showState(...) call so that the visible panel matches the step.
     */
    private var showState = 1 //1输入手机号 2 输入验证码

    /**
     * Assigned only in next(), so it stays empty until then, and the code watcher sends nothing
     * before a number has been entered.
     */
    private var phone = ""

    /**
     * Null until the first successful code request; it is cancelled in onDestroy so that a running
     * countdown stops writing to the views.
     */
    private var timerCount: CountDownTimer? = null

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_binding_phone) as ActivityBindingPhoneBinding
        binding.activity = this
        viewModel = CusPersonalModel(this)
        loginModel = LoginModel(this)
    }

    override fun initView() {
        // This runs before setInputPhone attaches its watcher, so clearing the phone field here
        // fires no callback; showState disables the next button itself.
        showState(showState)
        setInputPhone()
        setInputVerification()
        MobclickAgent.onEvent(this, "BindingPhoneActivity", "初始化完成")
    }

    override fun onDestroy() {
        timerCount?.cancel()
        super.onDestroy()
    }


    /**
     * The type string separates the bind result ("personal_2") from the code-request result
     * ("login_4"). Both treat status 401 as an expired login: they clear the stored token and user
     * and open CertificationActivity without finishing this screen.
     */
    override fun dataListener(data: Any, type: String) {
        super.dataListener(data, type)
        if (type.equals("personal_2")) {
            val response: Response<*> = data as Response<*>
            // Statuses other than 200 and 401 show the server message.
            if (response.status == 200) {
                Toaster.show("更换完成")
                finish()
            } else if (response.status == 401) {
                Toaster.show("登录状态失效")
                UserProvider.getInstance().token = ""
                UserProvider.getInstance().userInfo = null
                startActivity(Intent(this, CertificationActivity::class.java))
            } else {
                Toaster.show(response.msg)
            }
        } else if (type.equals("login_4")) {
            val response: Response<*> = data as Response<*>
            if (response.status == 200) {
                // Only the first success switches to the code panel. A resend from step 2 just
                // restarts the countdown and keeps any code already typed, because showState(2)
                // would clear it.
                if (showState == 1) {
                    showState = 2
                    setVerificationState(phone)
                    showState(showState)
                }
                // Any earlier countdown is cancelled first; otherwise two timers would both write
                // to the resend label.
                timerCount?.cancel()
                timerCount = object : CountDownTimer(60000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Shows whole seconds, truncated: with 59999 ms left the label reads 59
                        // followed by the seconds suffix.
                        findViewById<TextView>(R.id.tv_verification).setText((millisUntilFinished / 1000).toString() + "秒")
                    }

                    override fun onFinish() {
                        findViewById<TextView>(R.id.tv_verification).setEnabled(true)
                        findViewById<TextView>(R.id.tv_verification).setText("重新获取")
                    }
                }
                timerCount?.start()
            }
            else if (response.status == 401) {
                Toaster.show("登录状态失效")
                UserProvider.getInstance().token = ""
                UserProvider.getInstance().userInfo = null
                startActivity(Intent(this, CertificationActivity::class.java))
            }
            else {
                // No countdown was started on failure, so the label is re-enabled at once.
                findViewById<TextView>(R.id.tv_verification).setEnabled(true)
                Toaster.show(response.msg)
            }
        }
    }

    /**
     * 手机验证信息显示隐藏
     */
    private fun showState(type: Int) {
        // Any type other than 1 shows the code panel. Each switch clears the field being shown, so
        // returning to step 1 erases the earlier number and leaves next disabled.
        if (type == 1) {
            findViewById<LinearLayout>(R.id.ll_input_phone).setVisibility(View.VISIBLE)
            findViewById<LinearLayout>(R.id.ll_input_verification).setVisibility(View.GONE)
            findViewById<EditText>(R.id.edit_input_phone).setText("")
            findViewById<TextView>(R.id.rtv_next).setEnabled(false)
            findViewById<TextView>(R.id.rtv_next).setBackgroundResource(R.drawable.bg_enabled_background)

        } else {
            findViewById<LinearLayout>(R.id.ll_input_phone).setVisibility(View.GONE)
            findViewById<LinearLayout>(R.id.ll_input_verification).setVisibility(View.VISIBLE)
            findViewById<EditText>(R.id.edit_verification).setText("")
        }
    }

    /**
     * 输入手机号
     */
    private fun setInputPhone() {
        // The watcher reads the field again on every change. At 11 or more characters it enables
        // next and shows the clear icon; otherwise it disables both. next() still acts only on
        // exactly 11 characters.
        findViewById<EditText>(R.id.edit_input_phone).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                //输入是否完成
                if (!findViewById<EditText>(R.id.edit_input_phone).getText().toString().isEmpty() && findViewById<EditText>(R.id.edit_input_phone).getText().toString().length >= 11) {
                    findViewById<TextView>(R.id.rtv_next).setEnabled(true)
                    findViewById<TextView>(R.id.rtv_next).setBackgroundResource(R.drawable.bg_background)
                    findViewById<ImageView>(R.id.img_empty).setEnabled(true)
                    findViewById<ImageView>(R.id.img_empty).setVisibility(View.VISIBLE)
                } else {
                    findViewById<TextView>(R.id.rtv_next).setEnabled(false)
                    findViewById<TextView>(R.id.rtv_next).setBackgroundResource(R.drawable.bg_enabled_background)
                    findViewById<ImageView>(R.id.img_empty).setEnabled(false)
                    findViewById<ImageView>(R.id.img_empty).setVisibility(View.INVISIBLE)
                }
            }
        })
        //初始化按钮状态
        findViewById<TextView>(R.id.rtv_next).setEnabled(false)
        findViewById<TextView>(R.id.rtv_next).setBackgroundResource(R.drawable.bg_enabled_background)
        // Clearing the text through the icon fires the watcher, which then disables next and hides
        // the icon again.
        findViewById<ImageView>(R.id.img_empty).setOnClickListener(View.OnClickListener {
            findViewById<EditText>(R.id.edit_input_phone).setText("")
        })
        findViewById<ImageView>(R.id.img_empty).setEnabled(false)
    }

    /**
     * 输入验证码
     */
    private fun setInputVerification() {
        // Submits as soon as the code reaches six characters, and again on each edit while it
        // stays at six or more.
        findViewById<EditText>(R.id.edit_verification).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                //验证码六位输入完成去进行验证
                if (findViewById<EditText>(R.id.edit_verification).getText().length >= 6) {
                    if (!phone.isEmpty()) {
                        MobclickAgent.onEvent(this@BindingPhoneActivity, "BindingPhoneActivity", "验证码输入完成 = phone :$phone")
                        viewModel.modifyBindPhone(phone, findViewById<EditText>(R.id.edit_verification).getText().toString())
                    }
                }
            }
        })
    }

    /**
     * 设置验证码接收状态
     */
    private fun setVerificationState(phone: String) {
        // Called with the stored phone after a code request succeeds. An empty phone gets a
        // failure notice whose tail is a tappable link that requests a code again through
        // loginModel.onVerify; any other phone gets a tip naming the number.
        if (phone.isEmpty()) {
            val string = "短信发送失败，请稍后重新 获取短信验证码"
            val spannable: SpannableString = SpannableString(string)
            // These offsets are fixed positions in this literal, so changing the wording means
            // recalculating them: the first colour span ends at index 13, and the second colour
            // span and the click span start at 14.
            spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_666666)), 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_5685fe)), 14, string.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    loginModel.onVerify(phone)
                }
            }, 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            findViewById<TextView>(R.id.tv_verification_tip).setMovementMethod(LinkMovementMethod.getInstance());//这句必须要，否则点击无效
            findViewById<TextView>(R.id.tv_verification_tip).setText(spannable)

        } else {
            //验证码已下发至 phone
            val string = "验证码已下发至$phone"
            val spannable: SpannableString = SpannableString(string)
            spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_666666)), 0, string.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            findViewById<TextView>(R.id.tv_verification_tip).setMovementMethod(LinkMovementMethod.getInstance());//这句必须要，否则点击无效
            findViewById<TextView>(R.id.tv_verification_tip).setText(spannable)
        }
    }

    /**
     * 获取验证码
     */
    fun obtainVerification() {
        // Disabled before requesting so repeated taps cannot send again; the countdown's onFinish
        // or a failed request re-enables it.
        findViewById<TextView>(R.id.tv_verification).setEnabled(false)
        // Uses the phone stored by next(), so the resend goes to the number already accepted.
        loginModel.onVerify(phone)
    }


    /**
     * 返回手机输入
     */
    fun back() {
        // From the code step it goes back to number entry, which clears the number field; from the
        // number step it closes the screen.
        if (showState == 2) {
            showState = 1
            showState(1)
        } else {
            finish()
        }
    }

    /**
     * 下一步
     */
    fun next() {
        // Acts only on exactly 11 characters whose first character is 1. For example, 12345678901
        // goes on to the request, 22345678901 gets the invalid-number toast, and other lengths do
        // nothing. When isNet() is false, only a toast is shown.
        MobclickAgent.onEvent(this, "BindingPhoneActivity", "点击下一步")
        //获取输入框中的数据
        phone = findViewById<EditText>(R.id.edit_input_phone).getText().toString()
        // 判断是否为空，如果为空，提示用户输入
        if (!phone.isEmpty() && phone.length == 11) {
            // 判断首位是否为1
            if (phone[0].toString() == "1") {
                //判断网络是否连接
                if (isNet()) {
                    findViewById<TextView>(R.id.tv_verification).setEnabled(false)
                    loginModel.onVerify(phone)
                } else {
                    Toaster.show("暂无网络，请连接网络重试")
                }
            } else {
                Toaster.show("请输入正确的11位手机号")
            }
        }
    }

}
