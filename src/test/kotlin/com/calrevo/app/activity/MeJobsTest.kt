package com.calrevo.app.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.calrevo.app.activity.collection.CollectionActivity
import com.calrevo.app.activity.collection.fragment.CollectionFragment
import com.calrevo.app.activity.footprint.FootprintActivity
import com.calrevo.app.activity.vehicledetails.VehicleDetailsActivity
import com.calrevo.app.http.bean.VehicleDetailsBean
import java.net.URL
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calrevo.app.AppTest
import com.calrevo.app.R
import com.calrevo.app.activity.address.AddAndEditAddressActivity
import com.calrevo.app.activity.address.AddressActivity
import com.calrevo.app.activity.address.adapter.AddressAdapter
import com.calrevo.app.activity.main.MainActivity
import com.calrevo.app.awaitMain
import com.calrevo.app.loginAs
import com.sybeto.lib_city.adapter.CityAdapter
import com.sybeto.lib_city.bean.JsonCityBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class MeJobsTest : AppTest() {

    private fun click(root: View, text: String) {
        val found = ArrayList<View>()
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        found.last { (it as TextView).text == text }.performClick()
    }

    private fun click(a: Activity, text: String) = click(a.window.decorView, text)

    /** Taps a Me-tab entry as [phone] and returns the screen it starts. */
    private fun fromMe(phone: String, entry: String): Intent {
        loginAs(phone)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        click(main, entry)
        return shadowOf(main).nextStartedActivity
    }

    private inline fun <reified T : Activity> open(i: Intent): T {
        assertEquals(T::class.java.name, i.component!!.className)
        return Robolectric.buildActivity(T::class.java, i).setup().get()
    }

    private fun RecyclerView.row(item: Int): View {
        val pos = item + ((adapter as? BaseQuickAdapter<*, *>)?.headerLayoutCount ?: 0)
        scrollToPosition(pos)
        measure(0, 0); layout(0, 0, 480, 4000)
        return findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /** Plays the web engine: fetches the page the screen's WebView was told to load. */
    private fun webRead(a: Activity): String {
        val web = a.findViewById<ViewGroup>(R.id.ll_web).getChildAt(0) as WebView
        return URL(shadowOf(web).lastLoadedUrl.replace(" ", "%20")).readText()
    }

    private fun <T> rv(f: Fragment) = f.requireView().findViewById<RecyclerView>(R.id.rv_car_list).adapter as BaseQuickAdapter<T, *>

    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun addressAddThenEditWithChecksAndRegionPicker() {
        val list = open<AddressActivity>(fromMe("13900130001", "My address"))
        val rv = list.findViewById<RecyclerView>(R.id.rv_address_list)
        list.findViewById<View>(R.id.tv_add_address).performClick()
        val form = open<AddAndEditAddressActivity>(shadowOf(list).nextStartedActivity)
        click(form, "Save")
        assertEquals("请输入姓名", toast())
        form.findViewById<EditText>(R.id.edit_name).setText("张三")
        click(form, "Save")
        assertEquals("请输入手机号", toast())
        form.findViewById<EditText>(R.id.edit_phone).setText("13900130001")
        click(form, "Save")
        assertEquals("请选择市级所在区域", toast())

        click(form, "Set city")
        val picker = shadowOf(form).nextStartedActivity
        assertTrue(picker.getBooleanExtra("current_state", false))
        val loc = open<LocationActivity>(picker)
        val cities = loc.findViewById<RecyclerView>(R.id.rv_city)
        val province = (cities.adapter as CityAdapter).data.indexOfFirst { it is JsonCityBean && it.name == "广东省" }
        cities.row(province).performClick()
        cities.row(province + 1).performClick()
        assertTrue(loc.isFinishing)
        assertEquals("广东省,广州市", form.findViewById<TextView>(R.id.edit_address).text.toString())
        click(form, "Save")
        assertEquals("请输入详细地址", toast())
        form.findViewById<EditText>(R.id.edit_address_detail).setText("天河路1号")
        click(form, "Save")
        awaitMain { form.isFinishing }
        assertEquals("添加成功", toast())

        val again = Robolectric.buildActivity(AddressActivity::class.java).setup().get()
        val rows = again.findViewById<RecyclerView>(R.id.rv_address_list)
        awaitMain { (rows.adapter as AddressAdapter).data.isNotEmpty() }
        rows.row(0).findViewById<View>(R.id.tv_edit).performClick()
        val edit = open<AddAndEditAddressActivity>(shadowOf(again).nextStartedActivity)
        assertEquals("张三", edit.findViewById<EditText>(R.id.edit_name).text.toString())
        edit.findViewById<EditText>(R.id.edit_address_detail).setText("天河路2号")
        click(edit, "Save")
        awaitMain { edit.isFinishing }
        assertEquals("编辑成功", toast())
        val third = Robolectric.buildActivity(AddressActivity::class.java).setup().get()
        val r3 = third.findViewById<RecyclerView>(R.id.rv_address_list)
        awaitMain { (r3.adapter as AddressAdapter).data.isNotEmpty() }
        assertEquals("天河路2号", r3.row(0).findViewById<TextView>(R.id.tv_item_my_address_detail).text.toString())
        assertEquals(1, r3.adapter!!.itemCount)
    }

    @Test
    fun favouritesAndFootprintFilledByCarDetailReads() {
        loginAs("13900130002")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val hot = main.findViewById<RecyclerView>(R.id.rv_vehicle_list)
        awaitMain { (hot.adapter?.itemCount ?: 0) > 0 }
        val used = (hot.adapter as BaseQuickAdapter<VehicleDetailsBean, *>).getItem(0)
        hot.row(0).performClick()
        assertTrue(webRead(open<VehicleDetailsActivity>(shadowOf(main).nextStartedActivity)).contains(used.carName))
        main.findViewById<View>(R.id.tv_new_car).performClick()
        val newCars = open<NewCarActivity>(shadowOf(main).nextStartedActivity)
        val list = newCars.findViewById<RecyclerView>(R.id.rv_car_list)
        awaitMain { (list.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }
        val fresh = (list.adapter as BaseQuickAdapter<VehicleDetailsBean, *>).getItem(0)
        list.row(0).performClick()
        webRead(open<VehicleDetailsActivity>(shadowOf(newCars).nextStartedActivity))

        click(main, "My collection")
        val fav = open<CollectionActivity>(shadowOf(main).nextStartedActivity)
        val (usedTab, newTab) = fav.supportFragmentManager.fragments.filterIsInstance<CollectionFragment>()
        awaitMain { rv<VehicleDetailsBean>(usedTab).data.isNotEmpty() && rv<VehicleDetailsBean>(newTab).data.isNotEmpty() }
        assertEquals(used.carName, rv<VehicleDetailsBean>(usedTab).data[0].carName)
        assertEquals(fresh.seoName, rv<VehicleDetailsBean>(newTab).data[0].seoName)
        click(main, "Footprint")
        val steps = open<FootprintActivity>(shadowOf(main).nextStartedActivity).findViewById<RecyclerView>(R.id.rv_car_list)
        awaitMain { (steps.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }
        assertEquals(used.carName, steps.row(0).findViewById<TextView>(R.id.tv_car_name).text.toString())
    }
}
