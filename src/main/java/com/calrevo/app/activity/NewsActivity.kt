/*
 * Shows a news article in an AgentWeb view built inside ll_web. It loads a page under
 * HttpConfig.baseWebHttp for the "new_id" extra, appends the user's token, and logs an analytics
 * event with that id. The activity's resume, pause and destroy callbacks are forwarded to the web
 * view's lifecycle, and Back walks the page history before the activity closes.
 */
package com.calrevo.app.activity

import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.just.agentweb.AgentWeb
import com.sybeto.app_base.ui.BaseMvvmActivity
import com.umeng.analytics.MobclickAgent
import com.calrevo.app.R
import com.calrevo.app.databinding.ActivityNewsBinding
import com.calrevo.app.http.config.HttpConfig
import com.calrevo.app.provider.UserProvider

class NewsActivity : BaseMvvmActivity() {
    var url = ""
    private var agentWeb: AgentWeb? = null
    private lateinit var databind: ActivityNewsBinding
    override fun bindingLayout() {
        databind = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_news) as ActivityNewsBinding
        databind.activity = this
    }

    override fun initView() {
        val intent = intent
        val newId = intent.getStringExtra("new_id")
        // A missing extra leaves newId null, which string templating writes into the URL as
        // "null".
        url = HttpConfig.baseWebHttp + "view/newsInfo.html?id=" + newId
        (findViewById<View>(R.id.tv_title) as TextView).text = "新闻详情"
        // Fills all of ll_web (-1 is MATCH_PARENT) with a progress indicator, then loads url plus
        // a token parameter built from UserProvider's current token.
        agentWeb = AgentWeb
                .with(this)
                .setAgentWebParent(findViewById<View>(R.id.ll_web) as LinearLayout, LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go("$url&token=YanSongTfCarApp ${UserProvider.getInstance().token}")
        MobclickAgent.onEvent(this,"NewsActivity","新闻详情 = $newId")
    }

    override fun onResume() {
        // agentWeb stays null until initView has built it, so each lifecycle callback checks it
        // first.
        if (agentWeb != null) {
            agentWeb!!.webLifeCycle.onResume()
        }
        super.onResume()
    }

    override fun onPause() {
        if (agentWeb != null) {
            agentWeb!!.webLifeCycle.onPause()
        }
        super.onPause()
    }

    override fun onDestroy() {
        if (agentWeb != null) {
            agentWeb!!.webLifeCycle.onDestroy()
        }
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (agentWeb != null) {
            // AgentWeb consumes the keys it handles, such as Back while the page has history; any
            // other key gets the normal handling.
            if (agentWeb!!.handleKeyEvent(keyCode, event)) {
                return true
            }
        }
        return if (super.onKeyDown(keyCode, event)) {
            true
        } else false
    }

    override fun onBackPressed() {
        // back() returns false when no page history is left, and only then does the activity
        // close.
        if (!agentWeb!!.back()) {
            super.onBackPressed()
        }
    }
}
