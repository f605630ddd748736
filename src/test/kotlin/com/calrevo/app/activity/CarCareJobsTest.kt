/*
 * Tests the car care jobs: the store page, the modification page, the booking form, the
 * confirmation step and the list and detail views of bookings. Screens are reached by taking the
 * next started intent with started and building its target with open, which also checks the class.
 * Bookings are made either through the form or directly through the subscription repository with
 * book, whose returned id is then matched against intents and stored data. Times are compared by
 * reading the chosen date from the day view's tag and interpreting it in the Asia/Shanghai zone.
 */
package com.calrevo.app.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import androidx.viewpager.widget.ViewPager
import com.calrevo.app.tap
import com.calrevo.app.row
import com.calrevo.app.AppTest
import com.calrevo.app.R
import com.calrevo.app.activity.main.MainActivity
import com.calrevo.app.activity.myreservation.MyReservationActivity
import com.calrevo.app.activity.myreservation.adapter.MyReservationAdapter
import com.calrevo.app.awaitMain
import com.calrevo.app.recreated
import com.calrevo.app.http.repository.CusSubscriptionRepositoryLib
import com.calrevo.app.login.CertificationActivity
import com.calrevo.app.loginAs
import com.calrevo.app.provider.UserProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.TimeZone

/** Builds the activity that [intent] starts, after checking that it names it. */
internal inline fun <reified T : Activity> open(intent: Intent): T {
    // Fails if the intent starts a different class than the one the caller expects to build.
    assertEquals(T::class.java.name, intent.component!!.className)
    return Robolectric.buildActivity(T::class.java, intent).setup().get()
}

/**
 * Takes the next started intent off the queue, so each call sees a new navigation.
 */
internal fun Activity.started(): Intent = shadowOf(this).nextStartedActivity

internal fun Activity.click(id: Int) = findViewById<View>(id).performClick()

class CarCareJobsTest : AppTest() {

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Picks row [i] of the picker dialog on top and confirms it. */
    private fun pick(i: Int) {
        // Assumes the dialog content's first child holds the NumberPicker at index 0 and the
        // confirming view at index 1.
        val root = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        (root.getChildAt(0) as NumberPicker).value = i
        root.getChildAt(1).performClick()
    }

    // The "project" extra is the service the form starts with.
    private fun booking(project: String) =
        Intent(RuntimeEnvironment.getApplication(), ReservationActivity::class.java).putExtra("project", project)

    private fun book(label: String): Int = runBlocking {
        // A booking fixed at 2030-01-02 09:00 with the plate 京 A12345, made straight on the server
        // with the logged-in token.
        val r = CusSubscriptionRepositoryLib().subscription("奥迪A4L", "京 A12345", "李四", "13900120999", "", label, "2030-01-02 09:00", null)
        ((r.data as Map<*, *>)["id"] as Double).toInt()
    }

    private fun list(act: MyReservationActivity, tab: Int): RecyclerView {
        // The pager is moved to the tab first, so the page fragment has a view by the time
        // requireView is called.
        act.findViewById<ViewPager>(R.id.vp_integral).currentItem = tab
        val pages = act.findViewById<ViewPager>(R.id.vp_integral).adapter as FragmentPagerAdapter
        return pages.getItem(tab).requireView().findViewById(R.id.rv_car_list)
    }

    private fun rows(rv: RecyclerView) = (rv.adapter as MyReservationAdapter).data

    @Test
    fun carCareCentreShowsTheStoreNavigatesCallsAndHandsATileToBooking() {
        loginAs("13900120001")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.click(R.id.tv_quick_5)
        // tv_quick_5 on the main screen opens the car care centre.
        val care = open<MaintenanceCarActivity>(main.started())
        awaitMain { care.text(R.id.tv_store_title).isNotEmpty() }
        assertEquals("卡睿沃养车中心(旗舰店)", care.text(R.id.tv_store_title))
        assertEquals("北京市朝阳区建国路88号", care.text(R.id.tv_address))
        care.click(R.id.img_navigation)
        // Navigation is refused with a toast until a map app is installed; after the package is
        // added the same tap starts a geo: intent at the store's coordinates.
        assertEquals("请安装第三方地图方可导航", ShadowToast.getTextOfLatestToast())
        shadowOf(care.packageManager).installPackage(PackageInfo().apply { packageName = "com.autonavi.minimap" })
        care.click(R.id.fl_navigation)
        assertEquals("即将用高德地图打开导航", ShadowToast.getTextOfLatestToast())
        assert(care.started().data.toString().startsWith("geo:39.9087,116.4605"))
        shadowOf(care.application).grantPermissions(Manifest.permission.CALL_PHONE)
        care.click(R.id.img_phone)
        // Waits because the dial intent may not be started at once after the click.
        awaitMain { shadowOf(care).peekNextStartedActivity() != null }
        assertEquals("tel:010-88886666", care.started().data.toString())
        care.click(R.id.tv_quick_2)
        // tv_quick_2 opens the booking form with its project preset.
        assertEquals("汽车美容", open<ReservationActivity>(care.started()).text(R.id.tv_project))
    }

    @Test
    fun modificationPageLoadsItsWebPageAndBooksModification() {
        // Logged out, the booking button on the modification page leads to login first; after
        // loginAs it passes the project on.
        UserProvider.getInstance().token = ""
        val care = Robolectric.buildActivity(MaintenanceCarActivity::class.java).setup().get()
        tap(care, "Modified")
        val modified = open<ModifiedActivity>(care.started())
        val web = modified.findViewById<ViewGroup>(R.id.ll_web).getChildAt(0) as WebView
        assert(shadowOf(web).lastLoadedUrl.endsWith("view/repack.html"))
        modified.click(R.id.tv_reservation)
        assertEquals(CertificationActivity::class.java.name, modified.started().component!!.className)
        loginAs("13900120005")
        modified.click(R.id.tv_reservation)
        assertEquals("汽车改装", modified.started().getStringExtra("project"))
    }

    @Test
    fun bookingIsConfirmedSentAndListedInMyReservations() {
        loginAs("13900120002")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val form = open<ReservationActivity>(booking("汽车美容"))
        // Picker row 3 replaces the preset project, and the confirm page shows that choice.
        form.click(R.id.tv_project); pick(3)
        form.findViewById<EditText>(R.id.tv_reservation_user).setText("张三")
        form.findViewById<EditText>(R.id.tv_reservation_user_phone).setText("13900120002")
        form.findViewById<EditText>(R.id.tv_car_models).setText("宝马X3")
        // Picker row 4 picks the plate's province, which the confirm page shows before B88888.
        form.click(R.id.tv_license_plate); pick(4)
        form.findViewById<EditText>(R.id.edit_input_number).setText("B88888")
        form.click(R.id.tv_day_2); form.click(R.id.rtv_time_3)
        form.click(R.id.tv_next)
        // The day view's tag holds the date the confirm page and the list show.
        val day = form.findViewById<TextView>(R.id.tv_day_2).tag

        val confirm = open<CommitReservationActivity>(form.started())
        assertEquals("服务项目    保养维护", confirm.text(R.id.tv_project))
        assertEquals("宝马X3  粤 B88888", confirm.text(R.id.tv_reservation_car_info))
        // rtv_time_3 is shown as 10:00.
        assertEquals("到店时间    $day 10:00", confirm.text(R.id.tv_time))
        confirm.click(R.id.tv_commit)
        awaitMain { ShadowToast.getTextOfLatestToast() == "预约成功" }
        val mine = open<MyReservationActivity>(main.started())
        // After committing, the confirm screen returns to MainActivity.
        assertEquals(MainActivity::class.java.name, confirm.started().component!!.className)
        val all = list(mine, 0)
        awaitMain { rows(all).isNotEmpty() }
        // The list shows the time in the device zone: the chosen day at 10:00 is read as Shanghai
        // time and formatted in the default zone.
        val shanghai = SimpleDateFormat("yyyy-MM-dd HH:mm").apply { timeZone = TimeZone.getTimeZone("Asia/Shanghai") }
        val row = row(all, 0)
        assertEquals("保养维护", row.findViewById<TextView>(R.id.tv_reservation_title).text)
        assertEquals("宝马X3    粤 B88888", row.findViewById<TextView>(R.id.tv_car_info).text)
        assertEquals(SimpleDateFormat("yyyy-MM-dd HH:mm").format(shanghai.parse("$day 10:00")!!),
            row.findViewById<TextView>(R.id.tv_reservation_time).text)
    }

    @Test
    fun myReservationsFilterByStateCancelAndBookAgainAsAChange() {
        loginAs("13900120003")
        val keep = book("汽车美容")
        book("划痕喷漆")
        val mine = Robolectric.buildActivity(MyReservationActivity::class.java).setup().get()
        val all = list(mine, 0)
        awaitMain { rows(all).size == 2 }
        // The list shows the newest booking first, so row 0 is the second booking and row 1 is
        // keep.
        row(all, 0).findViewById<View>(R.id.btn_cancel).performClick()
        awaitMain { rows(all)[0].status.toInt() == 0 }
        assertEquals(View.GONE, row(all, 0).findViewById<View>(R.id.rl_no_service).visibility)

        // Tab 3 lists the cancelled booking, the one cancelled through row 0.
        val cancelled = list(mine, 3)
        awaitMain { rows(cancelled).size == 1 }
        assertEquals("划痕喷漆", rows(cancelled)[0].serviceItemsLabel)
        // Made again after a rotation, the cancelled tab still lists only the cancelled booking.
        val back = recreated(mine).supportFragmentManager.findFragmentByTag("android:switcher:${R.id.vp_integral}:3")!!
        val cancelledBack = back.requireView().findViewById<RecyclerView>(R.id.rv_car_list)
        awaitMain { rows(cancelledBack).isNotEmpty() }
        assertEquals(listOf("划痕喷漆"), rows(cancelledBack).map { it.serviceItemsLabel })

        row(all, 1).findViewById<View>(R.id.btn_reuse).performClick()
        val again = open<ReservationActivity>(mine.started())
        // Booking again passes the old booking's id, so committing changes that booking.
        assertEquals(keep, again.intent.getIntExtra("id", -1))
        assertFalse(again.findViewById<View>(R.id.tv_reservation_user).isEnabled)
        // The plate number field holds only the part after the province.
        assertEquals("A12345", again.text(R.id.edit_input_number))
        again.click(R.id.tv_day_1); again.click(R.id.rtv_time_5)
        again.click(R.id.tv_next)
        open<CommitReservationActivity>(again.started()).click(R.id.tv_commit)
        awaitMain { ShadowToast.getTextOfLatestToast() == "修改成功" }
        val day = again.findViewById<TextView>(R.id.tv_day_1).tag
        // The server stores the time as epoch milliseconds in text; the chosen day at 12:00
        // (rtv_time_5) in Shanghai time must match it.
        val stored = runBlocking { CusSubscriptionRepositoryLib().detail(keep) }.data!!.subscription!!
        assertEquals(SimpleDateFormat("yyyy-MM-dd HH:mm").apply { timeZone = TimeZone.getTimeZone("Asia/Shanghai") }
            .parse("$day 12:00")!!.time.toString(), stored.subscriptionTime)
    }

    @Test
    fun reservationDetailShowsItAndCancels() {
        loginAs("13900120004")
        val id = book("车辆检测")
        val mine = Robolectric.buildActivity(MyReservationActivity::class.java).setup().get()
        val all = list(mine, 0)
        awaitMain { rows(all).isNotEmpty() }
        row(all, 0).performClick()
        val detail = open<MyReservationDetailsActivity>(mine.started())
        // The detail screen receives the booking id as details_id.
        assertEquals(id, detail.intent.getIntExtra("details_id", 0))
        awaitMain { detail.text(R.id.tv_project) == "车辆检测" }
        assertEquals("卡睿沃养车中心(旗舰店)", detail.text(R.id.tv_store_name))
        assertEquals("京 A12345", detail.text(R.id.tv_reservation_license_plate_number))
        assertEquals("已预约", detail.text(R.id.tv_state))
        detail.click(R.id.rtv_edit_time)
        val change = open<ReservationActivity>(detail.started())
        assertEquals(id, change.intent.getIntExtra("id", -1))
        // The change form gets the province from the stored plate 京 A12345.
        assertEquals("京", change.text(R.id.tv_license_plate))
        detail.click(R.id.rtv_close_service)
        awaitMain { detail.text(R.id.tv_state) == "已取消" }
        // Once the booking is cancelled, its options row is hidden.
        assertEquals(View.GONE, detail.findViewById<View>(R.id.rl_option).visibility)
    }

    @Test
    fun bookingFormChecksAndAnExpiredLoginAtSubmit() {
        val form = open<ReservationActivity>(booking("汽车美容"))
        val name = form.findViewById<EditText>(R.id.tv_reservation_user)
        val phone = form.findViewById<EditText>(R.id.tv_reservation_user_phone)
        // Each press of Next must stop at the first failing check and toast it.
        fun next(toast: String) {
            form.click(R.id.tv_next)
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
        }
        next("请选择日期")
        form.click(R.id.tv_day_7)
        next("请选择时间")
        form.click(R.id.rtv_time_12)
        next("姓名不能为空")
        name.setText("Tom")
        next("输入限制，姓名只能输入中文")
        name.setText("王五")
        next("手机号不能为空")
        phone.setText("1390012")
        next("请输入正确的手机号")
        phone.setText("13900120006")
        form.click(R.id.tv_next)

        // A token the server rejects, so the commit fails, sends the user to login and logs the
        // app out.
        UserProvider.getInstance().token = "expired"
        val confirm = open<CommitReservationActivity>(form.started())
        confirm.click(R.id.tv_commit)
        awaitMain { ShadowToast.getTextOfLatestToast() == "登录状态失效" }
        assertEquals(CertificationActivity::class.java.name, confirm.started().component!!.className)
        assertFalse(UserProvider.getInstance().isLogin())
    }
}
