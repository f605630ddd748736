package com.calrevo.app.activity.main.fragment.buyingcar

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calrevo.app.AppTest
import com.calrevo.app.R
import com.calrevo.app.activity.ContractConsultingActivity
import com.calrevo.app.activity.LocationActivity
import com.calrevo.app.activity.main.MainActivity
import com.calrevo.app.activity.main.fragment.buyingcar.adapter.CarAdapter
import com.calrevo.app.awaitMain
import com.calrevo.app.loginAs
import com.calrevo.app.view.tab.HomeTabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date

class ConsultJobsTest : AppTest() {

    @Test
    fun consultDialogThenBookAViewing() {
        loginAs("13900090004")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (main.findViewById<HomeTabLayout>(R.id.htl_layout).getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        val buying = main.supportFragmentManager.fragments.filterIsInstance<BuyingCarFragment>().single()
        val rv = buying.requireView().findViewById<RecyclerView>(R.id.rv_car_list)
        awaitMain { (rv.adapter as CarAdapter).data.size == 20 && (rv.adapter as CarAdapter).headerLayoutCount == 1 }
        val car = (rv.adapter as CarAdapter).data[0]
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.img_consulting).performClick()
        awaitMain { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(car.carName, dialog.findViewById<TextView>(R.id.tv_car_name).text)
        dialog.findViewById<View>(R.id.tv_reservation).performClick()
        assertEquals("请阅读并同意协议", ShadowToast.getTextOfLatestToast())
        dialog.findViewById<View>(R.id.img_agreement_state).performClick()
        dialog.findViewById<View>(R.id.tv_reservation).performClick()
        val booking = shadowOf(main).nextStartedActivity
        assertEquals(ContractConsultingActivity::class.java.name, booking.component!!.className)

        val form = Robolectric.buildActivity(ContractConsultingActivity::class.java, booking).setup().get()
        assertEquals(car.carName, form.findViewById<TextView>(R.id.tv_name).text)
        assertEquals("139****004", form.findViewById<TextView>(R.id.tv_phone).text)
        form.selectAre()
        val pick = shadowOf(form).nextStartedActivity
        assertEquals(LocationActivity::class.java.name, pick.component!!.className)
        val cities = Robolectric.buildActivity(LocationActivity::class.java, pick).setup().get()
        cities.findViewById<View>(R.id.tv_city0).performClick()
        assertTrue(cities.isFinishing)
        assertTrue(form.findViewById<TextView>(R.id.tv_city).text.isNotEmpty())
        form.selectTime()
        ShadowLooper.idleMainLooper()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSubmit).performClick()
        assertEquals(SimpleDateFormat("yyyy-MM-dd").format(Date()), form.findViewById<TextView>(R.id.tv_time).text)
        form.toContract()
        awaitMain { form.isFinishing }
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast())
    }
}
