/*
 * Shows two order lists as swipeable pages under a tab strip whose titles follow the pager.
 * initView pairs each title in mTitleList with the fragment at the same index in mList. It hands
 * the fragments to the pager adapter and builds a navigator whose title views switch the pager. It
 * then binds navigator and pager so the highlighted title tracks swipes. initView reaches views
 * through synthetic properties, so the layout set in bindingLayout must be in place first.
 */
package com.calrevo.app.activity.order

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.sybeto.app_base.ui.BaseMvvmActivity
import com.calrevo.app.R
import com.calrevo.app.activity.collection.adapter.CollectionPagerAdapter
import com.calrevo.app.databinding.ActivityOrderBinding
import kotlinx.android.synthetic.main.activity_order.*
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class OrderActivity : BaseMvvmActivity() {

    private lateinit var adapter: CollectionPagerAdapter
    /**
     * Index-aligned with mList: title 0 names the type 0 fragment and title 1 the type 1 fragment.
     */
    private val mTitleList = ArrayList<String>()
    private val mList = ArrayList<Fragment>()
    private lateinit var databind: ActivityOrderBinding

    override fun bindingLayout() {
        databind = DataBindingUtil.setContentView(this, R.layout.activity_order)
        // Exposes this activity to the layout's binding expressions.
        databind.activity = this
    }

    override fun initView() {
        mTitleList.add("积分订单")
        mTitleList.add("服务订单")

        mList.add(OrderFragment(0))
        mList.add(OrderFragment(1))

        adapter = CollectionPagerAdapter(supportFragmentManager, mList)
        vp_integral.adapter = adapter

        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitleList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ColorTransitionPagerTitleView(context)
                simplePagerTitleView.normalColor = ContextCompat.getColor(this@OrderActivity,R.color.color_333333)
                simplePagerTitleView.selectedColor = ContextCompat.getColor(this@OrderActivity,R.color.color_5685fe)
                simplePagerTitleView.text = mTitleList[index]
                // Half the display width per title, so the two titles share the full width.
                simplePagerTitleView.minWidth = windowManager.defaultDisplay.width / 2
                // Tapping a title moves the pager to the page at the same index.
                simplePagerTitleView.setOnClickListener { vp_integral.currentItem = index }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // No indicator is drawn; the selected title is marked only by its colour change.
                return null
            }
        }
        magic_indicator.navigator = commonNavigator
        // Keeps the navigator's selected title in step with pager swipes.
        ViewPagerHelper.bind(magic_indicator, vp_integral)
    }
}
