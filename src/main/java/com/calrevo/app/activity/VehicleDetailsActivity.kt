/*
 * Shows one vehicle's details as a web page. The vehicle id from the launching intent is
 * URL-encoded into the page address along with the current user token. The page loads in an
 * AgentWeb view that fills the layout container, and the visit is logged as an analytics event.
 * The web view's lifecycle follows the activity's resume, pause and destroy callbacks, and key
 * events go to the web view first.
 */
package com.calrevo.app.activity

import android.net.Uri
import android.view.KeyEvent
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.just.agentweb.AgentWeb
import com.sybeto.app_base.ui.BaseMvvmActivity
import com.umeng.analytics.MobclickAgent
import com.calrevo.app.R
import com.calrevo.app.databinding.ActivityVehicleDetailsBinding
import com.calrevo.app.provider.UserProvider

/**
 * 车辆详情
 */
class VehicleDetailsActivity : BaseMvvmActivity() {

    private var ind: String = ""

    private lateinit var databind: ActivityVehicleDetailsBinding

    //WebView
    private var agentWeb: AgentWeb? = null

    override fun bindingLayout() {
        databind =
            DataBindingUtil.setContentView(this, R.layout.activity_vehicle_details)
    }


    override fun initView() {
        // Throws if the intent has no vehicle_ind extra, so callers must always supply it.
        ind = intent.getStringExtra("vehicle_ind")!!


        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                findViewById<LinearLayout>(R.id.ll_web),
                LinearLayout.LayoutParams(-1, -1)
            )
            .useDefaultIndicator()
            .createAgentWeb()
            .ready()
            .go("https://app.carshop.example/view/carDetail.html?ind=${Uri.encode(ind)}&token=DemoCarApp " + UserProvider.getInstance().token)

        // 友盟统计
        MobclickAgent.onEvent(this, "VehicleDetailsActivity", "车辆详情 = $ind")
    }


    override fun onResume() {
        agentWeb?.let {
            it.webLifeCycle.onResume() //恢复
        }
        super.onResume()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // True when the web view used the key, for example to go back in its own history;
        // otherwise the activity's default handling decides.
        if (agentWeb?.handleKeyEvent(keyCode, event) == true)
            return true
        return if (!super.onKeyDown(keyCode, event)) false else true
    }


    override fun onPause() {
        agentWeb?.let {
            it.webLifeCycle.onPause()
        }
        super.onPause()
    }

    override fun onDestroy() {
        agentWeb?.let {
            it.clearWebCache()
            it.webLifeCycle.onDestroy()
        }
        super.onDestroy()
    }
}
