/*
 * Serves a fixed, caller-supplied list of fragments by position; the page count is the list size,
 * so positions must stay within it.
 */
package com.calrevo.app.activity.mycard.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class CardPagerAdapter(fragmentManager: FragmentManager,private val list: java.util.ArrayList<Fragment>)
    : FragmentPagerAdapter(fragmentManager) {

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Fragment {
        return list[position]
    }
}
