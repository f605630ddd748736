/*
 * Loads a web page in an AgentWeb view that fills ll_user_agreement, then lets the page call back
 * into the app. The URL joins HttpConfig.baseWebHttp, the "web_url" extra (or a default page) and
 * a token query built from UserProvider. An "android" JavaScript object offers back and login. The
 * lifecycle and key overrides pass events to AgentWeb, so the page pauses, resumes, navigates back
 * and is destroyed along with the activity.
 */
package com.calrevo.app.activity

import android.content.Intent
import android.view.KeyEvent
import android.webkit.JavascriptInterface
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb
import com.sybeto.app_base.ui.BaseMvvmActivity
import com.umeng.analytics.MobclickAgent
import com.calrevo.app.R
import com.calrevo.app.databinding.ActivityEmtyWebBinding
import com.calrevo.app.http.config.HttpConfig
import com.calrevo.app.login.CertificationActivity
import com.calrevo.app.provider.UserProvider
import kotlinx.android.synthetic.main.activity_emty_web.*

/**
 * 估值
 */
class ValuationActivity : BaseMvvmActivity() {
    private lateinit var binding: ActivityEmtyWebBinding
    private var mAgentWeb: AgentWeb? = null

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_emty_web) as ActivityEmtyWebBinding
    }

    override fun initView() {
        val baseUrl = intent.getStringExtra("web_url")
        // The immersion bar setup runs only when the caller passes "web_bar" as true.
        if (intent.getBooleanExtra("web_bar", false)) {
            ImmersionBar.with(this)
                .navigationBarColor(R.color.color_ffffff)  // 导航栏颜色
                .fitsSystemWindows(true)   // 使用该属性,必须指定状态栏颜色
                .init()
        }
        // A missing or empty "web_url" opens view/serviceAgree.html. For "a.html", the URL becomes
        // the base, then "a.html", then the token query.
        val s = if (baseUrl.isNullOrEmpty()) {
            "view/serviceAgree.html"
        } else {
            baseUrl
        }
        val token = HttpConfig.baseWebHttp + s + "?token=YanSongTfCarApp " + UserProvider.getInstance().token
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(ll_user_agreement, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .createAgentWeb()
            .ready()
            .go(token)
        MobclickAgent.onEvent(this, "ValuationActivity", "初始化完成")

        // Page script reaches these methods as window.android.back() and window.android.login().
        mAgentWeb!!.jsInterfaceHolder.addJavaObject("android", AndroidInterface(this, mAgentWeb!!))
    }

    class AndroidInterface(private var activity: ValuationActivity, private val agentWeb: AgentWeb) {
        @JavascriptInterface
        fun back() {
            // JavaScript interface calls arrive on a WebView background thread, so the UI work is
            // posted to the main thread.
            activity.runOnUiThread {
                activity.onBackPressed()
            }
        }

        /**
         * 登录跳转
         */
        @JavascriptInterface
        fun login() {
            activity.runOnUiThread {
                activity.startActivity(Intent(activity, CertificationActivity::class.java))
            }
        }
    }

    override fun onPause() {
        if (mAgentWeb != null) {
            // Pauses the web view before the activity's own pause runs.
            mAgentWeb?.webLifeCycle?.onPause()
        }
        super.onPause()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // AgentWeb returns true when it consumes the key, as with a back press that moves back in
        // page history; otherwise the activity handles it.
        if (mAgentWeb?.handleKeyEvent(keyCode, event) == true) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onBackPressed() {
        // back() returns false when the page has no history to go back to; only then does the
        // activity close.
        if (!mAgentWeb!!.back()) {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        if (null != mAgentWeb) {
            mAgentWeb?.webLifeCycle?.onResume()
        }
        super.onResume()
    }

    override fun onDestroy() {
        if (null != mAgentWeb) {
            mAgentWeb?.webLifeCycle?.onDestroy()
        }
        super.onDestroy()
    }
}
