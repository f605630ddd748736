/*
 * Exercises the buy-car tab: paging, sort, price and label filters, filter chips, brand and series
 * panels, and the consult dialog that leads to booking a viewing. `openTab` must run first,
 * because it sets `buying`. `cars` always reads the list adapter's current data, so checks after
 * each tap see the latest server reply. The `filtered` helper polls until the new list is
 * non-empty and every car matches.
 */
package com.calrevo.app.activity.main.fragment.buyingcar

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calrevo.app.row
import com.calrevo.app.AppTest
import com.calrevo.app.activity.ContractConsultingActivity
import com.calrevo.app.activity.LocationActivity
import com.calrevo.app.loginAs
import com.calrevo.app.TestServer
import com.calrevo.app.provider.UserProvider
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.text.SimpleDateFormat
import java.util.Date
import com.calrevo.app.R
import com.calrevo.app.activity.main.MainActivity
import com.calrevo.app.activity.main.fragment.buyingcar.adapter.CarAdapter
import com.calrevo.app.activity.vehicledetails.VehicleDetailsActivity
import com.calrevo.app.awaitMain
import com.calrevo.app.http.bean.VehicleDetailsBean
import com.calrevo.app.view.tab.HomeTabLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class BuyingCarJobsTest : AppTest() {

    /**
     * Set by `openTab`; any helper used before it throws.
     */
    private lateinit var buying: BuyingCarFragment
    /**
     * Read again on every access, so it reflects whatever the last request loaded.
     */
    private val cars: List<VehicleDetailsBean> get() = (buying.requireView().findViewById<RecyclerView>(R.id.rv_car_list).adapter as CarAdapter).data

    /** Taps the header [id] and returns the list of the panel it opens under [tag]. */
    private fun panel(id: Int, tag: String, list: Int): RecyclerView {
        buying.requireView().findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val rv = buying.childFragmentManager.findFragmentByTag(tag)!!.requireView().findViewById<RecyclerView>(list)
        awaitMain { (rv.adapter?.itemCount ?: 0) > 0 }
        return rv
    }

    /**
     * The non-empty check keeps an empty result from passing, since `all` is true on an empty
     * list.
     */
    private fun filtered(check: (VehicleDetailsBean) -> Boolean) = awaitMain { cars.isNotEmpty() && cars.all(check) }

    /** MainActivity on the tab 买车, its first page and header ad in. */
    private fun openTab(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (main.findViewById<HomeTabLayout>(R.id.htl_layout).getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        buying = main.supportFragmentManager.fragments.filterIsInstance<BuyingCarFragment>().single()
        // Ready means the first page of 20 cars has loaded and the advertisement header has been
        // added.
        awaitMain { cars.size == 20 && (buying.requireView().findViewById<RecyclerView>(R.id.rv_car_list).adapter as CarAdapter).headerLayoutCount == 1 }
        return main
    }

    @Test
    fun browseSortFilterChipsAndPaging() {
        val main = openTab()
        val v = buying.requireView()
        val adapter = v.findViewById<RecyclerView>(R.id.rv_car_list).adapter as CarAdapter
        // Loading the next page must append cars whose `ind` values do not repeat those already
        // shown.
        v.findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).autoLoadMore()
        awaitMain { cars.size > 20 }
        assertEquals(cars.size, cars.map { it.ind }.toSet().size)
        // A car with label 0 and mileage of at most 1 has no service fee shown. `own + 1` skips
        // the header row, as row 1 holds `cars[0]` below.
        val own = cars.indexOfFirst { it.carLabel.toInt() == 0 && it.mileage.toDouble() <= 1 }
        assertEquals(View.GONE, row(v.findViewById(R.id.rv_car_list), own + 1).findViewById<View>(R.id.tv_service_fee).visibility)

        adapter.headerLayout!!.findViewById<View>(R.id.img_avdertisement).performClick()
        // The header advertisement opens the details of vehicle 1002.
        assertEquals("1002", shadowOf(main).nextStartedActivity.getStringExtra("vehicle_ind"))
        row(v.findViewById(R.id.rv_car_list), 1).performClick()
        val detail = shadowOf(main).nextStartedActivity
        assertEquals(VehicleDetailsActivity::class.java.name, detail.component!!.className)
        assertEquals(cars[0].ind.toString(), detail.getStringExtra("vehicle_ind"))

        v.findViewById<View>(R.id.tv_sort).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        v.findViewById<View>(R.id.tv_sort3).performClick()
        // The third sort option orders by rising price and reloads from the first page, so the
        // list is back to 20 cars.
        awaitMain { cars.size == 20 && cars.zipWithNext().all { (a, b) -> a.currentPrice.toDouble() <= b.currentPrice.toDouble() } }
        assertTrue(ShadowToast.getTextOfLatestToast().matches(Regex("为您找到\\d+辆车")))

        // Price row 1 is the 5 to 10 range, and picking it adds one chip.
        row(panel(R.id.tv_price, "price", R.id.tv_price), 1).performClick()
        filtered { it.currentPrice.toDouble() in 5.0..10.0 }
        val chips = v.findViewById<LinearLayout>(R.id.ll_screen_label)
        assertEquals(1, chips.childCount)
        val labels = v.findViewById<LinearLayout>(R.id.ll_label)
        (0 until labels.childCount).map { labels.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.rtv_label).text == "秒杀" }.performClick()
        filtered { it.currentPrice.toDouble() in 5.0..10.0 && it.saleType.toInt() == 2 }
        // Tapping the chip drops the price range only. The label filter stays, so cars above 10
        // come back, and the chip row hides as no chip is left.
        chips.getChildAt(0).performClick()
        filtered { it.saleType.toInt() == 2 }
        assertTrue(cars.any { it.currentPrice.toDouble() > 10 })
        assertEquals(View.GONE, v.findViewById<View>(R.id.rl_screen_label).visibility)
        // Price row 4 is the open range from 30 up, shown on its chip as the label checked below.
        row(panel(R.id.tv_price, "price", R.id.tv_price), 4).performClick()
        filtered { it.currentPrice.toDouble() >= 30 && it.saleType.toInt() == 2 }
        assertEquals("30万以上", chips.getChildAt(0).findViewById<TextView>(R.id.rtv_label).text.toString())
        chips.getChildAt(0).performClick()
        awaitMain { cars.any { it.currentPrice.toDouble() < 30 } }

        val brands = panel(R.id.tv_brand, "brand", R.id.rv_brand)
        val brandList = brands.adapter as BaseQuickAdapter<*, *>
        awaitMain { brandList.data.isNotEmpty() && brandList.headerLayoutCount > 0 }
        // Picks the brand row just past the header rows, offset by one. The series list that then
        // fills belongs to that brand.
        row(brands, brandList.headerLayoutCount + 1).performClick()
        val series = buying.childFragmentManager.findFragmentByTag("brand")!!.requireView().findViewById<RecyclerView>(R.id.rv_series)
        awaitMain { (series.adapter?.itemCount ?: 0) > 0 }
        row(series, 0).performClick()
        // The series choice joins the label filter and gives a second chip.
        filtered { it.carSeries.toInt() == 101 && it.saleType.toInt() == 2 }
        assertEquals(2, chips.childCount)
    }

    @Test
    fun consultDialogThenBookAViewing() {
        loginAs("13900090004")
        val main = openTab()
        val car = cars[0]
        // Row 1 is `cars[0]`, because the header takes position 0.
        row(buying.requireView().findViewById(R.id.rv_car_list), 1).findViewById<View>(R.id.img_consulting).performClick()
        awaitMain { ShadowDialog.getShownDialogs().any { it.findViewById<View>(R.id.tv_car_name) != null } }
        // The consult dialog is found among the shown dialogs by its car name view, since other
        // dialogs may have opened after it.
        val dialog = ShadowDialog.getShownDialogs().last { it.findViewById<View>(R.id.tv_car_name) != null }
        assertEquals(car.carName, dialog.findViewById<TextView>(R.id.tv_car_name).text)
        dialog.findViewById<View>(R.id.tv_reservation).performClick()
        // Booking is refused until the agreement box is ticked.
        assertEquals("请阅读并同意协议", ShadowToast.getTextOfLatestToast())
        dialog.findViewById<View>(R.id.img_agreement_state).performClick()
        dialog.findViewById<View>(R.id.tv_reservation).performClick()
        val booking = shadowOf(main).nextStartedActivity
        assertEquals(ContractConsultingActivity::class.java.name, booking.component!!.className)

        val form = Robolectric.buildActivity(ContractConsultingActivity::class.java, booking).setup().get()
        assertEquals(car.carName, form.findViewById<TextView>(R.id.tv_name).text)
        // The phone is masked from the logged-in number 13900090004: the first three digits, four
        // stars, then the last three, giving `139****004`.
        assertEquals("139****004", form.findViewById<TextView>(R.id.tv_phone).text)
        // The form's two action buttons are children of the content root's first child: child 0
        // picks the time and child 1 submits.
        val buttons = form.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        ShadowLooper.idleMainLooper()
        // The city picker has no id to look up, so it is found by its hint.
        val pickCity = (0 until buttons.childCount).map { buttons.getChildAt(it) }.single { (it as? TextView)?.hint?.toString() == "Select city" }
        assertTrue(pickCity.isShown && pickCity.width > 0)
        buttons.getChildAt(1).performClick()
        // Submitting before a city and time are chosen only shows a toast.
        assertEquals("请选择城市和联系时间", ShadowToast.getTextOfLatestToast())
        pickCity.performClick()
        val pick = shadowOf(form).nextStartedActivity
        assertEquals(LocationActivity::class.java.name, pick.component!!.className)
        val cities = Robolectric.buildActivity(LocationActivity::class.java, pick).setup().get()
        // Choosing a city stores it in `UserProvider` and closes the picker; the form then shows
        // its merged name.
        cities.findViewById<View>(R.id.tv_city0).performClick()
        assertTrue(cities.isFinishing)
        val city = UserProvider.getInstance().getCurrentCity()!!
        assertEquals(city.mergerName, form.findViewById<TextView>(R.id.tv_city).text)
        buttons.getChildAt(0).performClick()
        ShadowLooper.idleMainLooper()
        // Confirming the time picker unchanged keeps its default, today's date.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSubmit).performClick()
        assertEquals(SimpleDateFormat("yyyy-MM-dd").format(Date()), form.findViewById<TextView>(R.id.tv_time).text)
        buttons.getChildAt(1).performClick()
        awaitMain { form.isFinishing }
        // The stored appointment carries the city id and its numeric parent id as the province.
        val booked = TestServer.server.appointments().first()
        assertEquals(city.city_id.toString(), booked.get("currentCity").asString)
        assertEquals(city.parentId.toString(), booked.get("currentProvincial").asString)
        assertTrue(booked.get("currentProvincial").asString.matches(Regex("\\d+")))
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast())
    }
}
