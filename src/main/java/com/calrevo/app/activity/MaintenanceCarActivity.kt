/*
 * Shows one store's details and lets the user book a service, navigate to the store or phone it.
 * bindingLayout creates the binding and the CusSubscriptionModel, initView wires five quick
 * booking buttons, and initData asks the model for the store. The reply reaches dataListener
 * tagged "CusSubscription_7", which fills the header and only then attaches the navigation and
 * phone handlers. A 401 reply clears the stored session and opens the certification screen, and
 * any other status shows the server message.
 */
package com.calrevo.app.activity

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.sybeto.app_base.ui.BaseMvvmActivity
import com.sybeto.app_base.view.radiu.RadiusImageView
import com.sybeto.data_base.utlis.Toaster
import com.umeng.analytics.MobclickAgent
import com.calrevo.app.R
import com.calrevo.app.databinding.ActivityMaintenanceCarBinding
import com.calrevo.app.http.bean.StoreBean
import com.calrevo.app.http.bean.base.Response
import com.calrevo.app.login.CertificationActivity
import com.calrevo.app.model.CusSubscriptionModel
import com.calrevo.app.provider.UserProvider

import java.util.ArrayList

/**
 * 汽车保养页面
 * */
class MaintenanceCarActivity : BaseMvvmActivity() {
    private lateinit var databind: ActivityMaintenanceCarBinding
    private lateinit var viewModel: CusSubscriptionModel

    /**
     * Must run before initView and initData, since both use the layout and the model created here;
     * setting databind.activity exposes this activity to the layout's binding expressions.
     */
    override fun bindingLayout() {
        databind = DataBindingUtil.setContentView(this, R.layout.activity_maintenance_car)
        databind.activity = this

        viewModel = CusSubscriptionModel(this)

    }

    override fun initView() {
        // Each quick button passes a fixed project label, which toReservation forwards unchanged
        // as the "project" extra.
        findViewById<TextView>(R.id.tv_quick_1).setOnClickListener { toReservation("贴膜改色") }
        findViewById<TextView>(R.id.tv_quick_2).setOnClickListener { toReservation("汽车美容") }
        findViewById<TextView>(R.id.tv_quick_3).setOnClickListener { toReservation("保养维护") }
        findViewById<TextView>(R.id.tv_quick_4).setOnClickListener { toReservation("车辆检测") }
        findViewById<TextView>(R.id.tv_quick_5).setOnClickListener { toReservation("划痕喷漆") }
    }

    override fun dataListener(data: Any, type: String) {
        super.dataListener(data, type)
        // Only the store reply is handled here; other tags go to the base class alone.
        if (type == "CusSubscription_7") {
            val bean = data as Response<StoreBean>
            if (bean.status == 200) {
                // Navigation and phone handlers are attached only after a 200 reply, so until then
                // those views get no listener from this class; each lambda reads bean.data at tap
                // time.
                Glide.with(this).load(bean.data!!.image).into(findViewById<RadiusImageView>(R.id.img_cover))
                findViewById<TextView>(R.id.tv_store_title).text = bean.data!!.name
                findViewById<TextView>(R.id.tv_address).text = bean.data!!.address
                findViewById<FrameLayout>(R.id.fl_navigation).setOnClickListener {
                    toNavigation(
                        bean.data!!.latitude,
                        bean.data!!.longitude
                    )
                }
                findViewById<ImageView>(R.id.img_navigation).setOnClickListener {
                    toNavigation(
                        bean.data!!.latitude,
                        bean.data!!.longitude
                    )
                }
                findViewById<ImageView>(R.id.img_phone).setOnClickListener { call(bean.data!!.phone) }
            } else if (bean.status == 401) {
                Toaster.show("登录状态失效")
                // The session is cleared before the login screen opens, so no stale token stays in
                // UserProvider.
                UserProvider.getInstance().setToken("")
                UserProvider.getInstance().setUserInfo(null)
                startActivity(Intent(this, CertificationActivity::class.java))
            } else {
                Toaster.show(bean.msg)
            }
        }
    }


     /**
      * Checks two map packages in a fixed order and opens a generic ACTION_VIEW intent for the
      * first one found, so the system chooses the handling app. The URI is "geo:lat,lng?q=" plus
      * the activity title; for example, latitude "30.5" and longitude "114.3" give
      * geo:30.5,114.3?q=<title>. If neither package is installed, only a toast is shown.
      */
     fun toNavigation(latitude: String, longitude: String) {
        if (isAvilible("com.baidu.BaiduMap")){
            Toaster.show("即将用百度地图打开导航")
            val uri: Uri =
                Uri.parse("geo:"+latitude+","+longitude+"?q="+title)
            val it = Intent(Intent.ACTION_VIEW, uri);
            startActivity(it)
        }else if (isAvilible("com.autonavi.minimap")){
            Toaster.show("即将用高德地图打开导航")
            val uri: Uri =
                Uri.parse("geo:"+latitude+","+longitude+"?q="+title)
            val it = Intent(Intent.ACTION_VIEW, uri);
            startActivity(it)
        }else{
            Toaster.show("请安装第三方地图方可导航")
        }

    }

    // 判断某个应用程序是否安装
    private fun isAvilible(packageName:String):Boolean {
        // Builds a list of every installed package name and tests membership, returning false when
        // the name is absent.
        val packageManager = packageManager
        // 获取所有已安装程序的包信息
        val pinfo = packageManager.getInstalledPackages(0)
        val pName: MutableList<String> = ArrayList()
        var i = 0
        // Copies each package name in index order; the final check is an exact string match.
        while (i<pinfo.size){
            val pn = pinfo[i].packageName
            pName.add(pn)
            i++
        }
        return pName.contains(packageName)
    }

    /**
     * Starts the store request; the store details are expected back in dataListener.
     */
    override fun initData() {
        super.initData()
        viewModel.store()
    }

    fun toModified() {
        val intent =Intent(this , ModifiedActivity::class.java)
        startActivity(intent)
    }

    /**
     * Requests CALL_PHONE through XXPermissions. If every permission is granted, it dials directly
     * with ACTION_CALL. A non-permanent denial falls back to ACTION_DIAL, which opens the dialer
     * without placing the call. A permanent denial opens the app's permission settings instead.
     */
    fun call(phone: String) {
        XXPermissions.with(this)
            .permission(Manifest.permission.CALL_PHONE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // When all is false, only a toast is shown and no call starts.
                    if (all) {
                        val it = Intent(Intent.ACTION_CALL)
                        it.data = Uri.parse("tel:$phone")
                        startActivity(it)
                    } else {
                        Toaster.show("如不授权权限，将使用电话呼起")
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        Toaster.show("被永久拒绝授权，请手动授予定位权限")
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(this@MaintenanceCarActivity, permissions)
                    } else {
                        Toaster.show("如不授权权限，将使用电话呼起")
                        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
                    }
                }
            })
    }

    /**
     * Logged-out users get an analytics event and are sent to the certification screen; logged-in
     * users go to ReservationActivity with the label, for example "保养维护" from tv_quick_3.
     */
    fun toReservation(msg: String) {
        if (!UserProvider.getInstance().isLogin()) {
            MobclickAgent.onEvent(this, "MaintenanceCarActivity", "跳转登录")
            startActivity(Intent(this, CertificationActivity::class.java))
        } else {
            val intent = Intent(this, ReservationActivity::class.java)
            intent.putExtra("project", msg)
            startActivity(intent)
        }
    }

}
