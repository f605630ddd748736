/*
 * Base dialog fragment that runs initView and then initData once its view exists. LiveData handed
 * over through createrListener is observed with this fragment as owner, and each change is sent to
 * dataListener with its tag.
 */
package com.sybeto.app_base.ui

import android.os.Bundle
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.sybeto.app_base.model.listener.BaseMvvmVVMInterface
import com.sybeto.data_base.base_ui.BaseDialogFragment

/**
 *  描述：　MVVM基础BaseMvvmDialogFragment
 */
open class BaseMvvmDialogFragment : BaseDialogFragment(), BaseMvvmVVMInterface {

    /**
     * The hooks run after super.onViewCreated, so the view is ready when they run.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    /**
     * 监听LiveData，数据变化时回调dataListener
     */
    override fun createrListener(liveData: MutableLiveData<Any>,type: String) {
        // The owner is this fragment, not its view lifecycle, so the observer stays until the
        // fragment is destroyed.
        liveData.observe(this, Observer<Any> { obj -> dataListener(obj,type) })
    }

    /**
     * 初始化ｖｉｅｗ
     */
    open fun initView() {

    }

    /**
     * 初始化ｄａｔａ
     */
    open fun initData() {

    }

    /**
     * 数据状态改变
     */
    open fun dataListener(data: Any,type: String) {

    }

    /// 当前模式
    protected var modelType = 0
}
