/*
 * Hosts the selling section as three tab pages, with a HomeTabLayout bar driving a SwitchViewPager
 * that holds the store, reservation and store info fragments. onCreate sets up the status bar and
 * keyboard handling. initView then configures the tab bar from three index-aligned arrays, builds
 * the fragments and attaches them through HomePagerAdapter. Tab selection is passed to the pager
 * through the SelectedListener.
 */
package com.calrevo.app.activity.sellingcars.activity

import android.os.Bundle
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.gyf.immersionbar.ImmersionBar
import com.sybeto.app_base.ui.BaseMvvmActivity
import com.sybeto.app_base.ui.BaseMvvmFragment
import com.umeng.analytics.MobclickAgent
import com.calrevo.app.R
import com.calrevo.app.activity.main.adapter.HomePagerAdapter
import com.calrevo.app.activity.sellingcars.fragment.StoreInfoFragment
import com.calrevo.app.activity.sellingcars.fragment.reservation.ReservationFragment
import com.calrevo.app.activity.sellingcars.fragment.store.StoreFragment
import com.calrevo.app.databinding.ActivitySellingCarsBinding
import com.calrevo.app.view.SwitchViewPager
import com.calrevo.app.view.tab.HomeTabLayout
import com.calrevo.app.view.tab.listener.SelectedListener

class SellingCarsActivity : BaseMvvmActivity() {

    private lateinit var binding: ActivitySellingCarsBinding
    private var storeFragment: BaseMvvmFragment? = null
    private var reservationFragment: BaseMvvmFragment? = null
    private var infoFragment: BaseMvvmFragment? = null

    /**
     * Selected icons, unselected icons and module titles are matched by index, and index i also
     * matches the i-th fragment built in initView, so all four must keep the same order and a
     * length of three.
     */
    private val appModelSelectedIcons = arrayOf(
        R.mipmap.icon_selected_home,
        R.mipmap.icon_selected_buying_car,
        R.mipmap.icon_selected_me
    )
    private val appModelUnselectedIcons = arrayOf(
        R.mipmap.icon_uncheck_home,
        R.mipmap.icon_uncheck_buying_car,
        R.mipmap.icon_uncheck_me
    )
    private val module = arrayOf("卖车", "我的预约", "我的信息")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dark status bar text, with the window resized when the soft keyboard opens.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .keyboardEnable(true)
            .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            .init()
    }

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_selling_cars
        )

        binding.activity = this
    }

    override fun initView() {
        findViewById<HomeTabLayout>(R.id.htl_layout).setSelectedIcons(appModelSelectedIcons)
        findViewById<HomeTabLayout>(R.id.htl_layout).setTabList(module, appModelUnselectedIcons)
        findViewById<HomeTabLayout>(R.id.htl_layout).bindViewPager(findViewById<SwitchViewPager>(R.id.vp_module))
        // Picking a tab switches the pager to the page at that same index.
        findViewById<HomeTabLayout>(R.id.htl_layout).setListener(object : SelectedListener {
            override fun onSelected(index: Int) {
                findViewById<SwitchViewPager>(R.id.vp_module)!!.setCurrentItem(index)
            }
        })

        storeFragment = StoreFragment()
        reservationFragment = ReservationFragment()
        infoFragment = StoreInfoFragment()

        // Order here defines page order (store, reservation, then info), matching the titles in
        // module.
        val fragments = arrayOf(storeFragment!!, reservationFragment!!, infoFragment!!)
        val mHomePagerAdapter = HomePagerAdapter(supportFragmentManager, fragments)

        // Scroll state is turned off, leaving the tab listener as the page switch shown here.
        findViewById<SwitchViewPager>(R.id.vp_module).setScrollState(false)
        findViewById<SwitchViewPager>(R.id.vp_module).setAdapter(mHomePagerAdapter)
        findViewById<SwitchViewPager>(R.id.vp_module).setOffscreenPageLimit(3)

        // Logs an analytics event with id MainActivity and a label once setup is done.
        MobclickAgent.onEvent(this, "MainActivity", "初始化完成")
    }

}
