/*
 * Handles the result of a request for the call permission: a full grant places the call to phone
 * directly, a temporary denial opens the dialer with the number, and a permanent denial opens the
 * app's permission settings.
 */
package com.calrevo.app.activity.main.fragment.buyingcar

import android.content.Intent
import android.net.Uri
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.sybeto.data_base.utlis.Toaster

class CallPermissionCallback(private val phone: String, private val fragment: BuyingCarFragment) :
    OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        // all is true only when every requested permission was granted; a partial grant just shows
        // a toast and starts no call.
        if (all) {
            val intent = Intent(Intent.ACTION_CALL)
            intent.data = Uri.parse("tel:$phone")
            fragment.startActivity(intent)
            return
        }
        Toaster.show("如不授权权限，将使用电话唤起")
    }

    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
        // never means the denial is permanent, so asking again shows no dialog; the settings
        // screen opens instead and no call or dialer follows.
        if (never) { // 跳转到应用设置界面授权
            Toaster.show("被永久拒绝授权，请手动授予定位权限")
            XXPermissions.startPermissionActivity(fragment.activity, permissions)
            return
        }
        Toaster.show("如不授权权限，将使用电话唤起")
        // ACTION_DIAL only opens the dialer with the number filled in, so it needs no call
        // permission, unlike ACTION_CALL.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phone")
        fragment.startActivity(intent)
    }
}
