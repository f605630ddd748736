/*
 * Covers the home tab: banner pages, the pop-up ad, news and hot-car rows, the quick shortcuts,
 * brand and body-type shortcuts, footprints and guesses, and nearby stores from the device
 * location. Each tap's result is read as the next activity started from the main activity, or as a
 * change in the buy-car list after switching tabs. Data comes from the test server, so the lists
 * are awaited before use.
 */
package com.calrevo.app.activity.main.fragment.home

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.calrevo.app.row
import com.calrevo.app.AppTest
import com.calrevo.app.R
import android.widget.LinearLayout
import android.widget.TextView
import com.calrevo.app.activity.InstallmentActivity
import com.calrevo.app.activity.MaintenanceCarActivity
import com.calrevo.app.activity.main.fragment.buyingcar.BuyingCarFragment
import com.calrevo.app.activity.main.fragment.buyingcar.adapter.CarAdapter
import com.calrevo.app.activity.search.SearchActivity
import com.calrevo.app.login.CertificationActivity
import com.calrevo.app.loginAs
import com.calrevo.app.provider.UserProvider
import com.calrevo.app.activity.ModifiedActivity
import com.calrevo.app.activity.NewsActivity
import com.calrevo.app.activity.ShowWebActivity
import com.calrevo.app.activity.main.MainActivity
import com.calrevo.app.activity.vehicledetails.VehicleDetailsActivity
import com.calrevo.app.awaitMain
import com.calrevo.app.http.bean.NewsBean
import com.calrevo.app.http.bean.VehicleDetailsBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zhpan.bannerview.BannerViewPager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class HomeJobsTest : AppTest() {

    /**
     * Performs the click and returns the intent it started; throws if nothing was started.
     */
    private fun startedBy(main: MainActivity, click: () -> Unit): Intent {
        click()
        return shadowOf(main).nextStartedActivity
    }

    @Test
    fun homeFeedBannerPopupNewsAndHotCars() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val hot = main.findViewById<RecyclerView>(R.id.rv_vehicle_list)
        val news = main.findViewById<RecyclerView>(R.id.rv_dynamic_list)
        val banner = main.findViewById<BannerViewPager<*>>(R.id.banner)
        val pages = banner.getChildAt(0) as ViewPager
        // Four banner pages, the hot cars and the news must all have arrived before any tap.
        awaitMain { (hot.adapter?.itemCount ?: 0) > 0 && (news.adapter?.itemCount ?: 0) > 0 && (pages.adapter?.count ?: 0) == 4 }

        // Stopping the auto-scroll and keeping four pages off screen leaves every page attached as
        // a child, so each can be clicked once.
        banner.stopLoop()
        pages.offscreenPageLimit = 4
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val targets = (0 until pages.childCount).map { i -> startedBy(main) { pages.getChildAt(i).performClick() } }
        assertEquals(setOf(MaintenanceCarActivity::class.java.name, VehicleDetailsActivity::class.java.name,
            ModifiedActivity::class.java.name, ShowWebActivity::class.java.name), targets.map { it.component!!.className }.toSet())
        // The banner page that opens vehicle details points at vehicle 1001.
        assertEquals("1001", targets.first { it.component!!.className == VehicleDetailsActivity::class.java.name }.getStringExtra("vehicle_ind"))

        // The pop-up advertisement shows only after its data arrives.
        awaitMain { ShadowDialog.getLatestDialog() != null }
        val popup = ShadowDialog.getLatestDialog()
        val toModified = startedBy(main) { popup.findViewById<View>(R.id.img_advertisement).performClick() }
        assertEquals(ModifiedActivity::class.java.name, toModified.component!!.className)

        // The item is read before tapping, so the extra can be compared to the id it was built
        // from.
        val newsItem = (news.adapter as BaseQuickAdapter<NewsBean, *>).getItem(0)
        row(news, 0).performClick()
        val toNews = shadowOf(main).nextStartedActivity
        assertEquals(NewsActivity::class.java.name, toNews.component!!.className)
        assertEquals(newsItem.id.toString(), toNews.getStringExtra("new_id"))

        val car = (hot.adapter as BaseQuickAdapter<VehicleDetailsBean, *>).getItem(0)
        row(hot, 0).performClick()
        val toCar = shadowOf(main).nextStartedActivity
        assertEquals(VehicleDetailsActivity::class.java.name, toCar.component!!.className)
        assertEquals(car.ind.toString(), toCar.getStringExtra("vehicle_ind"))
    }

    @Test
    fun shortcutsQuickCriteriaGuessLikeAndFootprint() {
        // Logged out, so the valuation shortcut is gated. The shortcuts after it open without
        // login.
        UserProvider.getInstance().token = ""
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun tap(id: Int) = startedBy(main) { main.findViewById<View>(id).performClick() }
        assertEquals(CertificationActivity::class.java.name, tap(R.id.tv_quick_3).component!!.className)
        assertEquals(MaintenanceCarActivity::class.java.name, tap(R.id.tv_quick_5).component!!.className)
        assertEquals(InstallmentActivity::class.java.name, tap(R.id.tv_quick_6).component!!.className)
        // The eighth shortcut passes `type` 2; the default of 0 makes a missing extra fail.
        assertEquals(2, tap(R.id.tv_quick_8).getIntExtra("type", 0))
        assertEquals(SearchActivity::class.java.name, tap(R.id.rrl_search).component!!.className)
        loginAs("13900090003")
        // After login the valuation shortcut passes the buyers' hall page as a relative web URL.
        assertEquals("view/buyHall.html", tap(R.id.tv_quick_4).getStringExtra("web_url"))

        val buying = main.supportFragmentManager.fragments.filterIsInstance<BuyingCarFragment>().single()
        fun cars() = (buying.requireView().findViewById<RecyclerView>(R.id.rv_car_list).adapter as CarAdapter).data
        val pager = main.findViewById<ViewPager>(R.id.vp_module)
        val brands = main.findViewById<LinearLayout>(R.id.ll_models)
        // Waits for the brand shortcuts, the second body-type label and the buy-car list's first
        // page of 20.
        awaitMain { brands.childCount > 0 && main.findViewById<TextView>(R.id.rtv_models_2).text == "SUV" && cars().size == 20 }
        // A brand shortcut switches to the buy-car tab and filters the list by that brand.
        brands.getChildAt(0).performClick()
        assertEquals(1, pager.currentItem)
        awaitMain { cars().isNotEmpty() && cars().all { it.carBrand.toInt() == 1 } }
        main.findViewById<View>(R.id.rtv_models_2).performClick()
        awaitMain { cars().isNotEmpty() && cars().all { it.carModel.toInt() == 2 } }
        // The new-energy entry gets its listener only after its data arrives, so it is awaited
        // before the tap.
        awaitMain { main.findViewById<View>(R.id.rl_xnyc).hasOnClickListeners() }
        main.findViewById<View>(R.id.rl_xnyc).performClick()
        // The new-energy filter must bring in every listed car and show one chip for it.
        awaitMain { cars().map { it.ind.toInt() }.containsAll(listOf(1009, 1010, 1011, 1012, 1013, 1014, 1019, 1020)) }
        val chips = buying.requireView().findViewById<LinearLayout>(R.id.ll_screen_label)
        assertEquals(1, chips.childCount)
        assertEquals("新能源车", chips.getChildAt(0).findViewById<TextView>(R.id.rtv_label).text)

        // Fetching the details of car 1005 directly is what the footprint list then shows as its
        // only row.
        kotlinx.coroutines.runBlocking { com.calrevo.app.http.repository.CarRepositoryLib().getCarOtherInfo("1005") }
        val rows = main.findViewById<LinearLayout>(R.id.ll_vehicle)
        main.findViewById<View>(R.id.tv_footprint).performClick()
        awaitMain { rows.childCount == 1 }
        assertEquals("1005", startedBy(main) { rows.getChildAt(0).performClick() }.getStringExtra("vehicle_ind"))
        main.findViewById<View>(R.id.tv_guesslike).performClick()
        // The guess-you-like tab fills the same container with eight rows.
        awaitMain { rows.childCount == 8 }
    }

    @Test
    fun nearbyStoresFromTheLastKnownLocation() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // Location permission and a network fix at 31.2, 121.5 let the home screen request stores
        // near that point.
        shadowOf(app).grantPermissions("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
        val lm = app.getSystemService(android.location.LocationManager::class.java)
        shadowOf(lm).setProviderEnabled("network", true)
        shadowOf(lm).simulateLocation(android.location.Location("network").apply { latitude = 31.2; longitude = 121.5 })
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val stores = main.findViewById<RecyclerView>(R.id.rv_franchisees_list)
        // Three stores come back, and the section holding them turns visible.
        awaitMain { (stores.adapter?.itemCount ?: 0) == 3 }
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.ll_franchisees).visibility)
        // A fixed 4000 by 400 size gets the first row bound so its name can be read.
        stores.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        stores.layout(0, 0, 4000, 400)
        assertEquals("卡睿沃加盟店(浦东)", stores.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_sotre_name).text)
    }
}
