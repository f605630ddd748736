/*
 * Runs the three-page first-launch guide in a ViewPager, with a row of indicator dots. initView
 * creates one dot per fragment and highlights the first. A page listener then moves the highlight
 * to the selected page, and currentView remembers which dot is lit. The join button appears only
 * on the last page. Tapping it records that the guide was seen, opens MainActivity and closes this
 * screen.
 */
package com.calrevo.app.activity.guide

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.luck.picture.lib.tools.SPUtils
import com.sybeto.app_base.ui.BaseMvvmActivity
import com.sybeto.app_base.ui.BaseMvvmFragment
import com.calrevo.app.R
import com.calrevo.app.activity.guide.fragment.GuideFragment
import com.calrevo.app.activity.main.MainActivity
import com.calrevo.app.activity.main.adapter.HomePagerAdapter
import com.calrevo.app.databinding.ActivityGuideBinding

class GuideActivity : BaseMvvmActivity() {
    private lateinit var binding: ActivityGuideBinding

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_guide)
    }

    override fun initView() {
        val fragments = arrayOf<BaseMvvmFragment>(GuideFragment(0), GuideFragment(1), GuideFragment(2))
        val guideAdapter = HomePagerAdapter(
            supportFragmentManager,
            fragments
        )
        // There is one dot per fragment, so the dot at index i matches page i.
        for (fragment in fragments) {
            val imageView = ImageView(this)
            imageView.setImageResource(R.mipmap.icon_indicator_other)
            findViewById<LinearLayout>(R.id.ll_guide_indicator).addView(imageView)
            // This cast works only after addView, which gives the view default
            // LinearLayout.LayoutParams. The sizes and margins are raw pixels.
            imageView.layoutParams = (imageView.layoutParams as LinearLayout.LayoutParams).apply {
                width = 14
                height = 14
                leftMargin = 12
                rightMargin = 12
            }
        }
        currentView = findViewById<LinearLayout>(R.id.ll_guide_indicator).getChildAt(0) as ImageView
        currentView!!.setImageResource(R.mipmap.icon_indicator_current)
        findViewById<ViewPager>(R.id.vp_guide).adapter = guideAdapter
        // A limit of 3 keeps all three guide pages alive at once, so swiping back never recreates
        // a fragment.
        findViewById<ViewPager>(R.id.vp_guide).offscreenPageLimit = 3
        findViewById<ViewPager>(R.id.vp_guide).addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                if (null != currentView) {
                    currentView!!.setImageResource(R.mipmap.icon_indicator_other)
                }
                currentView =
                    findViewById<LinearLayout>(R.id.ll_guide_indicator).getChildAt(position) as ImageView
                currentView!!.setImageResource(R.mipmap.icon_indicator_current)
                // Index 2 is the last of the three fragments, so this check must change if pages
                // are added or removed.
                if (position == 2) {
                    findViewById<TextView>(R.id.tv_join).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.tv_join).visibility = View.GONE
                }

            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        findViewById<TextView>(R.id.tv_join).setOnClickListener {
            // The "isGuide" flag in the "tfcar" preferences is stored before leaving. Calling
            // finish removes the guide from the back stack, so Back does not return to it.
            SPUtils.getInstance("tfcar").put("isGuide", true)
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    /**
     * Holds the dot currently drawn as selected, so onPageSelected can reset it before
     * highlighting the new one.
     */
    private var currentView: ImageView? = null
}
