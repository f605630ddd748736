/*
 * Hosts the app's five-tab home screen: a custom tab layout drives a pager of five fragments. The
 * tab labels, selected icons and unselected icons are kept in arrays aligned by index with the
 * pager pages. Tab taps go through a listener that lets a user reach the sell and message
 * positions only when logged in. A separate image button sends the user to a selling screen chosen
 * by account type and authorization. EventBus handlers move the pager from elsewhere, and leaving
 * needs a second back press within two seconds.
 */
package com.calrevo.app.activity.main

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.gyf.immersionbar.ImmersionBar
import com.sybeto.app_base.ui.BaseMvvmActivity
import com.sybeto.app_base.ui.BaseMvvmFragment
import com.sybeto.data_base.utlis.Toaster
import com.umeng.analytics.MobclickAgent
import com.calrevo.app.R
import com.calrevo.app.activity.main.adapter.HomePagerAdapter
import com.calrevo.app.activity.main.fragment.MeFragment
import com.calrevo.app.activity.main.fragment.SellCarsFragment
import com.calrevo.app.activity.main.fragment.buyingcar.BuyingCarFragment
import com.calrevo.app.activity.main.fragment.home.HomeFragment
import com.calrevo.app.activity.main.fragment.MessageFragment
import com.calrevo.app.activity.myreservation.MyReservationActivity
import com.calrevo.app.activity.sellingcars.activity.ApplyPersonalActivity
import com.calrevo.app.activity.sellingcars.activity.ApplyPlatformActivity
import com.calrevo.app.activity.sellingcars.activity.SellingCarsActivity
import com.calrevo.app.activity.sellingcars.activity.SellingGuideActivity
import com.calrevo.app.databinding.ActivityMainBinding
import com.calrevo.app.event.CommitReservationEvent
import com.calrevo.app.event.LogOutEvent
import com.calrevo.app.event.LoginEvent
import com.calrevo.app.event.ModelEvent
import com.calrevo.app.event.UpdataUserInfoEvent
import com.calrevo.app.login.CertificationActivity
import com.calrevo.app.provider.UserProvider
import com.calrevo.app.view.SwitchViewPager
import com.calrevo.app.view.tab.HomeTabLayout
import com.calrevo.app.view.tab.listener.SelectedListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MainActivity : BaseMvvmActivity() {
    private lateinit var binding: ActivityMainBinding
    private var homeFragment: BaseMvvmFragment? = null
    private var buyingCarFragment: BaseMvvmFragment? = null
    private var sellCarsFragment: BaseMvvmFragment? = null
    private var messageFragment: BaseMvvmFragment? = null
    private var meFragment: BaseMvvmFragment? = null

    /**
     * Indexed in step with module and the pager pages; position 2 uses the same drawable here and
     * in the unselected array, so the sell tab looks the same whether or not it is chosen.
     */
    private val appModelSelectedIcons = arrayOf(R.mipmap.icon_selected_home,
            R.mipmap.icon_selected_buying_car,
            R.drawable.icon_uncheck_sell_cars,
            R.mipmap.icon_selected_message,
            R.mipmap.icon_selected_me)

    private val appModelUnselectedIcons = arrayOf(R.mipmap.icon_uncheck_home,
            R.mipmap.icon_uncheck_buying_car,
            R.drawable.icon_uncheck_sell_cars,
            R.mipmap.icon_uncheck_message,
            R.mipmap.icon_uncheck_me)

    /**
     * Tab labels for positions 0 to 4; their order must match the fragment array built in
     * initView.
     */
    private val module = arrayOf("首页", "买车", "发车", "消息", "我的")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dark status bar text, plus keyboard handling in adjust-resize mode so the layout is
        // resized when the soft keyboard opens.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .init()
    }

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        // Lets expressions in the bound layout reference this activity.
        binding.activity = this
    }

    override fun initView() {
        findViewById<HomeTabLayout>(R.id.htl_layout).setSelectedIcons(appModelSelectedIcons)
        findViewById<HomeTabLayout>(R.id.htl_layout).setTabList(module, appModelUnselectedIcons)
        findViewById<HomeTabLayout>(R.id.htl_layout).bindViewPager(findViewById<SwitchViewPager>(R.id.vp_module))
        findViewById<HomeTabLayout>(R.id.htl_layout).setListener(object : SelectedListener {
            override fun onSelected(index: Int) {
                // Positions 2 and 3 need a logged-in user; without one the login screen opens and
                // the pager stays on its current page.
                if (index == 2 || index == 3) {
                    if (!UserProvider.getInstance().isLogin()) {
                        MobclickAgent.onEvent(this@MainActivity, "MainActivity", "跳转登录")
                        startActivity(Intent(this@MainActivity, CertificationActivity::class.java))
                        return
                    }

                    // Only position 3 reaches the pager on this branch; position 2 returns without
                    // changing the page even when the user is logged in.
                    if (index == 3) {
                        MobclickAgent.onEvent(this@MainActivity, "MainActivity", "跳转消息")
                        findViewById<SwitchViewPager>(R.id.vp_module).currentItem = index
                        return
                    }
                    // The sell tab is opened through the separate button, not the pager
                    return

                } else if (index == 4)
                    // Choosing position 4 first posts a user-info refresh event, then falls
                    // through to switch the page.
                    EventBus.getDefault().post(UpdataUserInfoEvent())

                findViewById<SwitchViewPager>(R.id.vp_module).currentItem = index
            }
        })

        homeFragment = HomeFragment()
        buyingCarFragment = BuyingCarFragment()
        sellCarsFragment = SellCarsFragment()
        messageFragment = MessageFragment()
        meFragment = MeFragment()

        // The non-null assertions hold because each field was assigned just above; the array order
        // fixes pager positions 0 to 4.
        val list = arrayOf(homeFragment!!, buyingCarFragment!!, sellCarsFragment!!, messageFragment!!, meFragment!!)
        val homePagerAdapter = HomePagerAdapter(supportFragmentManager, list)
        findViewById<SwitchViewPager>(R.id.vp_module).setScrollState(false)
        findViewById<SwitchViewPager>(R.id.vp_module).adapter = homePagerAdapter
        // With five pages, a limit of 4 keeps every other page retained whichever page is current,
        // so switching tabs never tears down a fragment's view.
        findViewById<SwitchViewPager>(R.id.vp_module).offscreenPageLimit = 4

        MobclickAgent.onEvent(this, "MainActivity", "初始化完成")

        findViewById<ImageView>(R.id.img_selling_cars).setOnClickListener {
            if (!UserProvider.getInstance().isLogin()) {
                MobclickAgent.onEvent(this@MainActivity, "MainActivity", "跳转登录")
                startActivity(Intent(this, CertificationActivity::class.java))
                return@setOnClickListener
            }

            MobclickAgent.onEvent(this@MainActivity, "MainActivity", "跳转我的发车")

            val userInfo = UserProvider.getInstance().userInfo

            // A logged-in user with no stored info gets no screen. Otherwise businessType 0 opens
            // the selling guide; busAuth 1 opens the selling screen with businessType passed
            // along; any other busAuth opens the personal application for businessType 1 and the
            // platform application for other types, passing busAuth.
            if (userInfo != null) {
                if (userInfo.businessType == 0) {
                    startActivity(Intent(this, SellingGuideActivity::class.java))
                } else {
                    if (userInfo.busAuth == 1) {
                        val intent = Intent(this, SellingCarsActivity::class.java)
                        intent.putExtra("business_type", userInfo.businessType)
                        startActivity(intent)
                    } else {
                        var intent: Intent? = null
                        if (userInfo.businessType == 1)
                            intent = Intent(this, ApplyPersonalActivity::class.java)
                        else
                            intent = Intent(this, ApplyPlatformActivity::class.java)
                        intent.putExtra("bus_auth", userInfo.busAuth)
                        startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * Window in milliseconds for the second, exiting back press.
     */
    private val TIME_EXIT = 2000
    private var mBackPressed: Long = 0

    override fun onBackPressed() {
        // Exits only if the previous press was under 2000 ms ago: a press at 10000 ms shows the
        // toast and records 10000, and a second press at 11500 ms exits because 12000 > 11500.
        // Since mBackPressed starts at 0, the first press only shows the toast.
        if (mBackPressed + TIME_EXIT > System.currentTimeMillis()) {
            super.onBackPressed()
            return
        } else {
            Toaster.show("再点击一次返回退出程序")
        }
        mBackPressed = System.currentTimeMillis()
    }


    @Subscribe
    fun onModelEvent(modelEvent: ModelEvent) {
        // Jumps straight to the event's index without the login check that the tab listener
        // applies.
        findViewById<SwitchViewPager>(R.id.vp_module).currentItem = modelEvent!!.index
    }

    @Subscribe
    fun logout(login: LogOutEvent) {
        // Logging out returns the pager to the first page.
        findViewById<SwitchViewPager>(R.id.vp_module).currentItem = 0
    }

    @Subscribe
    fun login(login: LoginEvent) {}

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    @Subscribe
    fun commitReservation(commitReservation: CommitReservationEvent) {
        startActivity(Intent(this, MyReservationActivity::class.java))
    }


}
