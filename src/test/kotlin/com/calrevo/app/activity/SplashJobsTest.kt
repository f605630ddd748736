/*
 * Tests the splash screen's consent dialog, its countdown and its version gate. The `ask` flag in
 * the `tfcar` preferences is set before each launch and decides whether the consent dialog or the
 * countdown comes first. Started activities are read from the splash activity's shadow.
 */
package com.calrevo.app.activity

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.calrevo.app.AppTest
import com.calrevo.app.R
import com.calrevo.app.awaitMain
import com.calrevo.app.view.CircleProgressbar
import com.luck.picture.lib.tools.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

class SplashJobsTest : AppTest() {

    @Test
    fun consentLinksThenDecline() {
        // With `ask` false the splash opens on the consent dialog.
        SPUtils.getInstance("tfcar").put("ask", false)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val consent = ShadowDialog.getLatestDialog()
        val text = consent.findViewById<TextView>(R.id.tv_content)
        // Pairs each clickable span in the consent text with the text it covers, so each link can
        // be checked by its label and then tapped.
        val links = (text.text as Spanned).let { s -> s.getSpans(0, s.length, ClickableSpan::class.java).map { s.subSequence(s.getSpanStart(it), s.getSpanEnd(it)).toString() to it } }
        assertEquals(listOf("《隐私政策》", "《用户服务协议》"), links.map { it.first })
        links[0].second.onClick(text)
        assertEquals(PrivacyPolicyActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        links[1].second.onClick(text)
        assertEquals(UserAgreementActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)

        // Declining closes the app and leaves `ask` false, so consent is asked again next launch.
        consent.findViewById<View>(R.id.rtv_close).performClick()
        assertTrue(splash.isFinishing)
        assertFalse(SPUtils.getInstance("tfcar").getBoolean("ask"))
    }

    @Test
    fun leavingDuringTheCountdownOpensNothing() {
        SPUtils.getInstance("tfcar").put("ask", true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        // The activity is torn down while the countdown runs, and the main clock is then moved 10
        // seconds ahead. Any start still queued by the countdown would fire and be seen here.
        splash.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(null, shadowOf(splash.get()).nextStartedActivity)
    }

    @Test
    fun anAppOlderThanTheServedVersionMustUpdate() {
        // A version name of 0.9 is set below the version the test server serves, which must
        // trigger the update notice.
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
                .getInternalMutablePackageInfo("com.calrevo.app").versionName = "0.9"
        SPUtils.getInstance("tfcar").put("ask", true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val ring = splash.findViewById<CircleProgressbar>(R.id.cp_down_time)
        // The countdown ring only appears once startup work is done; tapping it earlier would test
        // nothing.
        awaitMain { ring.visibility == View.VISIBLE }
        ring.performClick()
        assertEquals("请更新至最新版本", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_content).text.toString())
        // The update notice blocks the way on: no activity is started.
        assertEquals(null, shadowOf(splash).nextStartedActivity)
    }
}
