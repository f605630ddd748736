/*
 * Checks the two home shortcuts that open NewCarActivity: the deals list and the new-car list.
 * They share the screen but differ in data, in where the header ad goes and in the extras a row
 * passes on. open clicks a home view, builds the started screen and waits for both its cars and
 * its header ad. next runs a click and returns the Intent it started. Row clicks use position 1
 * because the ad header takes position 0.
 */
package com.calrevo.app.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calrevo.app.row
import com.calrevo.app.AppTest
import com.calrevo.app.R
import com.calrevo.app.activity.main.MainActivity
import com.calrevo.app.activity.main.fragment.buyingcar.adapter.CarAdapter
import com.calrevo.app.activity.search.SearchActivity
import com.calrevo.app.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class NewCarJobsTest : AppTest() {

    /** Opens NewCarActivity from the home view [id], waits for its list and header ad, and returns it with its cars. */
    private fun open(main: MainActivity, id: Int): Pair<NewCarActivity, CarAdapter> {
        main.findViewById<View>(id).performClick()
        val a = Robolectric.buildActivity(NewCarActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val adapter = a.findViewById<RecyclerView>(R.id.rv_car_list).adapter as CarAdapter
        // The cars and the ad header load separately, so the wait needs both the data and a header
        // count of exactly 1.
        awaitMain { adapter.data.isNotEmpty() && adapter.headerLayoutCount == 1 }
        return a to adapter
    }

    /**
     * The start is taken off the shadow's queue, so each call returns what this click started.
     */
    private fun next(a: NewCarActivity, click: () -> Unit): Intent { click(); return shadowOf(a).nextStartedActivity }

    @Test
    fun dealsAndNewCars() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val (deals, dealCars) = open(main, R.id.tv_quick_8)
        // Every car in the deals list has saleType 2.
        assertEquals(listOf(2), dealCars.data.map { it.saleType.toInt() }.distinct())
        assertEquals(MaintenanceCarActivity::class.java.name,
            next(deals) { dealCars.headerLayout!!.findViewById<View>(R.id.ad_car_image_view).performClick() }.component!!.className)
        val toUsed = next(deals) { row(deals.findViewById(R.id.rv_car_list), 1).performClick() }
        assertEquals(dealCars.data[0].ind.toString(), toUsed.getStringExtra("vehicle_ind"))
        // A deal row opens the car detail with the car's ind and vehicle_type 0. A new-car row
        // passes id instead, with type 1.
        assertEquals(0, toUsed.getIntExtra("vehicle_type", -1))

        val (news, newCars) = open(main, R.id.tv_new_car)
        assertEquals(6, newCars.data.size)
        // The screening control is hidden on the new-car list.
        assertEquals(View.GONE, news.findViewById<View>(R.id.tv_screening).visibility)
        assertEquals("1002", next(news) { newCars.headerLayout!!.findViewById<View>(R.id.ad_car_image_view).performClick() }.getStringExtra("vehicle_ind"))
        val toNew = next(news) { row(news.findViewById(R.id.rv_car_list), 1).performClick() }
        assertEquals(newCars.data[0].id.toString(), toNew.getStringExtra("vehicle_ind"))
        assertEquals(1, toNew.getIntExtra("vehicle_type", -1))
        val search = next(news) { news.findViewById<View>(R.id.rrl_search).performClick() }
        assertEquals(SearchActivity::class.java.name, search.component!!.className)
        // Search opened from the new-car list gets type 1.
        assertEquals(1, search.getIntExtra("type", -1))

        // Opening the sort menu and idling lets its options appear before tv_sort2 is clicked. The
        // list must then hold the same six cars with prices that never rise, compared as Double:
        // for example 30.5 before 20.
        news.findViewById<View>(R.id.tv_sort).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        news.findViewById<View>(R.id.tv_sort2).performClick()
        awaitMain { newCars.data.size == 6 && newCars.data.zipWithNext().all { (a, b) -> a.currentPrice.toDouble() >= b.currentPrice.toDouble() } }
    }
}
