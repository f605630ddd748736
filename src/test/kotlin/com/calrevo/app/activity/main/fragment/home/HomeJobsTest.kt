package com.calrevo.app.activity.main.fragment.home

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.calrevo.app.AppTest
import com.calrevo.app.R
import com.calrevo.app.activity.MaintenanceCarActivity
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

    private fun startedBy(main: MainActivity, click: () -> Unit): Intent {
        click()
        return shadowOf(main).nextStartedActivity
    }

    private fun clickRow(rv: RecyclerView, pos: Int) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        rv.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
    }

    @Test
    fun homeFeedBannerPopupNewsAndHotCars() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val hot = main.findViewById<RecyclerView>(R.id.rv_vehicle_list)
        val news = main.findViewById<RecyclerView>(R.id.rv_dynamic_list)
        val banner = main.findViewById<BannerViewPager<*>>(R.id.banner)
        val pages = banner.getChildAt(0) as ViewPager
        awaitMain { (hot.adapter?.itemCount ?: 0) > 0 && (news.adapter?.itemCount ?: 0) > 0 && (pages.adapter?.count ?: 0) == 4 }

        banner.stopLoop()
        pages.offscreenPageLimit = 4
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val targets = (0 until pages.childCount).map { i -> startedBy(main) { pages.getChildAt(i).performClick() } }
        assertEquals(setOf(MaintenanceCarActivity::class.java.name, VehicleDetailsActivity::class.java.name,
            ModifiedActivity::class.java.name, ShowWebActivity::class.java.name), targets.map { it.component!!.className }.toSet())
        assertEquals("1001", targets.first { it.component!!.className == VehicleDetailsActivity::class.java.name }.getStringExtra("vehicle_ind"))

        awaitMain { ShadowDialog.getLatestDialog() != null }
        val popup = ShadowDialog.getLatestDialog()
        val toModified = startedBy(main) { popup.findViewById<View>(R.id.img_advertisement).performClick() }
        assertEquals(ModifiedActivity::class.java.name, toModified.component!!.className)

        val newsItem = (news.adapter as BaseQuickAdapter<NewsBean, *>).getItem(0)
        clickRow(news, 0)
        val toNews = shadowOf(main).nextStartedActivity
        assertEquals(NewsActivity::class.java.name, toNews.component!!.className)
        assertEquals(newsItem.id.toString(), toNews.getStringExtra("new_id"))

        val car = (hot.adapter as BaseQuickAdapter<VehicleDetailsBean, *>).getItem(0)
        clickRow(hot, 0)
        val toCar = shadowOf(main).nextStartedActivity
        assertEquals(VehicleDetailsActivity::class.java.name, toCar.component!!.className)
        assertEquals(car.ind.toString(), toCar.getStringExtra("vehicle_ind"))
    }
}
