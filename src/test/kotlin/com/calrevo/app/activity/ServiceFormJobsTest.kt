/*
 * Drives each service form the way a user would: opening it, filling its fields, choosing a car
 * and photos, then submitting. It checks what the test server stored. The private helpers share
 * one order: `chooseCar` and `photo` fill the form, then `submit` counts the stored forms, sends,
 * and waits for the success toast. It then returns only the record this submission added. Uploaded
 * photos are checked by reading back, from the URL the server stored, the text written into the
 * picked file.
 */
package com.calrevo.app.activity

import android.app.Activity
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calrevo.app.tap
import com.calrevo.app.AppTest
import com.calrevo.app.R
import com.calrevo.app.TestServer
import com.calrevo.app.activity.main.MainActivity
import com.calrevo.app.awaitMain
import com.calrevo.app.http.bean.CarBrandBean
import com.calrevo.app.http.bean.CarSeriesBean
import com.calrevo.app.http.config.HttpConfig
import com.calrevo.app.login.CertificationActivity
import com.calrevo.app.loginAs
import com.calrevo.app.provider.UserProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonObject
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

class ServiceFormJobsTest : AppTest() {

    /**
     * Runs the full create–start–resume lifecycle, so the returned activity already has its views
     * and listeners in place.
     */
    private inline fun <reified T : Activity> open(): T = Robolectric.buildActivity(T::class.java).setup().get()

    private fun Activity.type(id: Int, s: String) = findViewById<EditText>(id).setText(s)

    /** Sends the form and returns what the server stored, after the app's success toast. */
    private fun Activity.submit(send: () -> Unit, toast: String, type: String): JsonObject {
        // The count taken before sending lets the lookup below skip forms that earlier steps or
        // tests stored.
        val before = TestServer.server.forms().size
        send()
        awaitMain { ShadowToast.getTextOfLatestToast() == toast }
        // A successful submit must also close the form, not just show the toast.
        assertTrue(isFinishing)
        // `single` fails if the new records hold no form of this type, or more than one, so a
        // double submit is caught here.
        return TestServer.server.forms().drop(before).single { it["_type"].asString == type }
    }

    /** Picks brand, series and model through the three dialogs; returns the label they make. */
    private fun Activity.chooseCar(): String {
        // The loop below reassigns this, and the wait lambda needs it assigned before the loop
        // reads it.
        lateinit var rv: RecyclerView
        // The tap is repeated on each poll until the brand list has data, because the list fills
        // only after the server answers.
        awaitMain {
            click(R.id.tv_car_model)
            rv = ShadowDialog.getLatestDialog().findViewById(R.id.rv_brand)
            (rv.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty()
        }
        val names = ArrayList<String>()
        repeat(3) {
            val dialog = ShadowDialog.getLatestDialog()
            rv = dialog.findViewById(R.id.rv_brand)
            val adapter = rv.adapter as BaseQuickAdapter<*, *>
            // Brand ids are Long and series ids are Int, hence the two `-1` literals. Entries with
            // id -1 are passed over, and the first real entry is picked at each of the three
            // levels.
            val i = adapter.data.indexOfFirst { it is CarBrandBean && it.id != -1L || it is CarSeriesBean && it.id != -1 }
            names += adapter.data[i].let { if (it is CarBrandBean) it.brand else (it as CarSeriesBean).series }
            // Gives the list a size so rows get bound; the 20000 px height keeps row `i` inside
            // the laid-out area.
            rv.measure(0, 0); rv.layout(0, 0, 1000, 20000)
            // Adapter positions count the header views, so the header count is added to the data
            // index.
            rv.findViewHolderForAdapterPosition(i + adapter.headerLayoutCount)!!.itemView.performClick()
            // Only the first two taps open a further dialog. After the third tap the model is set
            // and no new dialog is awaited.
            if (it < 2) awaitMain { ShadowDialog.getLatestDialog() !== dialog }
        }
        return names.joinToString(" ")
    }

    /** Picks a photo for the image view [id] as PictureSelector returns it. */
    private fun Activity.photo(id: Int, bytes: String) {
        Thread.sleep(850) // PictureSelector ignores a second tap within 800 ms
        click(id)
        // Takes the picker launch the tap made, then answers it with RESULT_OK and the chosen
        // media, as the picker would return it.
        val request = shadowOf(this).nextStartedActivityForResult
        // The file's content is the given text, so the stored upload can later be compared to it.
        val file = File.createTempFile("pic", ".jpg").apply { writeText(bytes) }
        shadowOf(this).receiveResult(request.intent, Activity.RESULT_OK,
            PictureSelector.putIntentResult(arrayListOf(LocalMedia().apply { realPath = file.path })))
    }

    /**
     * Reads back the body served at the stored URL, which should equal the text written into the
     * picked file.
     */
    private fun uploaded(url: String) = URL(url).readText()

    @Test
    fun instalmentLoanWithCarChainAndIdPhotosIsStored() {
        val main = open<MainActivity>()
        main.click(R.id.tv_quick_6)
        // The form is built from the intent the quick shortcut started, so it opens as the app
        // would launch it.
        val form = open<InstallmentActivity>(main.started())
        val car = form.chooseCar()
        assertEquals(car, form.findViewById<TextView>(R.id.tv_car_model).text)
        // After `chooseCar` the latest dialog is the model list. Its first entry with a real id is
        // the one that was tapped, so that id should be stored as `modelId`.
        val styles = (ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_brand).adapter as BaseQuickAdapter<*, *>).data
        val style = styles.first { it is CarBrandBean && it.id != -1L } as CarBrandBean
        form.photo(R.id.img_pic1, "front")
        form.photo(R.id.img_pic2, "back")
        form.type(R.id.edit_name, "赵六")
        form.type(R.id.edit_phone, "13900120010")
        form.type(R.id.edit_note, "三年期")
        // The counter shows the length of the three-character note against 50.
        assertEquals("3/50", form.findViewById<TextView>(R.id.tv_note_number).text)
        val stored = form.submit({ form.click(R.id.tv_commit) }, "提交成功", "cusFormCarInstalment")
        assertEquals("赵六", stored["cusName"].asString)
        assertEquals("三年期", stored["remark"].asString)
        assertEquals("front", uploaded(stored["cardJust"].asString))
        assertEquals("back", uploaded(stored["cardBack"].asString))
        assertEquals(style.id.toString(), stored["modelId"].asString)
    }

    @Test
    fun onlineInsuranceIsStoredWithLicencePhoto() {
        loginAs("13900120011")
        val form = open<InsuredActivity>()
        form.chooseCar()
        form.photo(R.id.img_pic1, "licence")
        form.type(R.id.edit_name, "孙七")
        form.type(R.id.edit_phone, "13900120011")
        val stored = form.submit({ form.click(R.id.tv_commit) }, "投保成功", "cusFormOnLineInsure")
        assertEquals("licence", uploaded(stored["carDrivingLicense"].asString))
        // Only the licence photo was picked, so the ID-front field is stored as an empty string.
        assertEquals("", stored["cardJust"].asString)
    }

    @Test
    fun insuranceCheckIsStored() {
        loginAs("13900120012")
        val form = open<CheckInsuranceActivity>()
        form.photo(R.id.img_pic, "check")
        form.type(R.id.edit_name, "周八")
        form.type(R.id.edit_phone, "13900120012")
        val stored = form.submit({ tap(form, "Commit") }, "提交成功", "cusFormInsurance")
        assertEquals("check", uploaded(stored["carDrivingLicense"].asString))
        // No car is chosen on this form, so the stored model id is the literal text `null`, not a
        // number.
        assertEquals("null", stored["modelId"].asString)
    }

    @Test
    fun agencyServiceIsStoredWithItsSixPhotos() {
        loginAs("13900120013")
        val form = open<HelpDealActivity>()
        form.photo(R.id.img_pic3, "driver")
        form.photo(R.id.img_pic6, "idback")
        form.type(R.id.edit_name, "吴九")
        form.type(R.id.edit_phone, "13900120013")
        val stored = form.submit({ tap(form, "Commit") }, "投保成功", "cusFormAgency")
        assertEquals("driver", uploaded(stored["driverLicense"].asString))
        assertEquals("idback", uploaded(stored["cardBack"].asString))
    }

    @Test
    fun franchiseEnquiryWithRegionIsStored() {
        loginAs("13900120014")
        val form = open<ChinaMerchantsActivity>()
        form.click(R.id.tv_city)
        // Picking a city goes through `LocationActivity`, opened from the intent the form started.
        // That activity writes the choice into `UserProvider`, and the form reads it back.
        val pickCity = open<LocationActivity>(form.started())
        pickCity.click(R.id.tv_city0)
        val city = UserProvider.getInstance().getCurrentCity()!!
        assertEquals(city.mergerName, form.findViewById<TextView>(R.id.tv_city).text)
        form.type(R.id.edit_name, "郑十")
        form.type(R.id.edit_phone, "13900120014")
        form.type(R.id.edit_industry, "汽车美容")
        val stored = form.submit({ form.click(R.id.tv_commit) }, "提交成功", "cusFormJoinIn")
        assertEquals("汽车美容", stored["industry"].asString)
        // The city id goes into `joinCity` and its parent id into `joinProvincial`.
        assertEquals(city.city_id.toString(), stored["joinCity"].asString)
        assertEquals(city.parentId.toString(), stored["joinProvincial"].asString)
    }

    @Test
    fun formsRequireNameAndPhone() {
        // Name is checked before phone: with both empty only the name toast shows, and once the
        // name is typed the phone toast follows.
        val form = open<InstallmentActivity>()
        form.click(R.id.tv_commit)
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast())
        form.type(R.id.edit_name, "赵六")
        form.click(R.id.tv_commit)
        assertEquals("请填写手机号", ShadowToast.getTextOfLatestToast())
        // The franchise form makes the same phone check once a name is given.
        val join = open<ChinaMerchantsActivity>()
        join.type(R.id.edit_name, "郑十")
        join.click(R.id.tv_commit)
        assertEquals("请填写手机号", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun valuationAndBuyersHallPagesCarryTheTokenAndTheirBridge() {
        // An empty token counts as logged out, so the valuation shortcut goes to
        // `CertificationActivity` instead of its page.
        UserProvider.getInstance().token = ""
        val main = open<MainActivity>()
        main.click(R.id.tv_quick_3)
        assertEquals(CertificationActivity::class.java.name, main.started().component!!.className)
        loginAs("13900120015")
        main.click(R.id.tv_quick_4)
        val hall = open<ValuationActivity>(main.started())
        val web = hall.findViewById<ViewGroup>(R.id.ll_user_agreement).getChildAt(0) as WebView
        // The page URL is the web base address plus the buyers' hall page, with the current token
        // appended to its query.
        assertEquals(HttpConfig.baseWebHttp + "view/buyHall.html?token=YanSongTfCarApp " + UserProvider.getInstance().token,
            shadowOf(web).lastLoadedUrl)
        // The page's script sees this bridge under the name `android`. Calling it from the test
        // mirrors a call from the page.
        val bridge = shadowOf(web).getJavascriptInterface("android") as ValuationActivity.AndroidInterface
        bridge.login()
        // The bridge's actions reach the activity on the main thread, so the start and the finish
        // are awaited rather than checked at once.
        awaitMain { shadowOf(hall).peekNextStartedActivity() != null }
        assertEquals(CertificationActivity::class.java.name, hall.started().component!!.className)
        bridge.back()
        awaitMain { hall.isFinishing }
    }
}
