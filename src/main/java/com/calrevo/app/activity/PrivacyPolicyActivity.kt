/*
 * Shows the privacy policy page in an AgentWeb view inside the layout's LinearLayout and logs an
 * analytics event. The pause, resume and destroy overrides pass each activity lifecycle step to
 * AgentWeb's web lifecycle before calling super.
 */
package com.calrevo.app.activity

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.just.agentweb.AgentWeb
import com.sybeto.app_base.ui.BaseMvvmActivity
import com.umeng.analytics.MobclickAgent
import com.calrevo.app.R
import com.calrevo.app.databinding.ActivityPrivacyPolicyBinding
import com.calrevo.app.http.config.HttpConfig

/**
 * 隐私政策
 */
class PrivacyPolicyActivity : BaseMvvmActivity() {

    private lateinit var binding: ActivityPrivacyPolicyBinding
    /**
     * Stays null until initView runs; the safe calls in the lifecycle methods then do nothing.
     */
    private var mAgentWeb: AgentWeb? = null

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_policy)
        binding.activity = this
    }

    override fun initView() {
        mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
            .setAgentWebParent(
                findViewById<LinearLayout>(R.id.ll_privacy_policy),
                LinearLayout.LayoutParams(-1, -1)
            )//传入AgentWeb 的父控件 ，如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams ,第一个参数和第二个参数应该对应。
            .useDefaultIndicator()// 使用默认进度条
            .createAgentWeb()
            .ready()
            .go(HttpConfig.baseWebHttp + "view/privacy.html")

        // Sent each time initView runs, right after the load is requested, not when the page
        // finishes loading.
        MobclickAgent.onEvent(this, "PrivacyPolicyActivity", "初始化完成")
    }

    override fun onPause() {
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
