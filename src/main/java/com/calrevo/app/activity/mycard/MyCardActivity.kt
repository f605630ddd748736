/*
 * Shows the user's cards as three swipeable tabs, titled in Chinese as unused, used and expired,
 * each backed by a CardFragment created with index 0, 1 or 2 in the same order. The ViewPager gets
 * its pages from a pager adapter, and a MagicIndicator built on a CommonNavigator draws the tab
 * titles; ViewPagerHelper ties the two together so swiping and tapping stay in step. The
 * findViewById lookups in initView need the layout that bindingLayout installs.
 */
package com.calrevo.app.activity.mycard

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.sybeto.app_base.ui.BaseMvvmActivity
import com.calrevo.app.R
import com.calrevo.app.activity.mycard.fragment.CardFragment
import com.calrevo.app.activity.myreservation.adapter.MyReservationPagerAdapter
import com.calrevo.app.databinding.ActivityMyCardBinding
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class MyCardActivity : BaseMvvmActivity() {




    /**
     * Tab titles; their order must match mList, because title index i selects page i.
     */
    private var mTitleList = ArrayList<String>()
    private var mList = ArrayList<Fragment>()

    private lateinit var adapter: MyReservationPagerAdapter
    private lateinit var databind: ActivityMyCardBinding

    override fun bindingLayout() {
        databind = DataBindingUtil.setContentView(this, R.layout.activity_my_card)
        databind.activity  = this
    }

    override fun initView() {
        mTitleList.add("未使用")
        mTitleList.add("已使用")
        mTitleList.add("已过期")

        // Each fragment keeps its tab index in its arguments and sends it with every list request.
        mList.add(CardFragment(0))
        mList.add(CardFragment(1))
        mList.add(CardFragment(2))

        adapter = MyReservationPagerAdapter(supportFragmentManager,mList)
        findViewById<ViewPager>(R.id.vp_integral).setAdapter(adapter)

        val  mCommonNavigator =  CommonNavigator(this@MyCardActivity)
        mCommonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitleList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {

                val mPagerTitleView = ColorTransitionPagerTitleView(context)
                // ColorTransitionPagerTitleView blends between these two colors as the pager
                // scrolls, so the color shows which tab is current.
                mPagerTitleView.normalColor = ContextCompat.getColor(this@MyCardActivity,R.color.color_333333)
                mPagerTitleView.selectedColor = ContextCompat.getColor(this@MyCardActivity,R.color.color_5685fe)
                mPagerTitleView.text = mTitleList[index]!!

                // On a 1080 px wide display each title is at least 360 px wide, so the three
                // titles span the full width.
                mPagerTitleView.minWidth = windowManager.defaultDisplay.width / 3

                mPagerTitleView.setOnClickListener { //点击切换
                    // Tapping a title jumps the pager to that tab; the title colors follow through
                    // the ViewPagerHelper binding below.
                    findViewById<ViewPager>(R.id.vp_integral).currentItem = index!!
                }

                return mPagerTitleView!!
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // Returning null means no underline is drawn, so only the title color marks the
                // selected tab.
                return null
            }
        }
        findViewById<MagicIndicator>(R.id.magic_indicator).navigator = mCommonNavigator
        // Forwards the pager's scroll and selection callbacks to the indicator so the title colors
        // track swipes.
        ViewPagerHelper.bind(
            findViewById<MagicIndicator>(R.id.magic_indicator),
            findViewById<ViewPager>(
                R.id.vp_integral
            )
        )

    }
}
