/*
 * Exercises the selling side end to end with Robolectric: personal and enterprise seller
 * applications, publishing a car in four release steps, the seller's car list, appointments and
 * profile, and each form's validation toasts. Setup is partly done by calling the repositories
 * inside runBlocking (seller approval, addCar) and partly through the UI. Screens are then driven
 * and checked against what the server returns. Screens are chained with open, which takes the
 * intent the previous activity last started and builds the real activity from it, so each step
 * must start its successor before open runs. awaitMain and settle wait for asynchronous answers,
 * and toasts are read as the latest one shown.
 */
package com.calrevo.app.activity.sellingcars

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calrevo.app.tap
import com.calrevo.app.AppTest
import com.calrevo.app.R
import com.calrevo.app.activity.LocationActivity
import com.calrevo.app.activity.main.MainActivity
import com.calrevo.app.activity.main.fragment.buyingcar.BuyingCarFragment
import com.calrevo.app.activity.sellingcars.activity.*
import com.calrevo.app.awaitMain
import com.calrevo.app.http.bean.PostCarInfoBean
import com.calrevo.app.http.bean.VehicleDetailsBean
import com.calrevo.app.http.repository.CardPayRepositoryLib
import com.calrevo.app.http.repository.CusCustomerCarRepositoryLib
import com.calrevo.app.loginAs
import com.calrevo.app.provider.UserProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.DoubleUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

class SellingJobsTest : AppTest() {

    /**
     * Asserts the activity last started from a is cls and builds it from that exact intent, so
     * extras arrive as sent. If nothing was started, the component lookup throws.
     */
    private fun <T : Activity> open(a: Activity, cls: Class<T>): T {
        val next = shadowOf(a).nextStartedActivity
        assertEquals(cls.name, next.component!!.className)
        return Robolectric.buildActivity(cls, next).setup().get()
    }

    /** Picks a photo: the picker started for result answers with one local file (its double-tap guard, kept across tests, reset). */
    private fun pick(a: Activity, img: Int) = pick(a, a.findViewById<View>(img))

    private fun pick(a: Activity, tile: View) {
        // DoubleUtils keeps lastClickTime in a static field, so a click soon after an earlier one,
        // even from another test, would be dropped as a double tap. Zeroing it by reflection lets
        // every pick's click through.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        tile.performClick()
        // The picker is started for result, and the same start is also drained from the plain
        // started-activity queue so a later open does not see the picker intent.
        val req = shadowOf(a).nextStartedActivityForResult.also { shadowOf(a).nextStartedActivity }
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", req.intent.component!!.className)
        // A tiny real temp file is the picked photo. realPath, cutPath and path all point at it,
        // so whichever one the screen reads, the file exists.
        val f = File.createTempFile("pic", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val m = LocalMedia().apply { realPath = f.path; cutPath = f.path; path = f.path }
        // The result is delivered under RESULT_OK with one LocalMedia in extra_result_media, as
        // the picker would return it.
        shadowOf(a).receiveResult(req.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("extra_result_media", arrayListOf(m)))
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    /** Logs [phone] in as an approved personal seller (the server's reviewer approves at once). */
    private fun seller(phone: String) = runBlocking {
        // Logs in, registers a business named from the phone, then logs in again so the session
        // carries the approved seller state.
        loginAs(phone)
        CardPayRepositoryLib().addCusBus(Gson().toJson(mapOf("busName" to "卖家$phone", "busPhone" to phone)).toRequestBody("application/json".toMediaType()))
        loginAs(phone)
    }

    /** Puts a car on sale for the logged-in seller, as step 4 sends it; returns its ind. */
    private fun addCar(vin: String, price: Double) = runBlocking {
        // Fills the fields step 4 posts. The car name ends with the VIN, which the tests use to
        // tell cars apart and check their order. Returns the server's data, the new car's ind, as
        // a string.
        val b = PostCarInfoBean()
        b.carInfoBasicDto.apply {
            carBrand = 1; carSeries = 101; carStyle = 1011; carName = "奥迪 A4L $vin"; carModel = 1; carColor = 1; gearboxType = 2
            driveType = 1; emissionStandardType = 6; currentCity = 110100; currentProvincial = 110000; dateOfRegistration = "2021-05-01"
            mileage = 3.0; displacement = 2.0; currentPrice = price
        }
        b.carInfoUseDto.apply { caVinNum = vin; carTransfer = "0" }
        b.carInfoPhotoDto.apply { detail = "img/car1.png"; carousel = detail }
        b.carInfoPriceDto.includeTransferFee = 0
        b.carInfoOwnerDto.apply { contactName = "王五"; contactNumber = "13900110099" }
        CusCustomerCarRepositoryLib().addCustomerCar(Gson().toJson(b).toRequestBody("application/json".toMediaType())).data.toString()
    }

    /** From the home screen's sell button to the seller's screen, on tab [tab]. */
    private fun sellerScreen(tab: String = "卖车"): SellingCarsActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.img_selling_cars).performClick()
        // tap must find the named tab on the tab layout, or the assertion fails.
        return open(main, SellingCarsActivity::class.java).also { assertTrue(tap(it.findViewById<View>(R.id.htl_layout), tab)) }
    }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /**
     * Scrolls so the holder at adapter position i is laid out, waits for it and returns its item
     * view. Positions are adapter positions, so header rows count.
     */
    private fun row(rv: RecyclerView, i: Int): View {
        rv.scrollToPosition(i)
        awaitMain { rv.findViewHolderForAdapterPosition(i) != null }
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * Every adapter item is cast to VehicleDetailsBean; an adapter holding another type makes this
     * throw.
     */
    private fun cars(rv: RecyclerView) = (rv.adapter as BaseQuickAdapter<*, *>).data.map { it as VehicleDetailsBean }

    /** Lets the screen's first calls to the server answer. */
    private fun settle() = (System.currentTimeMillis() + 1500).let { t -> awaitMain { System.currentTimeMillis() > t } }

    /** Opens the picker behind [label] and confirms its row [index]. */
    private fun choose(a: Activity, label: String, index: Int = 0) {
        assertTrue(tap(a, label))
        val d = ShadowDialog.getLatestDialog()
        // Index 0 keeps the picker's first row; a larger index sets the first NumberPicker column
        // of the options picker before confirming.
        if (index > 0) d.findViewById<ViewGroup>(R.id.optionspicker).getChildAt(0).let { (it as NumberPicker).value = index }
        d.findViewById<View>(R.id.btnSubmit).performClick()
    }

    /** Taps the row of the ChooseBrandDialog showing [name]. */
    private fun brandRow(name: String) {
        // Each brand level shows a dialog, so the latest one is awaited before its list is read.
        awaitMain { ShadowDialog.getLatestDialog()?.isShowing == true }
        val rv = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_brand)
        val a = rv.adapter as BaseQuickAdapter<*, *>
        // A row is found by the name appearing as a quoted JSON string value in the item's Gson
        // form. The header count is added to turn the data index into an adapter position.
        row(rv, a.data.indexOfFirst { Gson().toJson(it).contains("\"$name\"") } + a.headerLayoutCount).performClick()
    }

    /** For each step: does it, taps [label] on [a] and expects the step's toast. */
    private fun checks(a: Activity, label: String, vararg steps: Pair<() -> Any, String>) = steps.forEach { (fill, msg) ->
        fill()
        tap(a, label)
        awaitMain { toast() == msg }
    }

    private fun put(a: Activity, id: Int, v: String) = a.findViewById<EditText>(id).setText(v)

    @Test
    fun guideThenPersonalApplication() {
        // An account that is not yet a seller gets the guide instead of the seller screen.
        loginAs("13900110001")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.img_selling_cars).performClick()
        val guide = open(main, SellingGuideActivity::class.java)
        // The guide's content must load before applying.
        awaitMain { guide.findViewById<TextView>(R.id.tv_content).text.isNotEmpty() }
        assertTrue(tap(guide, "Apply personal"))
        val apply = open(guide, ApplyPersonalActivity::class.java)
        put(apply, R.id.edit_name, "张三")
        put(apply, R.id.edit_phone, "13900110001")
        pick(apply, R.id.img_idcard_1)
        pick(apply, R.id.img_idcard_2)
        apply.findViewById<View>(R.id.img_agreement_state).performClick()
        tap(apply, "Commit")
        awaitMain { toast() == "提交完成" }
        // After commit the form shows its under-review state. The stored record then holds both ID
        // card photo URLs, each under the upload path, so both picks were uploaded.
        assertEquals("审核中请耐心等待", text(apply, R.id.tv_info_2_tip))
        val saved = runBlocking { CardPayRepositoryLib().busInfoBasic().data!!.busCusInfoBasicDto!! }
        assertTrue(listOf(saved.cardJust, saved.cardBack).all { it.contains("/oss/android") })
    }

    @Test
    fun publishCarInFourSteps() {
        // Seller approval goes through the repositories, and the UI starts from the seller screen.
        seller("13900110002")
        val cars = sellerScreen()
        assertTrue(tap(cars, "Release car"))
        val s1 = open(cars, ReleaseCarSteps1Activity::class.java)
        settle()
        // Next with no brand chosen gives the pick-brand toast. The reset makes later reads see
        // only new toasts.
        tap(s1, "Next")
        assertEquals("请选择车辆品牌车型", toast())
        ShadowToast.reset()
        tap(s1.window.decorView, "Choose brand")
        // The brand dialog walks brand, then series, then style, and the screen shows the style's
        // full name.
        brandRow("奥迪")
        brandRow("A4L")
        brandRow("2022款 45 TFSI 豪华型")
        assertEquals("奥迪 A4L 2022款 45 TFSI 豪华型", text(s1, R.id.tv_car_brand))
        // Photos are picked for the img_car_1 and img_jsz tiles.
        pick(s1, R.id.img_car_1)
        pick(s1, R.id.img_jsz)
        tap(s1.window.decorView, "Pic detail")
        // The photo grid is started for result, and its plain start is drained too.
        val grid = shadowOf(s1).nextStartedActivityForResult.also { shadowOf(s1).nextStartedActivity }
        // On a device the grid gets its own copy of the photo list (the intent is parcelled); so here too.
        val copy = Parcel.obtain().run { grid.intent.writeToParcel(this, 0); setDataPosition(0); Intent.CREATOR.createFromParcel(this) }
        val pics = Robolectric.buildActivity(ReleaseCarSteps1PicActivity::class.java, copy).setup().get()
        // Picking into the grid's second row adds a second photo, so carPics holds 2 paths.
        pick(pics, row(pics.findViewById(R.id.rv_list), 1))
        tap(pics, "Next")
        assertEquals(2, shadowOf(pics).resultIntent.getStringArrayListExtra("carPics")!!.size)
        // Step 1 receives the grid's own result code and intent, as the system would route them
        // back.
        shadowOf(s1).receiveResult(grid.intent, shadowOf(pics).resultCode, shadowOf(pics).resultIntent)
        tap(s1.window.decorView, "Next")
        val s2 = open(s1, ReleaseCarSteps2Activity::class.java)
        // This VIN must not already be on the server, or step 2 stops with the VIN-taken toast.
        put(s2, R.id.edit_input_vin, "LFV2A21K9N4000002")
        put(s2, R.id.edit_input_course, "3.5")
        put(s2, R.id.edit_displacement, "2.0")
        settle()
        // Pickers at index 0 keep their first row; color and transfer count take row 1.
        choose(s2, "Select time")
        choose(s2, "Select color", 1)
        choose(s2, "Select gearbox")
        choose(s2, "Select drive")
        choose(s2, "Select PF")
        choose(s2, "Select GHNumber", 1)
        choose(s2, "Select model")
        tap(s2.window.decorView, "Select are")
        // The region is the location screen's first city.
        open(s2, LocationActivity::class.java).findViewById<View>(R.id.tv_city0).performClick()
        tap(s2.window.decorView, "Next")
        // Next either starts step 3 or shows a validation toast. Waiting for either and then
        // asserting no toast makes a failed rule report its message.
        awaitMain { shadowOf(s2).peekNextStartedActivity() != null || toast() != null }
        assertEquals(null, toast())
        val s3 = open(s2, ReleaseCarSteps3Activity::class.java)
        tap(s3.window.decorView, "Next")
        val s4 = open(s3, ReleaseCarSteps4Activity::class.java)
        put(s4, R.id.edit_price, "18.8")
        put(s4, R.id.edit_name, "李四")
        put(s4, R.id.edit_phone, "13900110002")
        choose(s4, "Select GHF")
        tap(s4.window.decorView, "Next")
        // Step 4 posts the car, and the success screen starts only once the server answers.
        awaitMain { shadowOf(s4).peekNextStartedActivity() != null }
        val done = open(s4, ReleaseCarSuccessfulActivity::class.java)
        tap(done, "My car")
        val mine = open(done, SellingCarsActivity::class.java)
        val list = mine.findViewById<RecyclerView>(R.id.rv_car_list)
        // The seller's list now shows the new car as its only one.
        awaitMain { cars(list).isNotEmpty() }
        val car = cars(list)[0]
        assertEquals("奥迪 A4L 2022款 45 TFSI 豪华型", car.carName)
        assertEquals("1辆", text(mine, R.id.tv_all_car_number))
        // A fresh home screen's buying list must include the car by ind, so it went on sale.
        val market = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val rv = market.supportFragmentManager.fragments.first { it is BuyingCarFragment }.requireView().findViewById<RecyclerView>(R.id.rv_car_list)
        awaitMain { cars(rv).isNotEmpty() }
        assertTrue(cars(rv).any { it.ind == car.ind })
        // picture holds the photo URLs joined by commas; its 2 entries match the grid's carPics
        // count.
        assertEquals(2, car.picture.split(",").size)
    }

    @Test
    fun myCarsForSale() {
        seller("13900110003")
        // Two cars are added through the repository; a is the ind of the 12.0 one.
        val a = addCar("LFV2A21K9N4000031", 12.0)
        addCar("LFV2A21K9N4000032", 9.0)
        val store = sellerScreen()
        val rv = store.findViewById<RecyclerView>(R.id.rv_car_list)
        awaitMain { cars(rv).size == 2 && store.findViewById<TextView>(R.id.tv_name).text.isNotEmpty() }
        // The default order puts the later-added car first, checked by the VIN's last three
        // characters.
        assertEquals(listOf("032", "031"), cars(rv).map { it.carName.takeLast(3) })
        assertEquals("卖家13900110003", text(store, R.id.tv_name))
        assertEquals("2辆", text(store, R.id.tv_all_car_number))
        assertTrue(store.findViewById<TextView>(R.id.rtv_car_info_number).text.startsWith("上架中：2辆"))

        // Refreshing the second row (the older car, a) moves it to the top, which the wait checks
        // by ind.
        row(rv, 1).findViewById<View>(R.id.tv_flush).performClick()
        awaitMain { cars(rv)[0].ind.toString() == a }
        assertEquals("车辆刷新完成", toast())
        // The second sort button puts the lowest price first, so the 9.0 car leads.
        store.findViewById<RadioGroup>(R.id.rg_sort).getChildAt(1).performClick()
        awaitMain { cars(rv)[0].currentPrice.toDouble() == 9.0 }
        // Deleting that first row leaves only car a.
        row(rv, 0).findViewById<View>(R.id.tv_delete).performClick()
        awaitMain { cars(rv).map { it.ind.toString() } == listOf(a) }

        row(rv, 0).performClick()
        assertEquals(a, shadowOf(store).nextStartedActivity.getStringExtra("vehicle_ind"))
        // Edit opens step 1 prefilled from the server. Waiting for the brand text to end with the
        // VIN suffix shows the data arrived.
        row(rv, 0).findViewById<View>(R.id.tv_edit).performClick()
        val s1 = open(store, ReleaseCarSteps1Activity::class.java)
        awaitMain { s1.findViewById<TextView>(R.id.tv_car_brand).text.endsWith("031") }
        settle()
        tap(s1.window.decorView, "Next")
        val s2 = open(s1, ReleaseCarSteps2Activity::class.java)
        assertEquals("LFV2A21K9N4000031", text(s2, R.id.edit_input_vin))
        // Registration date 2021-05-01 shows as year and month only.
        assertEquals("2021-05", text(s2, R.id.tv_registration_time))
        tap(s2.window.decorView, "Next")
        val s3 = open(s2, ReleaseCarSteps3Activity::class.java)
        tap(s3.window.decorView, "Next")
        val s4 = open(s3, ReleaseCarSteps4Activity::class.java)
        // Only the price changes; every other step keeps its loaded values.
        put(s4, R.id.edit_price, "11.5")
        tap(s4.window.decorView, "Next")
        awaitMain { shadowOf(s4).peekNextStartedActivity() != null }
        open(s4, ReleaseCarSuccessfulActivity::class.java)
        // The edited car stays first with price 11.5. Its name no longer carries addCar's VIN
        // suffix and is now the style's full name.
        awaitMain { cars(rv)[0].currentPrice.toDouble() == 11.5 }
        assertEquals("奥迪 A4L 2020款 40 TFSI 时尚型", cars(rv)[0].carName)
    }

    @Test
    fun appointmentsBookedByBuyers() {
        seller("13900110004")
        val car = addCar("LFV2A21K9N4000041", 15.0)
        // A second account books the car through the repository. loginAs returns the user whose
        // nickname the row must show.
        val buyer = loginAs("13900110005")
        runBlocking { CusCustomerCarRepositoryLib().appointment(car, "110100", "110000", "13900110005", "android", "2026-12-24") }
        // Logging back in as the seller shows the booking on the appointments tab.
        loginAs("13900110004")
        val store = sellerScreen("我的预约")
        val rv = store.findViewById<RecyclerView>(R.id.rv_order_list)
        // Both the adapter's count and its data are checked before row 0 is read.
        awaitMain { (rv.adapter?.itemCount ?: 0) > 0 && (rv.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }
        val r = row(rv, 0)
        assertEquals(listOf("奥迪 A4L LFV2A21K9N4000041", "咨询时间：2026-12-24", "咨询人：${buyer.nickname}", "联系电话：13900110005"),
            listOf(R.id.tv_reservation_car, R.id.tv_reservation_time, R.id.tv_reservation_name, R.id.tv_reservation_phone)
                .map { r.findViewById<TextView>(it).text.toString() })
        // With CALL_PHONE granted, the call button starts an ACTION_CALL to the booker's number.
        shadowOf(store.application).grantPermissions(Manifest.permission.CALL_PHONE)
        r.findViewById<View>(R.id.tv_reservation_call).performClick()
        awaitMain { shadowOf(store).peekNextStartedActivity() != null }
        val call = shadowOf(store).nextStartedActivity
        assertEquals(Intent.ACTION_CALL to "tel:13900110005", call.action to call.dataString)
    }

    @Test
    fun sellerInfoAndItsUpdate() {
        seller("13900110006")
        val store = sellerScreen("我的信息")
        // The business name set in seller() shows on the info tab.
        awaitMain { text(store, R.id.tv_info_name) == "卖家13900110006" }
        assertEquals("13900110006", text(store, R.id.tv_info_phone))
        store.findViewById<View>(R.id.tv_update).performClick()
        val apply = open(store, ApplyPersonalActivity::class.java)
        // Update opens the personal form prefilled with the stored data.
        awaitMain { text(apply, R.id.edit_name) == "卖家13900110006" }
        put(apply, R.id.edit_email, "seller@example.cn")
        // Only the email changes, and the agreement is ticked before committing.
        apply.findViewById<View>(R.id.img_agreement_state).performClick()
        tap(apply, "Commit")
        awaitMain { toast() == "修改提交完成" }
        // A new seller screen reloads from the server and must show the new email.
        val again = sellerScreen("我的信息")
        awaitMain { text(again, R.id.tv_info_email) == "seller@example.cn" }
    }

    @Test
    fun enterpriseApplication() {
        loginAs("13900110007")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.img_selling_cars).performClick()
        val guide = open(main, SellingGuideActivity::class.java)
        assertTrue(tap(guide, "Apply platform"))
        val apply = open(guide, ApplyPlatformActivity::class.java)
        mapOf(R.id.edit_name to "卡睿沃车行", R.id.edit_number to "91110000MA01", R.id.edit_contact_name to "赵六",
            R.id.edit_contact_phone to "13900110007", R.id.edit_address_detail to "建国路1号").forEach { (id, v) -> apply.findViewById<EditText>(id).setText(v) }
        // The detail-address counter shows the typed length over the limit: the address typed has
        // 5 characters, so "5/30".
        assertEquals("5/30", text(apply, R.id.tv_address_detail_tip))
        tap(apply, "Select are")
        open(apply, LocationActivity::class.java).findViewById<View>(R.id.tv_city0).performClick()
        // The picked city fills the region field.
        assertTrue(text(apply, R.id.edit_address).contains("市"))
        pick(apply, R.id.img_license)
        apply.findViewById<View>(R.id.img_agreement_state).performClick()
        tap(apply, "Commit")
        awaitMain { toast() == "提交完成" }
        assertEquals("审核中请耐心等待", text(apply, R.id.tv_info_2_tip))
        // Logging in again picks up the new application state, so the info tab shows the
        // platform's fields.
        loginAs("13900110007")
        val store = sellerScreen("我的信息")
        awaitMain { text(store, R.id.tv_platform_name) == "卡睿沃车行" }
        assertEquals(listOf("91110000MA01", "赵六", "13900110007"),
            listOf(R.id.tv_platform_id, R.id.tv_platform_contact, R.id.tv_platform_contact_phone).map { text(store, it) })

        // The stored record is read before editing so fields that must survive can be compared
        // after.
        val before = runBlocking { CardPayRepositoryLib().busInfoBasic().data.busPlatInfoBasicDto!! }
        store.findViewById<View>(R.id.tv_update).performClick()
        val edit = open(store, ApplyPlatformActivity::class.java)
        awaitMain { text(edit, R.id.edit_name) == "卡睿沃车行" }
        assertEquals("建国路1号", text(edit, R.id.edit_address_detail))
        put(edit, R.id.edit_contact_name, "钱七")
        // The stored region is kept when no other is picked.
        edit.findViewById<View>(R.id.img_agreement_state).performClick()
        tap(edit, "Commit")
        awaitMain { toast() == "修改提交完成" }
        val after = runBlocking { CardPayRepositoryLib().busInfoBasic().data.busPlatInfoBasicDto!! }
        // Checking that before has a licence and a positive city means matching values cannot be
        // empty or zero on both sides. Id, licence, city and province must equal their values from
        // before the edit.
        assertTrue(before.busLicense.isNotEmpty() && before.addrCity > 0)
        assertEquals(listOf(before.id, before.busLicense, "钱七", before.addrCity, before.addrProvincial),
            listOf(after.id, after.busLicense, after.busName, after.addrCity, after.addrProvincial))
    }

    @Test
    fun applicationFormChecks() {
        loginAs("13900110008")
        // Forms are built directly. Each fill adds one field, so the expected toasts give the
        // personal form's check order: agreement, then name, then phone.
        val p = Robolectric.buildActivity(ApplyPersonalActivity::class.java).setup().get()
        checks(p, "Commit", {} to "请阅读并同意协议", { p.findViewById<View>(R.id.img_agreement_state).performClick() } to "请输入姓名",
            { put(p, R.id.edit_name, "张三") } to "请输入手机号")
        val e = Robolectric.buildActivity(ApplyPlatformActivity::class.java).setup().get()
        // The enterprise form checks company name, contact name, contact phone, then region.
        checks(e, "Commit", { e.findViewById<View>(R.id.img_agreement_state).performClick() } to "请输入企业名称",
            { put(e, R.id.edit_name, "车行") } to "请输入联系人姓名", { put(e, R.id.edit_contact_name, "赵六") } to "请输入联系人手机号",
            { put(e, R.id.edit_contact_phone, "13900110008") } to "请选择所在地区")
        tap(e, "Select are")
        open(e, LocationActivity::class.java).findViewById<View>(R.id.tv_city0).performClick()
        // With a region chosen, the address detail and the licence photo are the last two rules.
        checks(e, "Commit", {} to "请输入详细地址", { put(e, R.id.edit_address_detail, "建国路1号") } to "请上传营业执照")
    }

    @Test
    fun releaseStepChecksAndTakenVin() {
        seller("13900110009")
        // Step 2 is built around an empty PostCarInfoBean, so every field starts unset.
        val s2 = Robolectric.buildActivity(ReleaseCarSteps2Activity::class.java,
            Intent().putExtra("postCarInfoBean", PostCarInfoBean())).setup().get()
        settle()
        // A 9-character VIN gets the wrong-VIN toast while the 17-character one passes the format
        // check. The remaining fields follow the screen's check order.
        checks(s2, "Next", {} to "请输入VIN码", { put(s2, R.id.edit_input_vin, "LFV2A21K9") } to "请输入正确的VIN码",
            { put(s2, R.id.edit_input_vin, "LVSHCAMB000020007") } to "请输入里程", { put(s2, R.id.edit_input_course, "2") } to "请输入排量",
            { put(s2, R.id.edit_displacement, "1.5") } to "请选择上牌时间", { choose(s2, "Select time") } to "请选择车辆颜色",
            { choose(s2, "Select color") } to "请选择变速箱类型", { choose(s2, "Select gearbox") } to "请选择驱动方式",
            { choose(s2, "Select drive") } to "请选择排放标准", { choose(s2, "Select PF") } to "请选择过户次数",
            { choose(s2, "Select GHNumber") } to "请选择车辆车型", { choose(s2, "Select model") } to "请选择所在地区")
        tap(s2.window.decorView, "Select are")
        open(s2, LocationActivity::class.java).findViewById<View>(R.id.tv_city0).performClick()
        // With every field valid, the server rejects this VIN as already used, and no step 3 is
        // started.
        checks(s2, "Next", {} to "该车架号已被使用")
        assertEquals(null, shadowOf(s2).nextStartedActivity)

        // Step 4's rules are price, contact, contact phone, then whether the transfer fee is
        // included.
        val s4 = Robolectric.buildActivity(ReleaseCarSteps4Activity::class.java,
            Intent().putExtra("postCarInfoBean", PostCarInfoBean())).setup().get()
        checks(s4, "Next", {} to "请输入车辆价格", { put(s4, R.id.edit_price, "9") } to "请输入联系人",
            { put(s4, R.id.edit_name, "李四") } to "请输入联系人手机号", { put(s4, R.id.edit_phone, "13900110009") } to "请选择是否包含过户费")
    }

    @Test
    fun myCarsPageByPageAndExpiredSession() {
        seller("13900110010")
        // %02d pads the index: it=0 gives LFV2A21K9N4000100, it=20 gives ...120. Prices run from
        // 10.0 up.
        repeat(21) { addCar("LFV2A21K9N40001%02d".format(it), 10.0 + it) }
        val store = sellerScreen()
        val rv = store.findViewById<RecyclerView>(R.id.rv_car_list)
        // The first page holds 20 cars, and loading more brings the 21st.
        awaitMain { cars(rv).size == 20 }
        store.findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).autoLoadMore()
        awaitMain { cars(rv).size == 21 }
        // Newest first puts the first-added car, VIN ending 100, at position 20.
        assertEquals("LFV2A21K9N4000100", cars(rv)[20].carName.takeLast(17))

        // The header refresh button shows the refresh-done toast.
        store.findViewById<View>(R.id.img_refresh).performClick()
        awaitMain { toast() == "车辆刷新完成" }
        // With the token replaced by one the server rejects, the same tap ends in the
        // session-expired toast.
        UserProvider.getInstance().token = "expired"
        store.findViewById<View>(R.id.img_refresh).performClick()
        awaitMain { toast() == "登录状态失效，请重新登录" }
    }
}
