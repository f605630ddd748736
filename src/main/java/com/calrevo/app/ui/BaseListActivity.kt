/*
 * Activity on the MVVM base class. Its layout binding and view setup do nothing, and getAdapter
 * always returns null.
 */
package com.calrevo.app.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sybeto.app_base.ui.BaseMvvmActivity

class BaseListActivity : BaseMvvmActivity() {

    override fun bindingLayout() {


    }


    override fun initView() {

    }

    fun getAdapter():BaseQuickAdapter<Any,BaseViewHolder>?{
        return null
    }
}
