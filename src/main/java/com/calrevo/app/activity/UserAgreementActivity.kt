/*
 * Displays a web page in an AgentWeb view inside the layout's ll_user_agreement container, taking
 * the page path and title from the launching intent. Missing or empty web_url and web_title extras
 * fall back to a default path and title. The path is always appended to HttpConfig.baseWebHttp.
 * The activity's pause, resume and destroy callbacks forward to the AgentWeb lifecycle.
 */
package com.calrevo.app.activity

import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.just.agentweb.AgentWeb
import com.sybeto.app_base.ui.BaseMvvmActivity
import com.umeng.analytics.MobclickAgent
import com.calrevo.app.R
import com.calrevo.app.databinding.ActivityUserAgreementBinding
import com.calrevo.app.http.config.HttpConfig

class UserAgreementActivity : BaseMvvmActivity() {
    private lateinit var binding: ActivityUserAgreementBinding
    private var mAgentWeb: AgentWeb? = null
    override fun bindingLayout() {
        binding =  DataBindingUtil.setContentView<ActivityUserAgreementBinding>(this, R.layout.activity_user_agreement)
        binding.activity = this
    }

    override fun initView() {
        var webUrl = intent.getStringExtra("web_url")
        var webTitle = intent.getStringExtra("web_title")
        // SplashActivity starts this screen with no extras, so it gets the defaults. A caller
        // passing a full address would still have the base prefixed.
        webUrl = if (webUrl.isNullOrEmpty()) "view/serviceAgree.html" else webUrl
        webTitle = if (webTitle.isNullOrEmpty()) "用户协议" else webTitle
        findViewById<TextView>(R.id.tv_title).text = webTitle

        mAgentWeb = AgentWeb.with(this)//传入Activity
            .setAgentWebParent(findViewById(R.id.ll_user_agreement), LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator() // 使用默认进度条
            .createAgentWeb().ready()
            .go(HttpConfig.baseWebHttp +webUrl)
        MobclickAgent.onEvent(this, "UserAgreementActivity", "初始化完成")
    }

    override fun onPause() {
        // mAgentWeb stays null until initView runs, hence the safe calls here and below.
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        mAgentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }
}
