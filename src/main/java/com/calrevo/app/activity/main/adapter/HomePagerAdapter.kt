/*
 * Feeds a view pager from a fixed, prebuilt array of fragments, returning list[i] for position i
 * and the array size as the page count, so pages appear in array order.
 */
package com.calrevo.app.activity.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.sybeto.app_base.ui.BaseMvvmFragment

class HomePagerAdapter(private val fragmentManager: FragmentManager,
                       private val list: Array<BaseMvvmFragment>) : FragmentPagerAdapter(fragmentManager){

    override fun getItem(i: Int): Fragment {
        return list[i]
    }

    override fun getCount(): Int {
        return list.size
    }

}
