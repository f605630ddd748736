/*
 * Drives the account screens of the app (login, the Me tab, profile editing, settings, feedback,
 * about, agreements and push consent) against the test server. Activities are built through build,
 * which records each controller so closeAll ends them in reverse order after the test. Navigation
 * is checked by taking each started intent with started and, where the next screen matters,
 * building it from that intent with open. Logged-in tests sign in with loginAs. Server-side
 * results are read back through the app's repositories with serverInfo.
 */
package com.calrevo.app.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.calrevo.app.tap
import com.calrevo.app.AppTest
import com.calrevo.app.R
import com.calrevo.app.TestServer
import com.calrevo.app.activity.main.MainActivity
import com.calrevo.app.activity.main.fragment.MeFragment
import com.calrevo.app.activity.vehicledetails.VehicleDetailsActivity
import com.calrevo.app.awaitMain
import com.calrevo.app.http.bean.VehicleDetailsBean
import com.calrevo.app.http.config.HttpConfig
import com.calrevo.app.http.repository.CusAuthRepositoryLib
import com.calrevo.app.http.repository.CusPersonalRepositoryLib
import com.calrevo.app.loginAs
import com.calrevo.app.login.CertificationActivity
import com.calrevo.app.login.PhoneLoginActivity
import com.calrevo.app.provider.UserProvider
import com.calrevo.app.push.PushHelper
import com.calrevo.app.view.tab.HomeTabLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.SPUtils
import com.umeng.message.PushAgent
import com.umeng.message.UmengMessageHandler
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

class AccountJobsTest : AppTest() {

    /**
     * Consumes the next intent the activity started, so consecutive calls check consecutive
     * navigations.
     */
    private fun started(from: Activity, cls: Class<*>): Intent =
        shadowOf(from).nextStartedActivity.also { assertEquals(cls.name, it.component!!.className) }

    /**
     * Controllers in the order they were built; closeAll walks them newest first.
     */
    private val opened = ArrayList<ActivityController<*>>()

    /** Starts [cls] (with [intent]); the activities a test starts end with it, so their EventBus subscribers go too. */
    private fun <T : Activity> build(cls: Class<T>, intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(cls, intent).setup().also { opened += it }

    /**
     * runCatching keeps one activity that fails to pause, stop or destroy from leaving the rest
     * open.
     */
    @After
    fun closeAll() = opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }

    /**
     * The new activity is built from the intent that was actually started, so its extras reach it.
     */
    private fun <T : Activity> open(from: Activity, cls: Class<T>): T = build(cls, started(from, cls)).get()

    /** MainActivity, then the Me tab; returns the activity and the Me page. */
    private fun meTab(): Pair<MainActivity, View> {
        // The Me tab is the fifth item in the first child of the tab layout; clicking it creates
        // the single MeFragment whose view is returned.
        val main = build(MainActivity::class.java).get()
        (main.findViewById<HomeTabLayout>(R.id.htl_layout).getChildAt(0) as LinearLayout).getChildAt(4).performClick()
        return main to main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single().requireView()
    }

    /** Taps the entry labelled [label] (the text itself or the row holding it). */
    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    /**
     * Depth-first, in child order, so callers can rely on the order of the views found (the
     * birthday pickers come back as year, month, day).
     */
    private fun <T : View> View.all(cls: Class<T>): List<T> =
        if (cls.isInstance(this)) listOf(cls.cast(this)!!)
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all(cls) } } ?: emptyList()

    /**
     * Throws when no dialog has been shown yet.
     */
    private fun dialog() = ShadowDialog.getLatestDialog().window!!.decorView

    /**
     * Clears the cached profile as well as the token, so the Me tab starts from the logged-out
     * state.
     */
    @Before
    fun loggedOut() {
        UserProvider.getInstance().token = ""
        UserProvider.getInstance().userInfo = null
    }

    /**
     * Reads the profile the server now holds, using the token currently stored.
     */
    private fun serverInfo() = runBlocking { CusPersonalRepositoryLib().info().data }

    @Test
    fun phoneLoginFromTheMeTab() {
        val phone = "13900100001"
        val (main, me) = meTab()
        // The Me page first shows the logged-out name.
        awaitMain { text(me, R.id.tv_user_name) == "未登录" }
        tap(me, "User info")
        val login = open(open(main, CertificationActivity::class.java), PhoneLoginActivity::class.java)
        login.findViewById<EditText>(R.id.edit_input_phone).setText(phone)
        // The first Next is made without the agreement box ticked, and only a toast follows.
        tap(login, "Next")
        assertEquals("请您阅读并同意我们的协议", ShadowToast.getTextOfLatestToast())
        login.findViewById<CheckBox>(R.id.tv_allow_state).isChecked = true
        tap(login, "Next")
        awaitMain { login.findViewById<View>(R.id.ll_input_verification).visibility == View.VISIBLE }
        assertEquals("验证码已下发至$phone", text(login.window.decorView, R.id.tv_verification_tip))
        // Entering the server's code is enough to submit; the test waits for the login screen to
        // finish on its own.
        login.findViewById<EditText>(R.id.edit_verification).setText(TestServer.server.smsCode(phone))
        awaitMain { login.isFinishing }
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
        assertEquals(phone, UserProvider.getInstance().userInfo!!.mobilePhone)
        // The name the server gives carries the phone's last four digits, so 13900100001 shows as
        // 用户0001.
        awaitMain { text(me, R.id.tv_user_name) == "用户0001" }
    }

    @Test
    fun loginChecksWrongCodeAndResend() {
        val phone = "13900100010"
        val login = build(PhoneLoginActivity::class.java).get()
        val root = login.window.decorView
        login.findViewById<CheckBox>(R.id.tv_allow_state).isChecked = true
        // Eleven digits but a leading 2, which the phone check rejects.
        login.findViewById<EditText>(R.id.edit_input_phone).setText("23900100010")
        tap(root, "Next")
        assertEquals("请输入正确的11位手机号", ShadowToast.getTextOfLatestToast())
        login.findViewById<EditText>(R.id.edit_input_phone).setText(phone)
        tap(root, "Next")
        awaitMain { login.findViewById<View>(R.id.ll_input_verification).visibility == View.VISIBLE }
        // Back returns to the phone entry step, and the phone is entered again before the next
        // request.
        tap(root, "Back")
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.ll_input_phone).visibility)
        login.findViewById<EditText>(R.id.edit_input_phone).setText(phone)
        tap(root, "Next")
        awaitMain { login.findViewById<View>(R.id.ll_input_verification).visibility == View.VISIBLE }
        val code = TestServer.server.smsCode(phone)
        // Chooses a code certain to differ from the real one: "111111" when the real code is
        // "000000", otherwise "000000".
        login.findViewById<EditText>(R.id.edit_verification).setText(if (code == "000000") "111111" else "000000")
        awaitMain { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertFalse(UserProvider.getInstance().isLogin())
        val resend = login.findViewById<TextView>(R.id.tv_verification)
        assertFalse(resend.isEnabled)
        // Advances the looper clock 61 s so the resend countdown runs out and the button shows its
        // resend text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals("重新获取", resend.text.toString())
        resend.performClick()
        // The server issues a new code for the number once the resend request arrives.
        awaitMain { TestServer.server.smsCode(phone) != code }
        login.findViewById<EditText>(R.id.edit_verification).setText(TestServer.server.smsCode(phone))
        awaitMain { login.isFinishing }
        assertTrue(UserProvider.getInstance().isLogin())
    }

    @Test
    fun meTabShowsTheAccountHotCarsAndHotline() {
        loginAs("13900100002")
        // CALL_PHONE must be granted for the hotline tap to start a dial intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        val (main, me) = meTab()
        val hot = me.findViewById<RecyclerView>(R.id.rv_vehicle_list)
        awaitMain { text(me, R.id.tv_user_name) == "用户0002" && (hot.adapter?.itemCount ?: 0) > 0 }
        assertEquals("收藏：0", text(me, R.id.tv_collection_number))
        assertEquals("积分：500", text(me, R.id.tv_integral_number))
        assertEquals(View.GONE, me.findViewById<View>(R.id.img_member_content).visibility)
        assertEquals(View.VISIBLE, me.findViewById<View>(R.id.tv_member_center).visibility)
        // Measuring and laying out at 1080 x 4000 binds the rows so row 0 has a view holder to
        // click.
        hot.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        hot.layout(0, 0, 1080, 4000)
        hot.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val car = (hot.adapter as BaseQuickAdapter<*, *>).getItem(0) as VehicleDetailsBean
        // The details screen receives the clicked car's ind as a string extra.
        assertEquals(car.ind.toString(), started(main, VehicleDetailsActivity::class.java).getStringExtra("vehicle_ind"))
        // The tap is repeated inside the wait until a tel: intent appears, because the hotline
        // entry may not be ready on the first tap.
        awaitMain {
            tap(me, "Service hotline")
            shadowOf(main).nextStartedActivity?.data?.toString() == "tel:400-800-1234"
        }
    }

    @Test
    fun meEntriesAskForLoginWhenLoggedOut() {
        val (main, me) = meTab()
        // Logged out, every listed entry must send the user to CertificationActivity; started
        // consumes each intent before the next tap.
        for (entry in listOf("Setting", "Customer", "Sign in", "My collection", "My integral", "Integral shop", "Goods order",
                "Member center", "My car", "Footprint", "My reservation", "My card", "My address", "Invite friends",
                "Check insurance", "Insured", "Installment", "Help deal", "China merchants")) {
            tap(me, entry)
            started(main, CertificationActivity::class.java)
        }
    }

    @Test
    fun expiredSessionGoesToLogin() {
        loginAs("13900100009")
        // The server ends the session while the app still holds the token, so UserInfoActivity's
        // first request is rejected.
        runBlocking { CusAuthRepositoryLib().logout() }
        val info = build(UserInfoActivity::class.java).get()
        awaitMain { ShadowToast.getTextOfLatestToast() == "登录状态失效" }
        started(info, CertificationActivity::class.java)
        assertFalse(UserProvider.getInstance().isLogin())
    }

    @Test
    fun dailySignInOncePerDay() {
        loginAs("13900100003")
        val (main, me) = meTab()
        awaitMain { text(me, R.id.tv_integral_number) == "积分：500" }
        tap(me, "Sign in")
        // The sign-in dialog is shown only once the server answers, so the wait is for its tip
        // view.
        awaitMain { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_tip) != null }
        assertEquals("签到成功，获得10积分", text(dialog(), R.id.tv_tip))
        tap(me, "Sign in")
        awaitMain { ShadowToast.getTextOfLatestToast() == "今天已经签到过了，明天再来吧" }
        (main.findViewById<HomeTabLayout>(R.id.htl_layout).getChildAt(0) as LinearLayout).getChildAt(4).performClick()
        awaitMain { text(me, R.id.tv_integral_number) == "积分：510" }
    }

    @Test
    fun profileEditsAreSavedAndShownAfterReload() {
        loginAs("13900100004")
        val (main, me) = meTab()
        tap(me, "User info")
        val ui = open(main, UserInfoActivity::class.java)
        // The first controller is the MainActivity from meTab; it is ended here and leaves the
        // cleanup list, and a new one is built at the end.
        opened.removeAt(0).pause().stop().destroy()
        val root = ui.window.decorView
        awaitMain { text(root, R.id.tv_user_name) == "用户0004" }

        tap(root, "Update name")
        val editStart = started(ui, EditNameActivity::class.java)
        val edit = build(EditNameActivity::class.java, editStart).get()
        val field = edit.findViewById<EditText>(R.id.ret_input_name)
        // A name containing "-" is refused as a whole, leaving the field empty.
        field.setText("a-b")
        assertEquals("", field.text.toString())
        // Input is cut at 8 characters: "张三" (2) + "abc" (3) + "123" (3) = 8, so "xyz" is dropped
        // and the counter reads 8/8.
        field.setText("张三abc123xyz")
        assertEquals("张三abc123", field.text.toString())
        assertEquals("8/8", text(edit.window.decorView, R.id.tv_name_length))
        tap(edit, "Save")
        assertEquals(101, shadowOf(edit).resultCode)
        // The result is handed to UserInfoActivity by hand, since the two activities were built
        // separately.
        shadowOf(ui).receiveResult(editStart, 101, shadowOf(edit).resultIntent)
        awaitMain { text(root, R.id.tv_user_name) == "张三abc123" }

        tap(root, "Update gender")
        // Picker index 1 is saved as gender 0, which the reloaded screen shows at the end.
        dialog().all(NumberPicker::class.java).single().value = 1
        tap(dialog(), "OK")
        awaitMain { UserProvider.getInstance().userInfo!!.gender == 0 }

        tap(root, "Update birthday")
        val (y, m, d) = dialog().all(NumberPicker::class.java)
        // The month picker holds the calendar month, so 1990/5/20 is stored as 1990-05-20.
        y.value = 1990; m.value = 5; d.value = 20
        tap(dialog(), "OK")
        awaitMain { UserProvider.getInstance().userInfo!!.birthday.startsWith("1990-05-20") }

        tap(root, "Update avatar")
        val pick = shadowOf(ui).nextStartedActivity
        // A 100-byte file stands in for the picked photo; its path is returned in
        // PictureSelector's result format.
        val photo = File(ui.cacheDir, "me.jpg").apply { writeBytes(ByteArray(100) { it.toByte() }) }
        shadowOf(ui).receiveResult(pick, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(LocalMedia().apply { realPath = photo.path })))
        awaitMain { UserProvider.getInstance().userInfo!!.avatar.contains("/oss/android") }

        tap(root, "Update address")
        // The address entry opens LocationActivity with current_state set to true.
        assertTrue(started(ui, LocationActivity::class.java).getBooleanExtra("current_state", false))

        // Each edit is checked against the server's copy, then against a new UserInfoActivity and
        // a new Me tab.
        val saved = serverInfo()
        assertEquals("张三abc123", saved.nickname)
        assertEquals(0, saved.gender)
        assertTrue(saved.avatar, saved.avatar.endsWith(".jpg"))
        val again = build(UserInfoActivity::class.java).get().window.decorView
        awaitMain { text(again, R.id.tv_user_name) == "张三abc123" }
        assertEquals("女", text(again, R.id.tv_gender))
        assertEquals("1990-05-20", text(again, R.id.tv_birthday))
        val (_, me2) = meTab()
        awaitMain { text(me2, R.id.tv_user_name) == "张三abc123" }
    }

    @Test
    fun settingsCacheEntriesAndLogOut() {
        val phone = "13900100005"
        loginAs(phone)
        val (main, me) = meTab()
        tap(me, "Setting")
        val controller = build(SettingActivity::class.java, started(main, SettingActivity::class.java))
        val set = controller.get()
        val root = set.window.decorView
        awaitMain { text(root, R.id.tv_call) == "联系示例车行：400-800-1234" }
        assertEquals(phone, text(root, R.id.tv_phone))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        set.findViewById<View>(R.id.tv_call).performClick()
        assertEquals("tel:400-800-1234", shadowOf(set).nextStartedActivity.data.toString())
        // 3 × 1024 × 1024 bytes, which the screen formats as 3.0MB.
        File(set.cacheDir, "big.bin").writeBytes(ByteArray(3 * 1024 * 1024))
        // Pausing and resuming makes the settings screen measure the cache again.
        controller.pause().resume()
        assertEquals("3.0MB", text(root, R.id.tv_cache))
        tap(root, "Clear cache")
        // tv_clear is the confirming button of the clear-cache dialog; afterwards the cache folder
        // is empty and the label reads 0.0M.
        dialog().findViewById<View>(R.id.tv_clear).performClick()
        assertEquals("0.0M", text(root, R.id.tv_cache))
        assertEquals(0, set.cacheDir.listFiles()!!.size)
        // Each settings entry must start its own screen; started checks the class of each in turn.
        for ((entry, cls) in listOf("User info" to UserInfoActivity::class.java, "Update phone" to BindingPhoneActivity::class.java,
                "User agreement" to UserAgreementActivity::class.java, "Privacy policy" to PrivacyPolicyActivity::class.java,
                "Feed back" to FeedbackActivity::class.java, "About" to AboutActivity::class.java)) {
            tap(root, entry)
            started(set, cls)
        }
        tap(root, "Log out")
        awaitMain { set.isFinishing }
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast())
        assertFalse(UserProvider.getInstance().isLogin())
        // After logout the main screen's pager is back on its first page.
        assertEquals(0, main.findViewById<ViewPager>(R.id.vp_module).currentItem)
        awaitMain { text(me, R.id.tv_user_name) == "未登录" }
    }

    @Test
    fun accountCancellationEndsTheSession() {
        loginAs("13900100006")
        val set = build(SettingActivity::class.java).get()
        tap(set, "Cancellation")
        // The cancellation dialog shows its warning before tv_clear confirms it.
        assertEquals("注销后该账号信息将清空并且不允许重新注册登录", text(dialog(), R.id.tv_title))
        dialog().findViewById<View>(R.id.tv_clear).performClick()
        awaitMain { set.isFinishing }
        assertFalse(UserProvider.getInstance().isLogin())
    }

    @Test
    fun changeTheBoundPhone() {
        loginAs("13900100007")
        val set = build(SettingActivity::class.java).get()
        tap(set, "Update phone")
        val bind = open(set, BindingPhoneActivity::class.java)
        // The new number differs from the logged-in one; the server's copy is checked at the end.
        bind.findViewById<EditText>(R.id.edit_input_phone).setText("13900100008")
        tap(bind, "Next")
        awaitMain { bind.findViewById<View>(R.id.ll_input_verification).visibility == View.VISIBLE }
        val code = TestServer.server.smsCode("13900100008")
        // Same choice as in the login test: "111111" when the real code is "000000", otherwise
        // "000000".
        bind.findViewById<EditText>(R.id.edit_verification).setText(if (code == "000000") "111111" else "000000")
        awaitMain { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        bind.findViewById<EditText>(R.id.edit_verification).setText(code)
        awaitMain { bind.isFinishing }
        assertEquals("更换完成", ShadowToast.getTextOfLatestToast())
        assertEquals("13900100008", serverInfo().mobilePhone)
    }

    @Test
    fun feedbackIsCheckedAndAcknowledged() {
        val fb = build(FeedbackActivity::class.java).get()
        val commit = fb.findViewById<View>(R.id.rtv_commit)
        commit.performClick()
        // An empty submission only toasts; the text field is cleared after a successful one.
        assertEquals("请输入需要提交的内容", ShadowToast.getTextOfLatestToast())
        fb.findViewById<EditText>(R.id.redit_input).setText("希望增加更多车源")
        commit.performClick()
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        assertEquals("", fb.findViewById<EditText>(R.id.redit_input).text.toString())
    }

    @Test
    fun aboutShowsTheVersion() {
        val about = build(AboutActivity::class.java).get()
        // The expected label is built from the installed package's versionName.
        val version = about.packageManager.getPackageInfo(about.packageName, 0).versionName
        assertEquals("当前版本 V$version", text(about.window.decorView, R.id.tv_v_name))
    }

    @Test
    fun agreementAndPrivacyPages() {
        val agree = build(UserAgreementActivity::class.java).get()
        assertEquals("用户协议", text(agree.window.decorView, R.id.tv_title))
        // Both pages load their URL from HttpConfig.baseWebHttp; each screen holds exactly one
        // WebView.
        assertEquals(HttpConfig.baseWebHttp + "view/serviceAgree.html",
            shadowOf(agree.window.decorView.all(WebView::class.java).single()).lastLoadedUrl)
        val privacy = build(PrivacyPolicyActivity::class.java).get()
        assertEquals(HttpConfig.baseWebHttp + "view/privacy.html",
            shadowOf(privacy.window.decorView.all(WebView::class.java).single()).lastLoadedUrl)
    }

    @Test
    fun consentSetsUpPush() {
        val push = PushAgent.getInstance(RuntimeEnvironment.getApplication())
        // A plain handler is set first, so the final identity check proves that the consent click
        // replaced it with PushHelper's.
        push.messageHandler = UmengMessageHandler()
        // Without stored preferences the splash shows the consent dialog, and rtv_ok accepts it.
        SPUtils.getInstance("tfcar").clear()
        build(SplashActivity::class.java)
        dialog().findViewById<View>(R.id.rtv_ok).performClick()
        assertTrue(push.messageHandler === PushHelper.messageHandler)
    }
}
