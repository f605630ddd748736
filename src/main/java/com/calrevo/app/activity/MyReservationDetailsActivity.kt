/*
 * Shows one reservation's details and lets the user cancel it or reopen it for editing. The id
 * arrives as the "details_id" extra, initData asks CusSubscriptionModel for the detail, and
 * results come back through dataListener keyed by a type string. "CusSubscription_5" fills the
 * store and reservation views and keeps the subscription in bean, while "CusSubscription_3"
 * answers a cancel by reloading the detail. The edit button works only after bean has been filled
 * by a successful detail response. A 401 on either response clears the stored token and user info
 * and opens CertificationActivity.
 */
package com.calrevo.app.activity

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.sybeto.app_base.model.listener.BaseMvvmVVMInterface
import com.sybeto.app_base.ui.BaseMvvmActivity
import com.sybeto.app_base.view.radiu.RadiusImageView
import com.sybeto.app_base.view.radiu.RadiusTextView
import com.sybeto.data_base.utlis.Toaster
import com.calrevo.app.R
import com.calrevo.app.databinding.ActivityMyReservationDetailsBinding
import com.calrevo.app.http.bean.MyReservationBean
import com.calrevo.app.http.bean.ReservationDetailsBean
import com.calrevo.app.http.bean.base.Response
import com.calrevo.app.login.CertificationActivity
import com.calrevo.app.model.CusSubscriptionModel
import com.calrevo.app.provider.UserProvider
import java.text.SimpleDateFormat
import java.util.ArrayList

class MyReservationDetailsActivity : BaseMvvmActivity() {
    private lateinit var binding: ActivityMyReservationDetailsBinding
    /**
     * Reservation id from the launching intent; it stays 0 when the extra is missing, and that 0
     * is then sent to both detail and cancel.
     */
    private var detailsId = 0
    /**
     * Built in bindingLayout with this activity as its listener, so its responses arrive in
     * dataListener; the click handlers and initData all call it.
     */
    private lateinit var model: CusSubscriptionModel

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_my_reservation_details) as ActivityMyReservationDetailsBinding
        binding.activity = this
        model = CusSubscriptionModel((this as BaseMvvmVVMInterface)!!)
    }

    override fun initView() {
        detailsId = intent.getIntExtra("details_id", 0)
        (findViewById<View>(R.id.rtv_close_service) as RadiusTextView).setOnClickListener { model.cancel(detailsId, 0) }
        (findViewById<View>(R.id.rtv_edit_time) as RadiusTextView).setOnClickListener {
            // bean is null until a detail response with a subscription has arrived, so taps before
            // then do nothing.
            if (bean != null) {
                val intent = Intent(this, ReservationActivity::class.java)
                // Copies the loaded subscription into extras for ReservationActivity; the id is
                // converted to Int and carVin travels under the key licensePlate.
                intent.putExtra("id", bean!!.id.toInt())
                intent.putExtra("project", bean!!.serviceItemsLabel)
                intent.putExtra("name", bean!!.name)
                intent.putExtra("phone", bean!!.phone)
                intent.putExtra("models", bean!!.carModel)
                intent.putExtra("licensePlate", bean!!.carVin)
                intent.putExtra("note", bean!!.remark)
                startActivity(intent)
            }
        }
    }

    override fun initData() {
        super.initData()
        // Requests the detail; the result reaches dataListener tagged "CusSubscription_5".
        model.detail(detailsId)
    }
    /**
     * Last subscription received from a detail response, read by the edit button.
     */
    private var bean: MyReservationBean? = null
    /**
     * Each type tag is cast to the Response shape that the model sends for it, so the tag decides
     * how data is read.
     */
    override fun dataListener(data: Any, type: String) {
        super.dataListener(data, type)
        when (type) {
            "CusSubscription_5" -> {
                val response = data as Response<ReservationDetailsBean>
                if (response.status == 200) {
                    // Store fields and subscription fields are filled independently, so either
                    // part can be absent while the other still shows.
                    if (response.data!!.systemStore != null) {
                        Glide.with(this).load(response.data!!.systemStore!!.image).into((findViewById<View>(R.id.img_store_cover) as RadiusImageView))
                        (findViewById<View>(R.id.tv_store_name) as TextView).text = response.data!!.systemStore!!.name
                        (findViewById<View>(R.id.tv_store_address) as TextView).text = response.data!!.systemStore!!.address
                        (findViewById<View>(R.id.tv_store_navigation) as TextView).setOnClickListener {
                            // The click reads the coordinates, as strings, from the response
                            // captured by this lambda; a later detail response with a store
                            // replaces the listener.
                            toNavigation(response.data!!.systemStore!!.latitude, response.data!!.systemStore!!.longitude)
                        }
                        (findViewById<View>(R.id.tv_store_phone) as TextView).setOnClickListener { call(response.data!!.systemStore!!.phone) }
                    }
                    if (response.data!!.subscription != null) {
                        // Kept for the edit button. subscriptionTime is read as epoch milliseconds
                        // in the device time zone, so "1700000000000" becomes a local yyyy-MM-dd
                        // HH:mm string; a non-numeric value throws NumberFormatException.
                        bean = response.data!!.subscription
                        (findViewById<View>(R.id.tv_time) as TextView).text = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(java.lang.Long.parseLong(response.data!!.subscription!!.subscriptionTime))
                        (findViewById<View>(R.id.tv_project) as TextView).text = response.data!!.subscription!!.serviceItemsLabel
                        (findViewById<View>(R.id.tv_reservation_code) as TextView).text = "" + response.data!!.subscription!!.cusId
                        (findViewById<View>(R.id.tv_reservation_user) as TextView).text = "" + response.data!!.subscription!!.name
                        (findViewById<View>(R.id.tv_reservation_user_phone) as TextView).text = "" + response.data!!.subscription!!.phone
                        (findViewById<View>(R.id.tv_reservation_car_model) as TextView).text = "" + response.data!!.subscription!!.carModel
                        (findViewById<View>(R.id.tv_reservation_license_plate_number) as TextView).text = "" + response.data!!.subscription!!.carVin
                        (findViewById<View>(R.id.tv_reservation_note) as TextView).text = "" + response.data!!.subscription!!.remark

                        // Status chooses the label, the icon and whether rl_option is shown: only
                        // 1 shows it, while 0 and 2 hide it. Any other value leaves the previous
                        // label, icon and visibility untouched.
                        when (response.data!!.subscription!!.status.toInt()) {
                            0 -> {
                                (findViewById<View>(R.id.tv_state) as TextView).text = "已取消"
                                val drawable = ContextCompat.getDrawable(this, R.mipmap.icon_reservation_state_cancel)
                                // setCompoundDrawables draws using the drawable's own bounds, so
                                // they are set to its minimum size first; with empty bounds
                                // nothing would be drawn.
                                drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                                (findViewById<View>(R.id.tv_state) as TextView).setCompoundDrawables(drawable, null, null, null)
                                (findViewById<View>(R.id.rl_option)).visibility = View.GONE
                            }
                            1 -> {
                                (findViewById<View>(R.id.tv_state) as TextView).text = "已预约"
                                val drawable = ContextCompat.getDrawable(this, R.mipmap.icon_reservation_state_reservation)
                                drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                                (findViewById<View>(R.id.tv_state) as TextView).setCompoundDrawables(drawable, null, null, null)
                                (findViewById<View>(R.id.rl_option)).visibility = View.VISIBLE
                            }
                            2 -> {
                                (findViewById<View>(R.id.tv_state) as TextView).text = "已完成"
                                val drawable = ContextCompat.getDrawable(this, R.mipmap.icon_reservation_state_complete)
                                drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                                (findViewById<View>(R.id.tv_state) as TextView).setCompoundDrawables(drawable, null, null, null)
                                (findViewById<View>(R.id.rl_option)).visibility = View.GONE
                            }
                        }
                    }
                } else if (response.status == 401) {
                    // The session has expired, so the token and user info are cleared before
                    // CertificationActivity opens. This activity is not finished and stays on the
                    // back stack.
                    Toaster.show("登录状态失效")
                    UserProvider.getInstance().setToken("")
                    UserProvider.getInstance().setUserInfo(null)
                    startActivity(Intent(this, CertificationActivity::class.java))
                } else {
                    // Any status other than 200 or 401 shows the server's message.
                    Toaster.show(response.msg)
                }
            }
            "CusSubscription_3" -> {
                val response1 = data as Response<Any>
                if (response1.status == 200) {
                    // A successful cancel reloads the detail, so the status label and rl_option
                    // update from fresh data. Failures other than 401 are not reported here.
                    model!!.detail(detailsId)
                } else if (response1.status == 401) {
                    Toaster.show("登录状态失效")
                    UserProvider.getInstance().setToken("")
                    UserProvider.getInstance().setUserInfo(null)
                    startActivity(Intent(this, CertificationActivity::class.java))
                }
            }
        }
    }

    /**
     * Asks for CALL_PHONE through XXPermissions and places the call directly when it is granted.
     * Otherwise it falls back to ACTION_DIAL, which only opens the dialer with the number filled
     * in and needs no permission.
     */
    fun call(phone: String) {
        XXPermissions.with(this)
                .permission(Permission.CALL_PHONE)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        // all is true only when every requested permission was granted.
                        if (all) {
                            val intent = Intent(Intent.ACTION_CALL)
                            val data = Uri.parse("tel:$phone")
                            intent.data = data
                            startActivity(intent)
                        } else {
                            Toaster.show("如不授权权限，将使用电话呼起")
                            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
                        }
                    }

                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        // never means the permission was permanently denied, so the system prompt
                        // cannot appear again and the app's permission settings page is opened
                        // instead.
                        if (never) {
                            Toaster.show("被永久拒绝授权，请手动授予定位权限")
                            XXPermissions.startPermissionActivity(this@MyReservationDetailsActivity, permissions)
                        } else {
                            Toaster.show("如不授权权限，将使用电话呼起")
                            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
                        }
                    }
                })
    }

    /**
     * Checks two map packages in order and, if either is installed, sends an implicit ACTION_VIEW
     * geo: intent, so Android picks the handling app. The query part uses the activity's title.
     */
    fun toNavigation(latitude: String, longitude: String) {
        when {
            isAvilible( "com.baidu.BaiduMap") -> {
                Toaster.show("即将用百度地图打开导航")
                // For latitude "31.2" and longitude "121.5", the URI is geo:31.2,121.5?q= followed
                // by the title.
                val myintent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:$latitude,$longitude?q=$title"))
                startActivity(myintent)
            }
            isAvilible("com.autonavi.minimap") -> {
                Toaster.show("即将用高德地图打开导航")
                val myintent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:$latitude,$longitude?q=$title"))
                startActivity(myintent)
            }
            else -> Toaster.show("请安装第三方地图方可导航")
        }
    }

    // Checks whether an app with the given package name is installed
    private fun isAvilible( packageName: String): Boolean {
        val packageManager: PackageManager = getPackageManager()
        // Lists every installed package (flags 0) and compares names exactly. On Android 11 and
        // later, the list holds only packages visible to this app under package visibility rules.
        val packageInfos: List<PackageInfo> = packageManager.getInstalledPackages(0)
        val packageNames: MutableList<String> = ArrayList()
        for (i in packageInfos.indices) {
            val packName: String = packageInfos.get(i).packageName
            packageNames.add(packName)
        }
        return packageNames.contains(packageName)
    }
}
