/*
 * Hosts a web page in AgentWeb, loaded from HttpConfig.baseWebHttp plus a relative path taken from
 * the intent. The activity exposes a script bridge named "android" whose back method triggers the
 * activity's back handling. Pause, resume and destroy are forwarded to the web view. The back key
 * first navigates the page's history before the activity itself closes.
 */
package com.calrevo.app.activity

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
import kotlinx.android.synthetic.main.activity_emty_web.*

class LookingActivity : BaseMvvmActivity() {
    // Set in initView. The lifecycle and key handlers skip the web calls while it is null.
    private var mAgentWeb: AgentWeb? = null
    private lateinit var binding: ActivityEmtyWebBinding
    override fun bindingLayout() {
        ImmersionBar.with(this).navigationBarColor(R.color.color_ffffff).fitsSystemWindows(true)
            .init()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_emty_web)
    }

    override fun initView() {
        // A missing or empty "web_url" extra falls back to "view/buyHall.html". The value is a
        // path appended to HttpConfig.baseWebHttp.
        var stringExtra = intent.getStringExtra("web_url")
        if (stringExtra.isNullOrEmpty()) {
            stringExtra = "view/buyHall.html"
        }
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                ll_user_agreement,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
            )
            .useDefaultIndicator()
            .createAgentWeb()
            .ready()
            .go(HttpConfig.baseWebHttp + stringExtra)
        MobclickAgent.onEvent(this@LookingActivity, "LookingActivity", "初始化完成")
        // Registers the bridge under the name "android", so page scripts call it as
        // window.android.back().
        mAgentWeb!!.jsInterfaceHolder.addJavaObject(
            "android",
            AndroidInterface(this, mAgentWeb!!)
        )
    }

    // Bridge object exposed to the page. Only methods marked @JavascriptInterface can be called
    // from script.
    class AndroidInterface {
        private var agentWeb: AgentWeb
        private var activity: LookingActivity

        constructor(vehicleDetailsActivity: LookingActivity, agentWeb: AgentWeb) {
            this.activity = vehicleDetailsActivity
            this.agentWeb = agentWeb
        }

        /**
         * 执行返回操作
         */
        @JavascriptInterface
        fun back() {
            // Bridge methods are invoked off the main thread, so the back action is posted to the
            // UI thread.
            activity.runOnUiThread { activity.onBackPressed() }
        }
    }

    override fun onPause() {
        // The web view's lifecycle is forwarded before the activity's own callback, here and in
        // onResume and onDestroy.
        if (mAgentWeb != null) {
            mAgentWeb!!.webLifeCycle.onPause()
        }
        super.onPause()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // AgentWeb gets the key first. When it consumes the key, for example by going back in page
        // history, the activity's default handling is skipped.
        return if (mAgentWeb != null && mAgentWeb!!.handleKeyEvent(keyCode, event)) {
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    public override fun onBackPressed() {
        // back() returns true when it navigated within the web view. Only otherwise does the
        // activity's own back handling run.
        if (!mAgentWeb!!.back()) {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        if (mAgentWeb != null) {
            mAgentWeb!!.webLifeCycle.onResume() //恢复
        }
        super.onResume()
    }

    override fun onDestroy() {
        if (mAgentWeb != null) {
            mAgentWeb!!.webLifeCycle.onDestroy()
        }
        super.onDestroy()
    }
}
