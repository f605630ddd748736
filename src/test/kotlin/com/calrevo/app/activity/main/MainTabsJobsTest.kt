/*
 * Checks the home screen's bottom tabs, the sell button's routing, EventBus handling and double
 * back to exit. The tests switch between logged-out and logged-in users through the token and
 * `loginAs`. Tabs are reached through the child views of the `HomeTabLayout`.
 */
package com.calrevo.app.activity.main

import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.calrevo.app.AppTest
import com.calrevo.app.R
import com.calrevo.app.activity.myreservation.MyReservationActivity
import com.calrevo.app.activity.sellingcars.activity.ApplyPersonalActivity
import com.calrevo.app.activity.sellingcars.activity.SellingGuideActivity
import com.calrevo.app.event.CommitReservationEvent
import com.calrevo.app.event.LogOutEvent
import com.calrevo.app.loginAs
import com.calrevo.app.login.CertificationActivity
import com.calrevo.app.provider.UserProvider
import com.calrevo.app.view.tab.HomeTabLayout
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class MainTabsJobsTest : AppTest() {

    /**
     * The tab layout's first child holds the tab views in order, so `i` is the tab's position,
     * matching the pager page it selects.
     */
    private fun tab(main: MainActivity, i: Int) =
        (main.findViewById<HomeTabLayout>(R.id.htl_layout).getChildAt(0) as ViewGroup).getChildAt(i).performClick()

    @Test
    fun tabsLoginGateEventsAndBackTwice() {
        // An empty token means logged out, which gates tab 3 and the sell button.
        UserProvider.getInstance().token = ""
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val pager = main.findViewById<ViewPager>(R.id.vp_module)
        tab(main, 1)
        assertEquals(1, pager.currentItem)
        // Tab 3 asks for login when logged out, and the pager stays on the page already selected.
        tab(main, 3)
        assertEquals(CertificationActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertEquals(1, pager.currentItem)
        main.findViewById<android.view.View>(R.id.img_selling_cars).performClick()
        assertEquals(CertificationActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // Logging out sends the pager back to the first page.
        EventBus.getDefault().post(LogOutEvent())
        assertEquals(0, pager.currentItem)
        // A committed reservation event opens the user's reservations.
        EventBus.getDefault().post(CommitReservationEvent())
        assertEquals(MyReservationActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // The first back press only warns with a toast; a second press finishes the activity.
        main.onBackPressed()
        assertEquals("再点击一次返回退出程序", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun sellButtonRoutesOnTheUsersSellerState() {
        val user = loginAs("13900090001")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tab(main, 3)
        assertEquals(3, main.findViewById<ViewPager>(R.id.vp_module).currentItem)
        val sell = main.findViewById<android.view.View>(R.id.img_selling_cars)
        // A freshly logged-in user is sent to the selling guide.
        sell.performClick()
        assertEquals(SellingGuideActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // With `businessType` 1 and `busAuth` 0 the button opens the personal application instead.
        // The default of -1 makes a missing extra fail the check.
        UserProvider.getInstance().userInfo = user.apply { businessType = 1; busAuth = 0 }
        sell.performClick()
        val apply = shadowOf(main).nextStartedActivity
        assertEquals(ApplyPersonalActivity::class.java.name, apply.component!!.className)
        assertEquals(0, apply.getIntExtra("bus_auth", -1))
    }
}
