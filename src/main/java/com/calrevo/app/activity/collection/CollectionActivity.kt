/*
 * Hosts a two-tab screen of collected vehicle lists. initView builds a title list and a fragment
 * list whose indices must line up, and hands the fragments to a ViewPager through
 * CollectionPagerAdapter. It also builds a tab strip whose title views come from the same title
 * list. Tapping a title moves the pager to that index, and ViewPagerHelper.bind keeps the strip's
 * highlight following the pager as it scrolls.
 */
package com.calrevo.app.activity.collection

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.sybeto.app_base.ui.BaseMvvmActivity
import com.calrevo.app.R
import com.calrevo.app.activity.collection.adapter.CollectionPagerAdapter
import com.calrevo.app.activity.collection.fragment.CollectionFragment
import com.calrevo.app.databinding.ActivityCollectionBinding
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class CollectionActivity : BaseMvvmActivity() {

    private lateinit var databind: ActivityCollectionBinding

    private lateinit var adapter: CollectionPagerAdapter
    /**
     * Tab titles: position i here names the fragment at position i in mList, so both lists must be
     * filled in the same order.
     */
    private val mTitleList: ArrayList<String> = ArrayList()

    private val mList = ArrayList<Fragment>()

    override fun bindingLayout() {


        databind = DataBindingUtil.setContentView(this, R.layout.activity_collection)
        // Exposes the activity to the layout's binding expressions.
        databind.activity = this

    }

    override fun initView() {
        mTitleList.add("二手车")
        mTitleList.add("新车")

        // The constructor argument is the list kind each fragment loads: 0 for the first tab and 1
        // for the second.
        val f1 = CollectionFragment(0)
        val f2 = CollectionFragment(1)

        mList.add(f1)
        mList.add(f2)

        adapter = CollectionPagerAdapter(
            supportFragmentManager,
            mList
        )

        findViewById<ViewPager>(R.id.vp_integral).adapter = adapter


        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitleList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView: SimplePagerTitleView = ColorTransitionPagerTitleView(context)
                simplePagerTitleView.normalColor = ContextCompat.getColor(this@CollectionActivity,R.color.color_333333)
                simplePagerTitleView.selectedColor = ContextCompat.getColor(this@CollectionActivity,R.color.color_5685fe)
                simplePagerTitleView.text = mTitleList[index]
                // Each title gets half the display width, so the two titles together span the
                // screen; three titles at this width would be wider than the screen.
                simplePagerTitleView.minWidth = windowManager.defaultDisplay.width / 2
                simplePagerTitleView.setOnClickListener { findViewById<ViewPager>(R.id.vp_integral).currentItem = index }
                return simplePagerTitleView
            }

            // Returning null means no indicator shape is drawn, so the selected tab is shown only
            // by its title changing from the normal color to the selected color.
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        }
        findViewById<MagicIndicator>(R.id.magic_indicator).navigator = commonNavigator
        ViewPagerHelper.bind(findViewById<MagicIndicator>(R.id.magic_indicator), findViewById(R.id.vp_integral))

    }
}
