/*
 * Shows a points-goods detail page in an embedded web view. initView reads the "goods_ind" extra
 * and builds an AgentWeb inside the ll_web container. It loads the goods page with that id and the
 * user's token in the query string. It then registers an AndroidInterface under the name "android"
 * so page scripts can call back into the activity. Resume, pause, destroy and key events are
 * forwarded to the AgentWeb instance, which only exists once initView has run.
 */
package com.calrevo.app.activity

import android.view.KeyEvent
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.just.agentweb.AgentWeb
import com.sybeto.app_base.ui.BaseMvvmActivity
import com.umeng.analytics.MobclickAgent
import com.calrevo.app.R
import com.calrevo.app.databinding.ActivityIntegralGoodsDetailsBinding
import com.calrevo.app.http.config.HttpConfig
import com.calrevo.app.provider.UserProvider

class IntegralGoodsDetailsActivity : BaseMvvmActivity() {

    private lateinit var binding: ActivityIntegralGoodsDetailsBinding
    override fun bindingLayout() {
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_integral_goods_details)
        binding.activity = this
    }

    private var agentWeb: AgentWeb? = null
    private var ind = ""

    override fun initView() {
        // The !! makes initView throw if the launching intent lacks "goods_ind", so every caller
        // must put that extra.
        ind = intent.getStringExtra("goods_ind")!!

        // 应用Context
        // *1webView的父布局(必填)
        // *2webView的布局参数(必填)

        // 启动webView加载的链接(必填)

        // 设置webView
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                findViewById(R.id.ll_web),
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            .useDefaultIndicator()
            .createAgentWeb()
            .ready()
            .go(
                HttpConfig.baseWebHttp + "view/goodsDetail.html?id=" + ind + "&token=YanSongTfCarApp " + UserProvider.instance.token
            )

        // Logs an analytics event whose label carries the goods id that was opened.
        MobclickAgent.onEvent(this, "IntegralGoodsDetailsActivity", "商品详情 = $ind");

        // The bridge is added on the same AgentWeb that is loading the page, so page scripts can
        // reach its methods under the name "android".
        agentWeb!!.jsInterfaceHolder.addJavaObject(
            "android",
            AndroidInterface(
                this,
                agentWeb!!
            )
        )

    }

    class AndroidInterface(
        private val activity: IntegralGoodsDetailsActivity,
        private val agentWeb: AgentWeb
    ) {

        @JavascriptInterface
        fun setTitle(title: String) {
            activity.runOnUiThread {
                // Lets the loaded page replace the text of the native title bar.
                activity.findViewById<TextView>(R.id.tv_title).text = title;
            }
        }

        @JavascriptInterface
        fun share(title: String) {
            activity.runOnUiThread {

            }
        }


    }


    override fun onResume() {
        // The safe calls skip forwarding when the web view has not been created yet.
        agentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // AgentWeb gets the key event first, and only when it reports the event unhandled does the
        // activity's default handling run.
        if (agentWeb != null && agentWeb!!.handleKeyEvent(keyCode, event)) {
            return true
        }
        return if (super.onKeyDown(keyCode, event)) {
            // 已处理
            true
        } else false
    }

    override fun onPause() {
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        if (agentWeb != null) {
            // Clears the web cache and destroys the web view before super.onDestroy, so its
            // resources are released together with the activity.
            agentWeb!!.clearWebCache()
            agentWeb!!.webLifeCycle.onDestroy()
        }
        super.onDestroy()
    }


}
