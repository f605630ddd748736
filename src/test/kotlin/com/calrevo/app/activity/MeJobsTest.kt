/*
 * Drives the Me-tab jobs end to end under Robolectric against the test server. Most tests log in
 * as a phone number, build MainActivity, tap a Me entry and pass the started Intent to open, which
 * first checks its target class. Lists fill asynchronously, so each read of a RecyclerView waits
 * with awaitMain until its adapter holds data, and row shifts item indexes past any header.
 * Several tests recreate an activity to check that its tab fragments refill their own lists.
 * Screens built on a WebView are checked by fetching the loaded URL with webRead.
 */
package com.calrevo.app.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.calrevo.app.tap
import com.calrevo.app.row
import com.calrevo.app.AppTest
import com.calrevo.app.R
import com.calrevo.app.TestServer
import com.calrevo.app.activity.address.AddAndEditAddressActivity
import com.calrevo.app.activity.address.AddressActivity
import com.calrevo.app.activity.address.adapter.AddressAdapter
import com.calrevo.app.activity.collection.CollectionActivity
import com.calrevo.app.activity.collection.fragment.CollectionFragment
import com.calrevo.app.activity.footprint.FootprintActivity
import com.calrevo.app.activity.integralshop.IntegralShopActivity
import com.calrevo.app.activity.integralshop.fragment.IntegralShopFragment
import com.calrevo.app.activity.main.MainActivity
import com.calrevo.app.activity.main.fragment.MeFragment
import com.calrevo.app.activity.mycard.MyCardActivity
import com.calrevo.app.activity.mycard.fragment.CardFragment
import com.calrevo.app.activity.myintegral.MyIntegralActivity
import com.calrevo.app.activity.order.OrderActivity
import com.calrevo.app.activity.order.OrderFragment
import com.calrevo.app.activity.systemmessage.SystemMessageActivity
import com.calrevo.app.activity.vehicledetails.VehicleDetailsActivity
import com.calrevo.app.awaitMain
import com.calrevo.app.recreated
import com.calrevo.app.http.bean.IntegralGoodsBean
import com.calrevo.app.http.bean.NewsBean
import com.calrevo.app.http.bean.SystemMessageBean
import com.calrevo.app.http.bean.VehicleDetailsBean
import com.calrevo.app.login.CertificationActivity
import com.calrevo.app.loginAs
import com.calrevo.app.provider.UserProvider
import com.calrevo.app.view.tab.HomeTabView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.sybeto.lib_city.adapter.CityAdapter
import com.sybeto.lib_city.bean.JsonCityBean
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** The phone that the server's seeded car record, vouchers and service orders belong to. */
private const val SEEDED = "13900000001"

class MeJobsTest : AppTest() {

    /** Taps a Me-tab entry as [phone] and returns the screen it starts. */
    private fun fromMe(phone: String, entry: String): Intent {
        loginAs(phone)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // tap looks the entry up inside the Me tab's view. nextStartedActivity takes the oldest
        // recorded start off the shadow's queue, so each Intent can be read only once.
        tap(me(main), entry)
        return shadowOf(main).nextStartedActivity
    }

    private inline fun <reified T : Activity> open(i: Intent): T {
        // Checking the target first makes a wrong navigation fail here, naming both classes,
        // instead of failing later on a missing view. The `!!` means an Intent with no component
        // fails at this line.
        assertEquals(T::class.java.name, i.component!!.className)
        return Robolectric.buildActivity(T::class.java, i).setup().get()
    }

    private fun RecyclerView.row(item: Int): View {
        // The index is a data index, so the adapter's header count is added: with one header, item
        // 2 becomes position 3. Adapters that are not BaseQuickAdapter get no offset.
        val pos = item + ((adapter as? BaseQuickAdapter<*, *>)?.headerLayoutCount ?: 0)
        // Scrolling first brings the position into the laid-out range before the top-level row
        // helper reads it.
        scrollToPosition(pos)
        return row(this, pos)
    }

    /** Plays the web engine: fetches the page the screen's WebView was told to load. */
    private fun webRead(a: Activity, extra: String = ""): String {
        // Expects the WebView to be the first child of ll_web.
        val web = a.findViewById<ViewGroup>(R.id.ll_web).getChildAt(0) as WebView
        return URL(shadowOf(web).lastLoadedUrl.replace(" ", "%20") + extra).readText()
    }

    /**
     * T is not checked at runtime, so a wrong T fails only when an element is read as T. Every
     * list fragment in these tests holds its list in rv_car_list.
     */
    private fun <T> rv(f: Fragment) = f.requireView().findViewById<RecyclerView>(R.id.rv_car_list).adapter as BaseQuickAdapter<T, *>

    /**
     * Builds a new AddressActivity on each call, so the list reloads from the server. It returns
     * only after the adapter has at least one address.
     */
    private fun addresses() = Robolectric.buildActivity(AddressActivity::class.java).setup().get()
        .findViewById<RecyclerView>(R.id.rv_address_list).also { awaitMain { (it.adapter as AddressAdapter).data.isNotEmpty() } }

    /**
     * The list holds the fragments the support manager currently has, in its own order.
     * Destructuring in the tests takes tabs in that order.
     */
    private fun <T> fragments(a: FragmentActivity, c: Class<T>) = a.supportFragmentManager.fragments.filterIsInstance(c)

    /** The Me tab's view, where the entries these jobs start from are. */
    private fun me(main: MainActivity) = fragments(main, MeFragment::class.java).single().requireView()

    private fun RecyclerView.text(item: Int, id: Int) = row(item).findViewById<TextView>(id).text.toString()

    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun addressAddThenEditWithChecksAndRegionPicker() {
        val list = open<AddressActivity>(fromMe("13900130001", "My address"))
        list.findViewById<View>(R.id.tv_add_address).performClick()
        val form = open<AddAndEditAddressActivity>(shadowOf(list).nextStartedActivity)
        // Each Save with a field still empty shows the message for the next missing field. Filling
        // one field at a time shows the checks run in this order: name, phone, city region, then
        // detail.
        tap(form, "Save")
        assertEquals("请输入姓名", toast())
        form.findViewById<EditText>(R.id.edit_name).setText("张三")
        tap(form, "Save")
        assertEquals("请输入手机号", toast())
        form.findViewById<EditText>(R.id.edit_phone).setText("13900130001")
        tap(form, "Save")
        assertEquals("请选择市级所在区域", toast())

        tap(form, "Set city")
        val picker = shadowOf(form).nextStartedActivity
        // The picker is started with current_state set to true.
        assertTrue(picker.getBooleanExtra("current_state", false))
        val loc = open<LocationActivity>(picker)
        val cities = loc.findViewById<RecyclerView>(R.id.rv_city)
        // The province is found by its index in the picker's data. Clicking it places its cities
        // right after it, so province + 1 is its first city. Picking that city finishes the picker
        // and writes "province,city" into edit_address.
        val province = (cities.adapter as CityAdapter).data.indexOfFirst { it is JsonCityBean && it.name == "广东省" }
        cities.row(province).performClick()
        cities.row(province + 1).performClick()
        assertTrue(loc.isFinishing)
        assertEquals("广东省,广州市", form.findViewById<TextView>(R.id.edit_address).text.toString())
        tap(form, "Save")
        assertEquals("请输入详细地址", toast())
        form.findViewById<EditText>(R.id.edit_address_detail).setText("天河路1号")
        tap(form, "Save")
        // Save waits for the server's reply before finishing the form, so the success toast is
        // read only after the form is finishing.
        awaitMain { form.isFinishing }
        assertEquals("添加成功", toast())

        val rows = addresses()
        rows.row(0).findViewById<View>(R.id.tv_edit).performClick()
        // rows.context is the AddressActivity that holds the list, and its shadow holds the Intent
        // for the edit form.
        val edit = open<AddAndEditAddressActivity>(shadowOf(rows.context as Activity).nextStartedActivity)
        assertEquals("张三", edit.findViewById<EditText>(R.id.edit_name).text.toString())
        edit.findViewById<EditText>(R.id.edit_address_detail).setText("天河路2号")
        tap(edit, "Save")
        awaitMain { edit.isFinishing }
        assertEquals("编辑成功", toast())
        // A fresh list is read, so the check shows the edit reached the server and not only the
        // form.
        assertEquals("天河路2号", addresses().text(0, R.id.tv_item_my_address_detail))
    }

    @Test
    fun favouritesAndFootprintFilledByCarDetailReads() {
        loginAs("13900130002")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val hot = main.findViewById<RecyclerView>(R.id.rv_vehicle_list)
        awaitMain { (hot.adapter?.itemCount ?: 0) > 0 }
        val used = (hot.adapter as BaseQuickAdapter<VehicleDetailsBean, *>).getItem(0)
        hot.row(0).performClick()
        // Fetching the detail page's URL is the only read made of the page. The collection and
        // footprint lists checked below depend on these fetches.
        assertTrue(webRead(open<VehicleDetailsActivity>(shadowOf(main).nextStartedActivity)).contains(used.carName))
        main.findViewById<View>(R.id.tv_new_car).performClick()
        val newCars = open<NewCarActivity>(shadowOf(main).nextStartedActivity)
        val list = newCars.findViewById<RecyclerView>(R.id.rv_car_list)
        awaitMain { (list.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }
        val fresh = (list.adapter as BaseQuickAdapter<VehicleDetailsBean, *>).getItem(0)
        list.row(0).performClick()
        // Only the fetch matters here; the page text is not checked.
        webRead(open<VehicleDetailsActivity>(shadowOf(newCars).nextStartedActivity))

        tap(me(main), "My collection")
        val fav = open<CollectionActivity>(shadowOf(main).nextStartedActivity)
        // The collection has two CollectionFragment tabs, taken in list order: used cars first,
        // new cars second.
        val (usedTab, newTab) = fragments(fav, CollectionFragment::class.java)
        awaitMain { rv<VehicleDetailsBean>(usedTab).data.isNotEmpty() && rv<VehicleDetailsBean>(newTab).data.isNotEmpty() }
        assertEquals(used.carName, rv<VehicleDetailsBean>(usedTab).data[0].carName)
        // New cars are matched by seoName and used cars by carName.
        assertEquals(fresh.seoName, rv<VehicleDetailsBean>(newTab).data[0].seoName)
        // Made again after a rotation, each tab keeps its own list.
        val (usedBack, newBack) = fragments(recreated(fav), CollectionFragment::class.java)
        awaitMain { rv<VehicleDetailsBean>(usedBack).data.isNotEmpty() && rv<VehicleDetailsBean>(newBack).data.isNotEmpty() }
        assertEquals(listOf(used.carName, fresh.seoName), listOf(rv<VehicleDetailsBean>(usedBack).data[0].carName, rv<VehicleDetailsBean>(newBack).data[0].seoName))
        tap(me(main), "Footprint")
        val steps = open<FootprintActivity>(shadowOf(main).nextStartedActivity).findViewById<RecyclerView>(R.id.rv_car_list)
        awaitMain { (steps.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }
        // Row 0 of the footprint list is the used car that was read first in this test.
        assertEquals(used.carName, steps.text(0, R.id.tv_car_name))
    }

    @Test
    fun myCarRecordOfItsOwnerOnly() {
        val car = open<MyCarActivity>(fromMe(SEEDED, "My car"))
        val vin = car.findViewById<TextView>(R.id.tv_vip_code)
        // The VIN field is filled only after the server replies, so the test waits until it is not
        // empty.
        awaitMain { vin.text.isNotEmpty() }
        assertEquals("LSVAU2A39K2012345", vin.text.toString())
        assertEquals("2019-09-01", car.findViewById<TextView>(R.id.tv_buy_time).text.toString())
        assertEquals(View.GONE, car.findViewById<View>(R.id.rl_no_car).visibility)
        // A user with no car record gets the empty state: rl_car is hidden, rl_no_car is shown and
        // the VIN field stays blank.
        val none = open<MyCarActivity>(fromMe("13900130006", "My car"))
        awaitMain { none.findViewById<View>(R.id.rl_car).visibility == View.GONE }
        assertEquals(View.VISIBLE, none.findViewById<View>(R.id.rl_no_car).visibility)
        assertEquals("", none.findViewById<TextView>(R.id.tv_vip_code).text.toString())
    }

    /**
     * Returns the first card of the first group in ll_list. Both levels are added at runtime, so
     * this works only after the list has loaded.
     */
    private fun firstCard(a: Activity) = a.findViewById<ViewGroup>(R.id.ll_list).getChildAt(0).findViewById<ViewGroup>(R.id.ll_card_list).getChildAt(0)

    @Test
    fun membershipAndCardPayOrderStaysUnpaid() {
        val intent = fromMe("13900130003", "Member center")
        val center = open<MemberCenterActivity>(intent)
        val price = center.findViewById<TextView>(R.id.tv_price)
        awaitMain { price.text.isNotEmpty() }
        assertEquals("￥199", price.text.toString())
        assertEquals("有效期：365天", center.findViewById<TextView>(R.id.tv_period_validity).text.toString())
        val card = firstCard(center)
        assertEquals("美容卡", card.findViewById<TextView>(R.id.tv_card_title).text.toString())
        assertEquals("原价：￥199", card.findViewById<TextView>(R.id.tv_card_old_price).text.toString())
        // Clicking the card starts the pay screen with the card's member price: ￥99.0 against the
        // original ￥199.
        card.performClick()
        val pay = open<MemberCardActivity>(shadowOf(center).nextStartedActivity)
        assertEquals("￥99.0", pay.findViewById<TextView>(R.id.tv_price).text.toString())
        tap(pay, "Pay")
        // The payment request cannot go out in the test, so paying ends in a log line starting
        // "sendReq failed". The test waits for that log, not for a payment result.
        awaitMain { ShadowLog.getLogs().any { it.msg.orEmpty().startsWith("sendReq failed") } }

        // Opening the same Intent again reloads the list. img_state staying GONE shows the card is
        // not marked after the unpaid order.
        val again = open<MemberCenterActivity>(intent)
        awaitMain { again.findViewById<ViewGroup>(R.id.ll_list).childCount > 0 }
        assertEquals(View.GONE, firstCard(again).findViewById<View>(R.id.img_state).visibility)
    }

    @Test
    fun vouchersByState() {
        val cards = open<MyCardActivity>(fromMe(SEEDED, "My card"))
        // A ViewPager builds pages next to the current one. Page 0 was built at start, and moving
        // to page 2 builds pages 1 and 2, so all three CardFragment tabs exist. Idling the looper
        // lets that change run.
        cards.findViewById<ViewPager>(R.id.vp_integral).currentItem = 2
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val tabs = fragments(cards, CardFragment::class.java)
        awaitMain { tabs.all { rv<Any>(it).data.isNotEmpty() } }
        val lists = tabs.map { it.requireView().findViewById<RecyclerView>(R.id.rv_car_list) }
        // The tabs are in the fragment manager's order. Their first vouchers differ, which shows
        // each tab loaded its own state's list.
        assertEquals(listOf("保养满500减50", "检测立减100", "改装满2000减200"), lists.map { it.text(0, R.id.tv_voucher_name) })
        assertEquals(2, rv<Any>(tabs[0]).data.size)
        // The first tab holds two vouchers, and row 1 shows its exchange code.
        assertEquals("兑换码：VC2024002", lists[0].text(1, R.id.tv_voucher_code))
        val back = fragments(recreated(cards), CardFragment::class.java)
        // After recreation, the wait needs all three tabs back, each with data.
        awaitMain { back.size == 3 && back.all { rv<Any>(it).data.isNotEmpty() } }
        assertEquals(listOf("保养满500减50", "检测立减100", "改装满2000减200"),
            back.map { it.requireView().findViewById<RecyclerView>(R.id.rv_car_list).text(0, R.id.tv_voucher_name) })
    }

    @Test
    fun pointsLedgerAfterSignInThenRulesAndShop() {
        loginAs("13900130007")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tap(me(main), "My integral")
        val ledger = open<MyIntegralActivity>(shadowOf(main).nextStartedActivity)
        val balance = ledger.findViewById<TextView>(R.id.tv_integral)
        awaitMain { balance.text.isNotEmpty() }
        // The balance before signing in is 500.
        assertEquals("500", balance.text.toString())
        tap(me(main), "Sign in")
        // Sign in is a Me-tab entry. The test takes the result dialog showing as the sign-in
        // having gone through.
        awaitMain { ShadowDialog.getLatestDialog()?.isShowing == true }
        val rows = ledger.findViewById<RecyclerView>(R.id.rv_integral_list)
        // The ledger does not reload on its own after sign-in, so autoRefresh reloads it. The wait
        // needs more than one row, with the sign-in row on top.
        ledger.findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).autoRefresh()
        awaitMain { rows.adapter!!.itemCount > 1 && rows.text(0, R.id.tv_title) == "每日签到" }
        // The balance rises by 10, from 500 to 510, matching the +10 top row. The registration
        // reward row moves down to index 1.
        assertEquals("510", balance.text.toString())
        assertEquals("每日签到", rows.text(0, R.id.tv_title))
        assertEquals("+10", rows.text(0, R.id.tv_integral))
        assertEquals("新用户注册奖励", rows.text(1, R.id.tv_title))
        tap(ledger, "Rules")
        // The test checks only where Rules navigates; the rules screen is not opened.
        assertEquals(IntegralRulesActivity::class.java.name, shadowOf(ledger).nextStartedActivity.component!!.className)
        tap(ledger, "Integral shop")
        val shop = open<IntegralShopActivity>(shadowOf(ledger).nextStartedActivity)
        // The shop's goods arrive before the test ends, so no reply lands in the next test's start.
        awaitMain { fragments(shop, IntegralShopFragment::class.java).let { f -> f.size >= 2 && f.all { rv<IntegralGoodsBean>(it).data.isNotEmpty() } } }
    }

    @Test
    fun pointsShopByCategoryGoodsPageRedeemThenOrders() {
        val shop = open<IntegralShopActivity>(fromMe(SEEDED, "Integral shop"))
        awaitMain { fragments(shop, IntegralShopFragment::class.java).size >= 2 }
        val (cars, care) = fragments(shop, IntegralShopFragment::class.java)
        awaitMain { rv<IntegralGoodsBean>(cars).data.isNotEmpty() && rv<IntegralGoodsBean>(care).data.isNotEmpty() }
        // The first tab lists these three goods, in server order.
        assertEquals(listOf("车载香薰", "车载手机支架", "汽车头枕"), rv<IntegralGoodsBean>(cars).data.map { it.name })
        assertEquals("精致洗车券", rv<IntegralGoodsBean>(care).data[0].name)
        val shopBack = recreated(shop)
        awaitMain { fragments(shopBack, IntegralShopFragment::class.java).let { f -> f.size >= 2 && f.all { rv<IntegralGoodsBean>(it).data.isNotEmpty() } } }
        // After recreation, the second tab still shows its own first item.
        assertEquals("精致洗车券", rv<IntegralGoodsBean>(fragments(shopBack, IntegralShopFragment::class.java)[1]).data[0].name)
        val list = cars.requireView().findViewById<RecyclerView>(R.id.rv_car_list)
        assertEquals("300积分", list.text(0, R.id.tv_goods_price))
        list.row(0).performClick()
        val detail = open<IntegralGoodsDetailsActivity>(shadowOf(shop).nextStartedActivity)
        // The goods page shows the balance of 500. Fetching the same URL with action=redeem
        // appended performs the redemption.
        assertTrue(webRead(detail).contains("我的积分：500"))
        assertTrue(webRead(detail, "&action=redeem").contains("兑换成功"))

        // The login from fromMe is still active, so a new MainActivity reaches the Goods order
        // entry.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tap(me(main), "Goods order")
        val orders = open<OrderActivity>(shadowOf(main).nextStartedActivity)
        val (points, services) = fragments(orders, OrderFragment::class.java)
        awaitMain { rv<Any>(points).data.isNotEmpty() && rv<Any>(services).data.isNotEmpty() }
        val pl = points.requireView().findViewById<RecyclerView>(R.id.rv_car_list)
        assertEquals("车载香薰", pl.text(0, R.id.txt_order_goods_name))
        // The points order shows the 300 points that row 0 of the goods list cost.
        assertEquals("扣除积分 300", pl.text(0, R.id.txt_order_goods_price))
        val sl = services.requireView().findViewById<RecyclerView>(R.id.rv_car_list)
        assertEquals("对外质检 奥迪 A4L 2020款 40 TFSI 时尚型", sl.text(0, R.id.txt_order_goods_name))
        // Service orders show their own state tags by row: row 0 paid, row 2 refunded.
        assertEquals("已支付", sl.text(0, R.id.img_tag))
        assertEquals("已退款", sl.text(2, R.id.img_tag))
        val (pointsBack, servicesBack) = fragments(recreated(orders), OrderFragment::class.java)
        awaitMain { rv<Any>(pointsBack).data.isNotEmpty() && rv<Any>(servicesBack).data.isNotEmpty() }
        assertEquals("已支付", servicesBack.requireView().findViewById<RecyclerView>(R.id.rv_car_list).text(0, R.id.img_tag))
        pl.row(0).performClick()
        // The row click starts OrderGoodsActivity from the fragment's host activity, so that
        // activity's shadow holds the Intent.
        val goods = open<OrderGoodsActivity>(shadowOf(points.requireActivity()).nextStartedActivity)
        assertEquals("车载香薰", goods.findViewById<TextView>(R.id.tv_order_goods_name).text.toString())
        // The detail's code field shows the list's code text with a leading space.
        assertEquals(" " + pl.text(0, R.id.txt_order_goods_code), goods.findViewById<TextView>(R.id.tv_code).text.toString())
    }

    @Test
    fun messagesTabThenSystemMessagesToCarDetail() {
        loginAs("13900130008")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Finds a view with the messages label text inside the tab layout, then walks up its
        // parents to the HomeTabView that owns it. The click is made on the tab, not on its label.
        var tab3: View = ArrayList<View>().also { main.findViewById<View>(R.id.htl_layout).findViewsWithText(it, "消息", View.FIND_VIEWS_WITH_TEXT) }[0]
        while (tab3 !is HomeTabView) tab3 = tab3.parent as View
        tab3.performClick()
        // Clicking the tab moves the pager to page 3.
        assertEquals(3, main.findViewById<ViewPager>(R.id.vp_module).currentItem)
        val tab = fragments(main, com.calrevo.app.activity.main.fragment.MessageFragment::class.java)[0].requireView()
        val title = tab.findViewById<TextView>(R.id.tv_title)
        awaitMain { title.text.isNotEmpty() }
        tab.findViewById<View>(R.id.ll_system_message).performClick()
        val msgs = open<SystemMessageActivity>(shadowOf(main).nextStartedActivity)
        val list = msgs.findViewById<RecyclerView>(R.id.rv_car_list)
        awaitMain { (list.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }
        val data = (list.adapter as BaseQuickAdapter<SystemMessageBean, *>).data
        // The Message tab's title matches the first system message in the list.
        assertEquals(title.text.toString(), data[0].title)
        // The price-drop row is found by its title, so the test does not depend on its position.
        val drop = data.indexOfFirst { it.title == "降价提醒" }
        assertEquals("您关注的奥迪 A4L 已降价", list.text(drop, R.id.tv_content))
        list.row(drop).performClick()
        val car = shadowOf(msgs).nextStartedActivity
        assertEquals(VehicleDetailsActivity::class.java.name, car.component!!.className)
        // Opening the message starts the car detail screen for vehicle_ind 1001.
        assertEquals("1001", car.getStringExtra("vehicle_ind"))
    }

    @Test
    fun newsArticleFromHome() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val news = main.findViewById<RecyclerView>(R.id.rv_dynamic_list)
        awaitMain { (news.adapter?.itemCount ?: 0) > 0 }
        val item = (news.adapter as BaseQuickAdapter<NewsBean, *>).getItem(0)
        news.row(0).performClick()
        // The fetched article page contains the item's title.
        assertTrue(webRead(open<NewsActivity>(shadowOf(main).nextStartedActivity)).contains(item.title))
    }

    @Test
    fun inviteFriendsPosterShareQrAndSave() {
        val invite = open<InviteFriendsActivity>(fromMe("13900130009", "Invite friends"))
        // The poster is ready once img_cover has a drawable.
        awaitMain { invite.findViewById<android.widget.ImageView>(R.id.img_cover).drawable != null }
        // P2p opens the QR dialog. Share and Save are then tapped while it shows, and only Save's
        // result is checked, through its toast.
        tap(invite, "P2p")
        val qr = ShadowDialog.getLatestDialog()
        assertTrue(qr.isShowing)
        tap(invite, "Share wx")
        tap(invite, "Save")
        awaitMain { toast() == "保存成功" }
    }

    @Test
    fun loginGateAndExpiredTokenGoToLogin() {
        // With an empty token and no user info, the Me entry starts CertificationActivity instead
        // of the address list.
        UserProvider.getInstance().token = ""
        UserProvider.getInstance().userInfo = null
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tap(me(main), "My address")
        assertEquals(CertificationActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // The server rejects this token. The address screen's request gets that reply, shows the
        // expired-login toast, starts certification and empties the stored token.
        UserProvider.getInstance().token = "expired"
        val list = Robolectric.buildActivity(AddressActivity::class.java).setup().get()
        awaitMain { toast() == "登录状态失效" }
        assertEquals(CertificationActivity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)
        assertTrue(UserProvider.getInstance().token.isEmpty())
    }

    @Test
    fun favouritesPageByTwenty() {
        loginAs("13900130010")
        // Fetching detail pages for ind 1001 to 1021 makes 21 reads, one more than a page of 20.
        // The token goes in the query as a prefix, an escaped space, then the login token.
        for (ind in 1001..1021) URL("${TestServer.server.baseUrl()}view/carDetail.html?ind=$ind&token=SampleCarApp%20${UserProvider.getInstance().token}").readText()
        val fav = open<CollectionActivity>(Intent(RuntimeEnvironment.getApplication(), CollectionActivity::class.java))
        val used = fragments(fav, CollectionFragment::class.java)[0]
        val srl = used.requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
        // The first load stops at a page of 20.
        awaitMain { rv<Any>(used).data.size == 20 }
        (SmartRefreshLayout::class.java.getDeclaredField("mLoadMoreListener").apply { isAccessible = true }.get(srl) as OnLoadMoreListener).onLoadMore(srl)
        awaitMain { rv<Any>(used).data.size == 21 }
    }
}
