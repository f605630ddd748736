/*
 * Runs jobs with the test server stopped and checks how each screen reports the failed request.
 * failureShown treats a toast that names the server's port as the failure report. The pay and
 * address screens are built from Intents that carry their data directly, so the failing Save or
 * Pay is the request under test.
 */
package com.calrevo.app.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.EditText
import com.calrevo.app.AppTest
import com.calrevo.app.R
import com.calrevo.app.TestServer
import com.calrevo.app.activity.address.AddAndEditAddressActivity
import com.calrevo.app.activity.main.MainActivity
import com.calrevo.app.activity.main.fragment.buyingcar.BuyingCarFragment
import com.calrevo.app.awaitMain
import com.calrevo.app.http.bean.AddressBean
import com.calrevo.app.http.bean.VirtualCardBean
import com.calrevo.app.tap
import com.calrevo.app.view.tab.HomeTabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The jobs' requests while the server can't be reached: each screen shows the failure and keeps no spinner going. */
class OfflineJobsTest : AppTest() {
    companion object {
        @JvmStatic
        @BeforeClass
        fun serverDown() {
            // Runs once before any test in this class, and no test here starts the server again.
            TestServer.server.stop()
        }
    }

    /** The failure's message, which names the server that could not be reached. */
    private fun failureShown() = awaitMain { ShadowToast.getTextOfLatestToast()?.contains(":${URL(TestServer.server.baseUrl()).port}") == true }

    private fun intent(c: Class<out Activity>) = Intent(RuntimeEnvironment.getApplication(), c)

    @Test
    fun carListLoadEndsItsSpinnerAndShowsTheFailure() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (main.findViewById<HomeTabLayout>(R.id.htl_layout).getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        val buying = main.supportFragmentManager.fragments.filterIsInstance<BuyingCarFragment>().single()
        failureShown()
        // Idles two seconds of looper time so a delayed finish of the refresh can run before the
        // state is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(RefreshState.None, buying.requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).state)
    }

    @Test
    fun cardPayOrderThatCannotBeSentShowsTheFailure() {
        // The card arrives as the car_bean extra with a member price of 99, so Pay sends its order
        // at once.
        tap(open<MemberCardActivity>(intent(MemberCardActivity::class.java).putExtra("car_bean", VirtualCardBean(id = 1, title = "美容卡", membershipPrice = 99))), "Pay")
        failureShown()
    }

    @Test
    fun addressAddAndEditThatCannotBeSentShowTheFailureAndStayOpen() {
        // detail_data opens the form in edit mode with every field filled, so one Save sends the
        // request.
        val edit = open<AddAndEditAddressActivity>(intent(AddAndEditAddressActivity::class.java).putExtra("detail_data", AddressBean(440100, "天河路1号", 440000, "张三", "13900130001")))
        tap(edit, "Save")
        failureShown()
        // The form does not finish after the failure, so the entered data stays on screen.
        assertFalse(edit.isFinishing)

        // Clearing the toasts keeps the next failureShown from matching the edit form's toast.
        ShadowToast.reset()
        val add = open<AddAndEditAddressActivity>(intent(AddAndEditAddressActivity::class.java))
        mapOf(R.id.edit_name to "张三", R.id.edit_phone to "13900130001", R.id.edit_address_detail to "天河路1号")
            .forEach { (id, v) -> add.findViewById<EditText>(id).setText(v) }
        tap(add, "Set city")
        // Save checks the city region before sending, so a city is picked first.
        open<LocationActivity>(add.started()).click(R.id.tv_city0)
        tap(add, "Save")
        failureShown()
        assertFalse(add.isFinishing)
    }
}
