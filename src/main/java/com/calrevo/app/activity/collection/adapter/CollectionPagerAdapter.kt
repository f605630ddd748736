/*
 * Serves a fixed, prebuilt list of fragments to a ViewPager by position, so the page count is
 * always the list's size.
 */
package com.calrevo.app.activity.collection.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class CollectionPagerAdapter(
    fm: FragmentManager,
    private val list: ArrayList<Fragment>
) : FragmentPagerAdapter(fm) {

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Fragment {
        return list[position]
    }

}
