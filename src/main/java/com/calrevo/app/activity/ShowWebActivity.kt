/*
 * Shows a web page whose address comes from the "web_url" intent extra, hosted by AgentWeb inside
 * the ll_user_agreement layout with a default progress bar. Pause, resume and destroy are passed
 * on to AgentWeb's web lifecycle so the page follows the activity's own state.
 */
package com.calrevo.app.activity

import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.just.agentweb.AgentWeb
import com.sybeto.app_base.ui.BaseMvvmActivity
import com.umeng.analytics.MobclickAgent
import com.calrevo.app.R
import com.calrevo.app.databinding.ActivityShowWebBinding

class ShowWebActivity : BaseMvvmActivity() {

    private lateinit var binding: ActivityShowWebBinding

    /**
     * Null until initView builds it, so each lifecycle override checks it first.
     */
    private var mAgentWeb: AgentWeb? = null

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_show_web)
        binding.activity = this
    }

    override fun initView() {
        val url = intent.getStringExtra("web_url")
        // LayoutParams(-1, -1) means MATCH_PARENT for both width and height, so the page fills its
        // container.
        mAgentWeb = AgentWeb.with(this)//传入Activity
            .setAgentWebParent(
                findViewById(R.id.ll_user_agreement),
                LinearLayout.LayoutParams(-1, -1)
            )//传入AgentWeb 的父控件 ,如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams
            .useDefaultIndicator()// 使用默认进度条
            .createAgentWeb()
            .ready()
            .go(url)
        MobclickAgent.onEvent(this, "ShowWebActivity", "初始化完成")
    }

    override fun onPause() {
        if (null != mAgentWeb) {
            mAgentWeb!!.webLifeCycle.onPause()
        }
        super.onPause()
    }

    override fun onResume() {
        if (null != mAgentWeb) {
            mAgentWeb!!.webLifeCycle.onResume()
        }
        super.onResume()
    }


    override fun onDestroy() {
        if (null != mAgentWeb) {
            mAgentWeb!!.webLifeCycle.onDestroy()
        }
        super.onDestroy()
    }

}
