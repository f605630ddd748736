/*
 * Shows the car-modification page in an embedded web view and lets the user ask for a reservation.
 * The web view is built in initView, and the activity forwards resume, pause and destroy to its
 * lifecycle, calling it before the base class each time. Key presses go to the web view first. A
 * reservation needs a logged-in user; otherwise the login screen opens.
 */
package com.calrevo.app.activity

import android.content.Intent
import android.view.KeyEvent
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.just.agentweb.AgentWeb
import com.sybeto.app_base.ui.BaseMvvmActivity
import com.umeng.analytics.MobclickAgent
import com.calrevo.app.R
import com.calrevo.app.databinding.ActivityModifiedBinding
import com.calrevo.app.http.config.HttpConfig
import com.calrevo.app.login.CertificationActivity
import com.calrevo.app.provider.UserProvider

/**
 * 汽车改装
 */
class ModifiedActivity : BaseMvvmActivity() {

    /**
     * Null until initView builds it, so every later use checks for null first.
     */
    private var agentWeb//声明对象
            : AgentWeb? = null
    private lateinit var binding: ActivityModifiedBinding

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modified)
        binding.activity = this

    }

    /**
     * LayoutParams(-1, -1) makes the web view match its parent in both width and height.
     */
    override fun initView() {
        // The web view fills ll_web and loads "view/repack.html" relative to
        // HttpConfig.baseWebHttp.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(findViewById(R.id.ll_web), LinearLayout.LayoutParams(-1, -1)) //使用默认进度条
                .useDefaultIndicator() //创建AgentWeb。
                .createAgentWeb() //就绪。
                .ready() //加载网页。
                .go(HttpConfig.baseWebHttp  + "view/repack.html")
        MobclickAgent.onEvent(this, "ModifiedActivity", "车辆改装")

    }


    override fun onResume() {
        agentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    /**
     * The web view gets the key first and, if it consumes it, true stops further handling;
     * otherwise the base class's result is returned unchanged.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (agentWeb != null) {
            if (agentWeb!!.handleKeyEvent(keyCode, event)) {
                return true
            }
        }
        if (!super.onKeyDown(keyCode, event)) {
            return false
        }
        return true
    }

    fun toReservation() {
        // Anonymous users are logged as an event and sent to login; logged-in users go to
        // ReservationActivity with the project fixed to "汽车改装".
        if (!UserProvider.instance.isLogin()) {
            MobclickAgent.onEvent(this, "MaintenanceCarActivity", "跳转登录")
            startActivity(Intent(this, CertificationActivity::class.java))
        } else {
            startActivity(Intent(this, ReservationActivity::class.java).putExtra("project", "汽车改装"))
        }

    }

    override fun onPause() {
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    /**
     * The cache is cleared and the web view destroyed before super.onDestroy, while the activity
     * is still alive.
     */
    override fun onDestroy() {
        if (agentWeb != null) {
            agentWeb!!.clearWebCache()
            agentWeb!!.webLifeCycle?.onDestroy()
        }
        super.onDestroy()
    }


}
