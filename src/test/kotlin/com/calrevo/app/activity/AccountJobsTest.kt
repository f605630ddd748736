package com.calrevo.app.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.calrevo.app.AppTest
import com.calrevo.app.R
import com.calrevo.app.TestServer
import com.calrevo.app.activity.main.MainActivity
import com.calrevo.app.activity.main.fragment.MeFragment
import com.calrevo.app.awaitMain
import com.calrevo.app.login.CertificationActivity
import com.calrevo.app.login.PhoneLoginActivity
import com.calrevo.app.provider.UserProvider
import com.calrevo.app.view.tab.HomeTabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class AccountJobsTest : AppTest() {

    private fun started(from: Activity, cls: Class<*>): Intent =
        shadowOf(from).nextStartedActivity.also { assertEquals(cls.name, it.component!!.className) }

    /** MainActivity, then the Me tab; returns the activity and the Me page. */
    private fun meTab(): Pair<MainActivity, View> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = main.findViewById<HomeTabLayout>(R.id.htl_layout).getChildAt(0) as LinearLayout
        tabs.getChildAt(4).performClick()
        val me = main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single().requireView()
        return main to me
    }

    /** Taps the entry labelled [label] (the text itself or the row holding it). */
    private fun tap(root: View, label: String) {
        val v = ArrayList<View>().also { root.findViewsWithText(it, label, View.FIND_VIEWS_WITH_TEXT) }.first()
        (if (v.hasOnClickListeners()) v else v.parent as View).performClick()
    }

    @Test
    fun phoneLoginFromTheMeTab() {
        val phone = "13900100001"
        val (main, me) = meTab()
        awaitMain { me.findViewById<TextView>(R.id.tv_user_name).text == "未登录" }
        tap(me, "User info")
        val cert = Robolectric.buildActivity(CertificationActivity::class.java, started(main, CertificationActivity::class.java)).setup().get()
        val login = Robolectric.buildActivity(PhoneLoginActivity::class.java, started(cert, PhoneLoginActivity::class.java)).setup().get()
        login.findViewById<EditText>(R.id.edit_input_phone).setText(phone)
        login.findViewById<View>(R.id.rtv_next).performClick()
        assertEquals("请您阅读并同意我们的协议", ShadowToast.getTextOfLatestToast())
        login.findViewById<android.widget.CheckBox>(R.id.tv_allow_state).isChecked = true
        login.findViewById<View>(R.id.rtv_next).performClick()
        awaitMain { login.findViewById<View>(R.id.ll_input_verification).visibility == View.VISIBLE }
        assertEquals("验证码已下发至$phone", login.findViewById<TextView>(R.id.tv_verification_tip).text.toString())
        login.findViewById<EditText>(R.id.edit_verification).setText(TestServer.server.smsCode(phone))
        awaitMain { login.isFinishing }
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
        assertEquals(phone, UserProvider.getInstance().userInfo!!.mobilePhone)
        awaitMain { me.findViewById<TextView>(R.id.tv_user_name).text == "用户0001" }
    }
}
