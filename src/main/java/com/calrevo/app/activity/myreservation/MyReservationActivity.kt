/*
 * Shows the user's reservations in four swipeable tabs, each a MyReservationFragment, with a title
 * strip above the pager. The title list and the fragment list are paired by index: the pager
 * adapter gets the fragments and the navigator adapter reads the titles, so both lists must keep
 * the same length and order. ViewPagerHelper.bind makes the strip follow the pager, and each
 * title's click moves the pager.
 */
package com.calrevo.app.activity.myreservation

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.sybeto.app_base.ui.BaseMvvmActivity
import com.calrevo.app.R
import com.calrevo.app.activity.myreservation.adapter.MyReservationPagerAdapter
import com.calrevo.app.activity.myreservation.fragment.MyReservationFragment
import com.calrevo.app.databinding.ActivityMyReservationBinding
import kotlinx.android.synthetic.main.activity_my_reservation.*
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class MyReservationActivity : BaseMvvmActivity() {
    private lateinit var databind: ActivityMyReservationBinding
    private var mList = ArrayList<Fragment>()
    private var mTitleList = ArrayList<String>()
    private lateinit var adapter: MyReservationPagerAdapter

    override fun bindingLayout() {
        databind = DataBindingUtil.setContentView(this, R.layout.activity_my_reservation)
        databind.activity = this
    }

    override fun initView() {
        mTitleList.add("全部")
        mTitleList.add("待服务")
        mTitleList.add("已完成")
        mTitleList.add("已取消")
        // The first tab passes null and the others pass 1, 2 and 0, matching the titles at the
        // same positions.
        mList.add(MyReservationFragment(null))
        mList.add(MyReservationFragment(1))
        mList.add(MyReservationFragment(2))
        mList.add(MyReservationFragment(0))
        adapter = MyReservationPagerAdapter(supportFragmentManager, mList)
        vp_integral.adapter = adapter
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = ColorTransitionPagerTitleView(context)
                titleView.normalColor = ContextCompat.getColor(this@MyReservationActivity, R.color.color_333333)
                titleView.selectedColor = ContextCompat.getColor(this@MyReservationActivity,R.color.color_5685fe)
                titleView.text = mTitleList[index]
                // Gives each title a quarter of the screen width so four tabs span the strip; a
                // 1080-pixel-wide display gives each title at least 270 pixels.
                titleView.minWidth = (this@MyReservationActivity.windowManager.defaultDisplay.width / 4)
                titleView.setOnClickListener{
                    vp_integral.currentItem = index
                }
                return titleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                // Returning null draws no indicator under the tabs, so only the title colours mark
                // the selection.
                return null
            }

            override fun getCount(): Int {
                // The tab count comes from the titles, so it must match the number of fragments
                // given to the pager.
                return mTitleList.size
            }
        }
        magic_indicator.navigator = commonNavigator
        ViewPagerHelper.bind(magic_indicator, vp_integral)
    }
}
