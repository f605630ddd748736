/*
 * Hands a fixed, caller-supplied fragment list to a pager. The page count is the list size, and
 * each position returns the fragment at that index.
 */
package com.calrevo.app.activity.myreservation.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class MyReservationPagerAdapter(fragmentManager: FragmentManager, private val list: ArrayList<Fragment>) : FragmentPagerAdapter(fragmentManager)  {
    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Fragment {
        return list[position]
    }


}
