/*
 * Checks the vehicle detail screen, which shows a web page in a WebView inside ll_web and exposes
 * a JavaScript bridge named android. The first test covers a logged-in used-car page: the URL
 * carrying phone and token, the page fetched from that URL, the footprint record, and the screen
 * each bridge method starts. It also covers the share sheet's link copy, its card copy, and back.
 * The second test covers a new-car page with no token, where the bridge's reservation leads to
 * certification, and DouYinEntryActivity started with a bare intent.
 */
package com.calrevo.app.activity.vehicledetails

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import com.calrevo.app.AppTest
import com.calrevo.app.R
import com.calrevo.app.activity.CheckInsuranceActivity
import com.calrevo.app.activity.ContractConsultingActivity
import com.calrevo.app.douyinapi.DouYinEntryActivity
import com.calrevo.app.http.repository.CusPersonalRepositoryLib
import com.calrevo.app.login.CertificationActivity
import com.calrevo.app.loginAs
import com.calrevo.app.provider.UserProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.URL

class VehicleDetailsJobsTest : AppTest() {

    /**
     * Builds the screen from the given extras with an explicit component, and returns it with the
     * WebView taken as the first child of ll_web.
     */
    private fun open(extras: Intent.() -> Unit): Pair<VehicleDetailsActivity, WebView> {
        val a = Robolectric.buildActivity(VehicleDetailsActivity::class.java,
            Intent().apply(extras).setClassName("com.calrevo.app", VehicleDetailsActivity::class.java.name)).setup().get()
        return a to a.findViewById<LinearLayout>(R.id.ll_web).getChildAt(0) as WebView
    }

    @Test
    fun detailPageWithTokenBridgeAndShareSheet() {
        val user = loginAs("13900090002")
        val (details, web) = open { putExtra("vehicle_ind", "1003"); putExtra("vehicle_saleType", "2") }
        val url = shadowOf(web).lastLoadedUrl
        // The token goes into the URL after a prefix and a space.
        assertTrue(url, url.contains("view/carDetail.html?ind=1003&saleType=0&tel=${user.mobilePhone}&token=SampleCarApp ${UserProvider.getInstance().token}"))
        // The space is encoded before fetching. The page must show the car's title and not the
        // log-in-to-favourite prompt, so the token was accepted.
        val page = URL(url.replace(" ", "%20")).readText()
        assertTrue(page, page.contains("<h1>奥迪 Q5L") && !page.contains("登录后可收藏"))
        // Opening the page records car 1003 in the user's footprints on the server.
        assertTrue(runBlocking { CusPersonalRepositoryLib().footprint() }.data!!.any { it.ind.toString() == "1003" })

        val bridge = shadowOf(web).getJavascriptInterface("android") as VehicleDetailsActivity.AndroidInterface
        // Bridge calls take effect on the main thread, so the looper is idled before the started
        // intent is read.
        fun next(call: () -> Unit): Intent { call(); org.robolectric.shadows.ShadowLooper.idleMainLooper(); return shadowOf(details).nextStartedActivity }
        // Reservation passes its JSON on unchanged as data_info; toAdvertisement opens the other
        // car's details by ind.
        val booking = next { bridge.reservation("{\"carId\":\"1003\"}") }
        assertEquals(ContractConsultingActivity::class.java.name, booking.component!!.className)
        assertEquals("{\"carId\":\"1003\"}", booking.getStringExtra("data_info"))
        assertEquals(CheckInsuranceActivity::class.java.name, next { bridge.toCheckInsurance() }.component!!.className)
        assertEquals("1002", next { bridge.toAdvertisement("2", "1002") }.getStringExtra("vehicle_ind"))
        assertEquals(CertificationActivity::class.java.name, next { bridge.login() }.component!!.className)

        // share takes three JSON strings; the sheet's link option copies details.url and shows the
        // copied toast.
        bridge.share("{\"name\":\"奥迪 A4L\",\"price\":\"20.5万\",\"call\":\"400\"}", "{\"name\":\"奥迪 A4L\",\"price\":\"20.5万\"}", "{}")
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_link).performClick()
        val clip = details.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(details.url, clip.primaryClip!!.getItemAt(0).text)
        assertEquals("已复制到粘贴板", ShadowToast.getTextOfLatestToast())
        // With empty arguments, the card from tv_wx still shows the name from the earlier bridge
        // share. Confirming copies text starting with the vehicle-info line.
        details.share("{}", "{}", "{}")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_wx).performClick()
        val card = ShadowDialog.getLatestDialog()
        assertEquals("奥迪 A4L", card.findViewById<TextView>(R.id.tv_name).text)
        card.findViewById<View>(R.id.tv_determine).performClick()
        assertTrue(clip.primaryClip!!.getItemAt(0).text.startsWith("车辆信息：奥迪 A4L\n"))

        // back finishes the activity once the looper runs.
        bridge.back()
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertTrue(details.isFinishing)
    }

    @Test
    fun newCarPageAndLoginGateOfTheBridge() {
        // An empty token puts the screen in the logged-out state.
        UserProvider.getInstance().token = ""
        val (details, web) = open { putExtra("vehicle_ind", "2001"); putExtra("vehicle_type", 1) }
        val url = shadowOf(web).lastLoadedUrl
        // vehicle_type 1 switches to the new-car page, which takes id rather than ind, and the bar
        // stays visible.
        assertTrue(url, url.contains("view/newCarDetail.html?id=2001&saleType=0&tel="))
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.rl_bar).visibility)
        val bridge = shadowOf(web).getJavascriptInterface("android") as VehicleDetailsActivity.AndroidInterface
        // Logged out, reservation opens certification instead of the consulting screen.
        bridge.reservation("{}")
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertEquals(CertificationActivity::class.java.name, shadowOf(details).nextStartedActivity.component!!.className)

        // Started with a bare intent, the entry screen shows its intent-error toast.
        Robolectric.buildActivity(DouYinEntryActivity::class.java).setup()
        assertEquals("Intent出错", ShadowToast.getTextOfLatestToast())
    }
}
