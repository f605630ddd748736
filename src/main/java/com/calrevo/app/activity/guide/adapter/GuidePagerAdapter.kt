/*
 * Serves a fixed array of prebuilt fragments to a view pager by position, so the page count is the
 * array length and page order follows the array order.
 */
package com.calrevo.app.activity.guide.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.sybeto.app_base.ui.BaseMvvmFragment

class GuidePagerAdapter(private val fragmentManager: FragmentManager, private val list: Array<BaseMvvmFragment>)
    : FragmentPagerAdapter(fragmentManager) {

    override fun getItem(position: Int): Fragment {
        return list[position]
    }

    override fun getCount(): Int {
        return list.size
    }
}
