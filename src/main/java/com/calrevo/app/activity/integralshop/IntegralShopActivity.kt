/*
 * Shows a points shop as swipeable tabs, one page per tab category returned by IntegralModel.
 * bindingLayout sets the content view and creates the model. initData then requests the tab list.
 * When dataListener gets a result of type "Integral_1", it stores the tabs and calls
 * initViewPager. initViewPager builds one fragment per tab, puts them in the pager, and binds a
 * title navigator to that pager. The navigator reads mTitleList every time it asks for a count or
 * title, so the list and the fragment list must stay the same length and in the same order.
 */
package com.calrevo.app.activity.integralshop

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.sybeto.app_base.ui.BaseMvvmActivity
import com.calrevo.app.R
import com.calrevo.app.activity.integralshop.adapter.IntegralShopPagerAdapter
import com.calrevo.app.activity.integralshop.fragment.IntegralShopFragment
import com.calrevo.app.databinding.ActivityIntegralShopBinding
import com.calrevo.app.http.bean.IntegralTabBean
import com.calrevo.app.http.bean.base.ListResponse
import com.calrevo.app.model.IntegralModel
import kotlinx.android.synthetic.main.activity_integral_shop.*
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class IntegralShopActivity : BaseMvvmActivity() {

    private lateinit var databind: ActivityIntegralShopBinding
    private lateinit var viewModel: IntegralModel
    private lateinit var adapter: IntegralShopPagerAdapter

    /**
     * Replaced by the tab list from the response. The navigator adapter reads it for both count
     * and titles.
     */
    private var mTitleList = arrayListOf<IntegralTabBean>()
    /**
     * Holds one fragment per entry of mTitleList, in the same order, so page i matches title i.
     */
    private val mList = arrayListOf<Fragment>()

    override fun bindingLayout() {
        databind = DataBindingUtil.setContentView(this, R.layout.activity_integral_shop)
        viewModel = IntegralModel(this)
        databind.setActivity(this)
    }

    override fun initView() {
    }

    override fun initData() {
        super.initData()

        // Nothing is shown until a response with type "Integral_1" arrives in dataListener.
        viewModel.list()
    }


    override fun dataListener(data: Any, type: String) {
        super.dataListener(data, type)

        if (type == "Integral_1") {

            // The element type is not checked at runtime. The next line also requires data.data to
            // actually be an ArrayList, or the cast throws.
            val data = data as ListResponse<IntegralTabBean>
            mTitleList = data.data as ArrayList
            initViewPager()
        }
    }


    /**
     * 初始化viewPager
     */
    fun initViewPager() {

        for (bean in mTitleList) {
            mList.add(IntegralShopFragment(bean))
        }

        adapter = IntegralShopPagerAdapter(supportFragmentManager, mList)
        vp_integral.adapter = adapter

        //构建标签导航
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = (object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitleList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {

                val simplePagerTitleView = ColorTransitionPagerTitleView(context)
                simplePagerTitleView.normalColor = (ContextCompat.getColor(this@IntegralShopActivity, R.color.color_333333))
                simplePagerTitleView.selectedColor = (ContextCompat.getColor(this@IntegralShopActivity, R.color.color_5685fe))
                simplePagerTitleView.text = (mTitleList[index].name)
                // Each title is at least a quarter of the display width. For example, a 1080 px
                // wide screen gives titles at least 270 px wide, so about four fit before the bar
                // scrolls.
                simplePagerTitleView.minWidth = windowManager.defaultDisplay.width / 4
                // A tap jumps the pager to this tab. Swipes reach the indicator through
                // ViewPagerHelper.bind below.
                simplePagerTitleView.setOnClickListener {
                    vp_integral.currentItem = index
                }
                return simplePagerTitleView
            }

            // Returning null draws no indicator line, so the selected tab shows only through its
            // title colour.
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        })
        magic_indicator.setNavigator(commonNavigator)
        // Forwards the pager's scroll and selection events to the indicator so titles follow
        // swipes.
        ViewPagerHelper.bind(magic_indicator, vp_integral)
    }
}
