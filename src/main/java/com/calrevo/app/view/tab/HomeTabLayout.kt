/*
 * Builds a row of equal-width tabs from parallel arrays of labels and icon resource ids, and
 * tracks which tab is highlighted. setTabList fills the LinearLayout inflated by initView and
 * selects the first tab. setSelected turns the old tab back to grey with its default icon, and
 * gives the new tab the blue colour and, when available, its selected icon. Taps go to the
 * registered SelectedListener or, failing that, to a bound ViewPager, whose page-change callback
 * then calls setSelected.
 */
package com.calrevo.app.view.tab

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.sybeto.data_base.utlis.Toaster
import com.calrevo.app.R
import com.calrevo.app.view.tab.listener.SelectedListener

class HomeTabLayout : FrameLayout {
    private lateinit var layout: LinearLayout
    private var listener: SelectedListener? = null
    private var viewPager: ViewPager? = null
    /**
     * Index of the highlighted child, or -1 when none is, so setSelected knows whether a previous
     * tab needs restoring.
     */
    private var selectedIndex = -1
    private var modules = arrayOf<String>()
    private var defaultIcons = arrayOf<Int>()
    private var selectedIcons = arrayOf<Int>()

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    private fun initView(context: Context) {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.tablayout_home, null)
        // The inflated root must be a LinearLayout, since tabs are added to it directly.
        layout = view as LinearLayout
        addView(view)
    }

    fun setTabList(msgs: Array<String>, icons: Array<Int>) {
        if (layout.childCount > 0) {
            layout.removeAllViews()
        }
        // Reset before rebuilding so setSelected(0) below does not try to restore a child that was
        // just removed.
        selectedIndex = -1
        defaultIcons = icons
        modules = msgs
        // On a length mismatch a toast is shown and no tabs are created, though the old tabs are
        // already cleared and both arrays already stored.
        if (msgs.size != icons.size) {
            Toaster.show("tab的长度和icon的长度不匹配，检查一下后再操作")
            return
        }
        for (msg in msgs) {
            val tabView = HomeTabView(context)
            tabView.setNumber(0)
            tabView.setTabMsg(msg)
            val drawable: Drawable? =
                defaultIcons[msgs.indexOf(msg)]?.let { ContextCompat.getDrawable(context, it) }
            if (drawable != null) {
                tabView.setTabIcon(drawable)
            }
            layout.addView(tabView)
            // Width 0 with weight 1 gives every tab an equal share of the row.
            tabView.layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
            tabView.setOnClickListener {
                // The listener takes priority over the ViewPager. With neither set, a tap does
                // nothing, and neither branch highlights the tab by itself.
                if (listener != null) {
                    listener!!.onSelected(msgs.indexOf(msg))
                } else if (viewPager != null) {
                    viewPager!!.setCurrentItem(msgs.indexOf(msg))
                }
            }
        }
        // Calling setSelectedIcons before setTabList lets this first selection already use the
        // selected icon.
        setSelected(0)
    }

    fun setSelectedIcons(icons: Array<Int>) {
        selectedIcons = icons
    }

    fun setListener(listener: SelectedListener) {
        this.listener = listener
    }

    fun bindViewPager(vp: ViewPager) {
        viewPager = vp
        // Only onPageSelected acts, so both swipes and setCurrentItem calls from tab taps keep the
        // highlight in step with the page.
        viewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(position: Int) {}
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                setSelected(position)
            }
        })
    }

    fun setSelected(index: Int) {
        var view: HomeTabView
        // Put the previous tab back to its unselected grey text and default icon.
        if (selectedIndex != -1) {
            view = layout.getChildAt(selectedIndex) as HomeTabView
            view.setTabMsgColor(Color.parseColor("#959595"))
            val drawable: Drawable? =
                defaultIcons[selectedIndex]?.let { ContextCompat.getDrawable(context, it) }
            if (drawable != null) {
                view.setTabIcon(drawable)
            }
        }
        selectedIndex = index
        view = layout.getChildAt(selectedIndex) as HomeTabView
        var drawable: Drawable?
        if (selectedIcons.isNotEmpty() && selectedIcons.size == defaultIcons.size) {
            //选中状态的图标不为空，且与默认状态的图标数组长度一致
            drawable =
                selectedIcons[selectedIndex]?.let { ContextCompat.getDrawable(context, it) }
            if (drawable != null) {
                view.setTabIcon(drawable)
            }
        } else {
            //选中状态的图标数组没有传或者和默认状态的图标数组长度不一致，则使用默认的图标数组
            drawable =
                defaultIcons[selectedIndex]?.let { ContextCompat.getDrawable(context, it) }
            if (drawable != null) {
                view.setTabIcon(drawable)
            }
        }
        view.setTabMsgColor(Color.parseColor("#5385ff"))
    }

    fun setNumber(index: Int, number: Int) {
        // index must be a valid child position; the badge display rules are in
        // HomeTabView.setNumber.
        val view = layout.getChildAt(index) as HomeTabView
        view.setNumber(number)
    }
}
