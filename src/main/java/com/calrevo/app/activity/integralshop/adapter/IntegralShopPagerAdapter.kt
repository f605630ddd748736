/*
 * Gives the shop pager the fragment at each position of the list passed in, and uses the list's
 * size as the page count.
 */
package com.calrevo.app.activity.integralshop.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class IntegralShopPagerAdapter(fragmentManager: FragmentManager, private val list: ArrayList<Fragment>)
    : FragmentPagerAdapter(fragmentManager) {

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Fragment {
        return list[position]
    }
}
