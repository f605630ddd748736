/*
 * Follows a fresh start from the splash screen into the home screen, accepting consent, then
 * skipping the countdown, then checking that both home lists fill with data from the test server.
 */
package com.calrevo.app.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calrevo.app.AppTest
import com.calrevo.app.R
import com.calrevo.app.activity.main.MainActivity
import com.calrevo.app.awaitMain
import com.calrevo.app.view.CircleProgressbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class StartTest : AppTest() {

    @Test
    fun consentThenCountdownThenHomeFilledFromTheServer() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val consent = ShadowDialog.getLatestDialog()
        assertTrue(consent.isShowing)
        // Accepting consent is what starts the countdown; without it the ring stays hidden.
        consent.findViewById<View>(R.id.rtv_ok).performClick()

        val ring = splash.findViewById<CircleProgressbar>(R.id.cp_down_time)
        awaitMain { ring.visibility == View.VISIBLE }
        // Tapping the ring skips the rest of the countdown and starts the main activity at once.
        ring.performClick()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)

        // The main activity is built from the intent the splash started, as the app launches it.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val hotCars = main.findViewById<RecyclerView>(R.id.rv_vehicle_list)
        val news = main.findViewById<RecyclerView>(R.id.rv_dynamic_list)
        // Both lists fill only after server replies, so the test waits until each adapter has at
        // least one item.
        awaitMain { (hotCars.adapter?.itemCount ?: 0) > 0 && (news.adapter?.itemCount ?: 0) > 0 }
    }
}
