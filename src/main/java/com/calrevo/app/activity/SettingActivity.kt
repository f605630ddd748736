/*
 * Runs the settings screen: on each resume it shows the cache size and the stored user's avatar
 * and phone, and at start it asks SystemDataModel for a contact number. Taps on its public methods
 * open other screens, confirmation dialogs or account requests sent through LoginModel. Results
 * reach dataListener tagged with a type string, and each branch casts the payload to Response and
 * acts on its status, clearing the session held in UserProvider when the answer is 401. A call to
 * the contact number goes through a runtime permission request first.
 */
package com.calrevo.app.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.sybeto.app_base.ui.BaseMvvmActivity
import com.sybeto.data_base.utlis.Toaster
import com.sybeto.dialog.ClearDataDialog
import com.umeng.analytics.MobclickAgent
import com.calrevo.app.R
import com.calrevo.app.databinding.ActivitySettingBinding
import com.calrevo.app.event.LogOutEvent
import com.calrevo.app.http.bean.PhoneBean
import com.calrevo.app.http.bean.base.Response
import com.calrevo.app.login.CertificationActivity
import com.calrevo.app.model.LoginModel
import com.calrevo.app.model.SystemDataModel
import com.calrevo.app.provider.UserProvider
import com.calrevo.app.utils.DataCleanManager
import org.greenrobot.eventbus.EventBus

class SettingActivity : BaseMvvmActivity() {

    private lateinit var binding: ActivitySettingBinding

    private lateinit var viewModel: LoginModel

    private lateinit var systemDataModel: SystemDataModel

    /**
     * Sets the content view and builds both models; binding.activity hands this activity to the
     * layout binding, and the models must not be used before this runs.
     */
    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting)
        binding.activity = this
        viewModel = LoginModel(this)
        systemDataModel = SystemDataModel(this)
    }

    override fun initView() {
        // Starts the contact-number request; the tv_call label and its click handler are set only
        // once a "systemdata_10" result with status 200 arrives.
        systemDataModel.appPhoneNumber()
        MobclickAgent.onEvent(this, "SettingActivity", "初始化完成")
    }

    /**
     * Runs on every resume rather than once, so the cache size and user details are read again
     * after returning from the screens this one opens; with no stored user, the avatar and phone
     * views keep what they showed before.
     */
    override fun onResume() {
        super.onResume()
        findViewById<TextView>(R.id.tv_cache).text = DataCleanManager.getTotalCacheSize(this)
        val userInfo = UserProvider.getInstance().userInfo
        if (null != userInfo) {
            Glide.with(this)
                .load(userInfo.avatar)
                .apply(RequestOptions().circleCrop())
                .into(findViewById<ImageView>(R.id.img_avatar))
            findViewById<TextView>(R.id.tv_phone).text = userInfo.mobilePhone
        }

    }

    /**
     * Each branch casts data to Response without a check, so a payload of another type under one
     * of these keys throws ClassCastException; statuses other than 200 and 401 are ignored, and
     * unknown keys do nothing here.
     */
    override fun dataListener(data: Any, type: String) {
        super.dataListener(data, type)
        when (type) {
            //退出登录
            "login_3" -> {
                val bean = data as Response<*>
                if (bean.status == 200) {
                    Toaster.show("退出成功")
                    // Clears the session by setting the token to an empty string and dropping user
                    // info, then LogOutEvent notifies subscribers before the screen closes.
                    UserProvider.getInstance().token = ""
                    UserProvider.getInstance().userInfo = null
                    EventBus.getDefault().post(LogOutEvent())
                    finish()
                } else if (bean.status == 401) {
                    Toaster.show("登录状态失效")
                    UserProvider.getInstance().token = ""
                    UserProvider.getInstance().userInfo = null
                    // Same session clearing as above, then the certification screen opens on top
                    // of this one.
                    startActivity(Intent(this, CertificationActivity::class.java))
                }
            }
            //账号注销
            "login_5" -> {
                val bean = data as Response<*>
                if (bean.status == 200) {
                    Toaster.show("注销成功")
                    // After deletion succeeds the session is not cleared here; the same logout
                    // request that logOut sends is issued instead.
                    viewModel.onLoginOut()
                } else if (bean.status == 401) {
                    Toaster.show("登录状态失效")
                    UserProvider.getInstance().token = ""
                    UserProvider.getInstance().userInfo = null
                    startActivity(Intent(this, CertificationActivity::class.java))
                }
            }
            //联系电话
            "systemdata_10" -> {
                // The raw payload is logged as JSON before the cast, so it is recorded whatever
                // its status.
                MobclickAgent.onEvent(this, "SettingActivity", "手机号数据 = "+Gson().toJson(data))
                val bean = data as Response<*>
                if (bean.status == 200) {
                    val phoneBean = bean.data as PhoneBean
                    findViewById<TextView>(R.id.tv_call).text = "联系示例车行：" + phoneBean.phoneNum
                    // The listener is replaced on each successful result and reads the number from
                    // bean.data again at tap time, the same object shown in the label.
                    findViewById<TextView>(R.id.tv_call).setOnClickListener {
                        val phoneBean1 = bean.data as PhoneBean
                        call(phoneBean1.phoneNum)
                    }
                }
            }
        }
    }

    //跳转到个人信息页面
    fun toUserInfo() {
        startActivity(Intent(this, UserInfoActivity::class.java))
    }

    //跳转到更换手机号页面
    fun updatePhone() {
        startActivity(Intent(this, BindingPhoneActivity::class.java))
    }

    /**
     * ACTION_CALL is started only inside onGranted when every requested permission was granted,
     * which is why the lint check is suppressed.
     */
    @SuppressLint("MissingPermission")
    fun call(phone: String) {
        XXPermissions.with(this)
            .permission(Permission.CALL_PHONE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    if (all) {
                        val intent = Intent(Intent.ACTION_CALL)
                        intent.data = Uri.parse("tel:$phone")
                        startActivity(intent)
                    } else {
                        Toaster.show("如不授权权限，将使用电话唤起")
                    }
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    // A permanent denial opens the system permission page. Otherwise the dialer
                    // opens with the number, and the user places the call.
                    if (never) {
                        Toaster.show("被永久拒绝授权，请手动授予定位权限")
                        XXPermissions.startPermissionActivity(this@SettingActivity, permissions)
                    } else {
                        Toaster.show("如不授权权限，将使用电话唤起")
                        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
                    }
                }
            })
    }

    //清除缓存
    fun clearCache() {
        // Cache is cleared only when the dialog's clear action fires; the label is then set to the
        // fixed text "0.0M" rather than recomputed through getTotalCacheSize.
        ClearDataDialog(this).builder()
            .setCanceledOnTouchOutside(true)
            .setCancelable(true)
            .setEvent(object : ClearDataDialog.SelectorListener {
                override fun clear() {
                    DataCleanManager.clearAllCache(this@SettingActivity)
                    findViewById<TextView>(R.id.tv_cache).text = "0.0M"
                }

                override fun cancel() {

                }
            }).show()

    }

    //跳转到用户协议页面
    fun toUserAgreement() {
        startActivity(Intent(this, UserAgreementActivity::class.java))
    }

    //跳转到隐私协议页面
    fun toPrivacyPolicy() {
        startActivity(Intent(this, PrivacyPolicyActivity::class.java))
    }

    //跳转到反馈页面
    fun toFeedBack() {
        startActivity(Intent(this, FeedbackActivity::class.java))
    }

    //跳转到关于我们页面
    fun toAbout() {
        startActivity(Intent(this, AboutActivity::class.java))
    }

    //账号注销
    fun toCancellation() {
        // Deletion is sent only after the user confirms in the dialog; cancel leaves everything
        // unchanged.
        ClearDataDialog(this).builder()
            .setTitle("注销后该账号信息将清空并且不允许重新注册登录")
            .setCanceledOnTouchOutside(true)
            .setCancelable(true)
            .setEvent(object : ClearDataDialog.SelectorListener {
                override fun clear() {
                    viewModel.cancellation()
                }

                override fun cancel() {

                }
            }).show()
    }

    //退出登录
    fun logOut() {
        // Sends the logout request; local session state is cleared only in dataListener once a 200
        // or 401 status comes back.
        viewModel.onLoginOut()
    }
}
