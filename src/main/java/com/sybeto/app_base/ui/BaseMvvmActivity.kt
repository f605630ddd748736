/*
 * Base activity for MVVM screens. onCreate styles the system bars and then calls the subclass
 * hooks in a fixed order. LiveData passed to createrListener is observed with this activity as
 * lifecycle owner, and each change goes to dataListener with its tag. AppLog is told of each
 * resume and pause.
 */
package com.sybeto.app_base.ui

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.bytedance.applog.AppLog
import com.gyf.immersionbar.ImmersionBar
import com.sybeto.app_base.R
import com.sybeto.app_base.model.listener.BaseMvvmVVMInterface
import com.sybeto.data_base.base_ui.BaseActivity

/**
 *  描述：　MVVM架构基础Activity
 */
abstract class BaseMvvmActivity : BaseActivity(), BaseMvvmVVMInterface {
    /// 当前模式
    protected var modelType = -1
    var isShow = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true)
            .navigationBarColor(R.color.color_ffffff)
            .navigationBarDarkIcon(true)
            .init()
        // bindingLayout runs first, so bindingViewModel, initView and initData run after the
        // layout is set.
        bindingLayout()
        bindingViewModel()
        initView()
        initData()
        // With the default getCurrentMode, which returns modelType, only the -1 check is true, so
        // each onCreate sets modelType to 0 and calls initModelView. An override returning 1 would
        // also make the first test true.
        if (modelType != getCurrentMode() || modelType == -1) {
            if (modelType == -1) {
                modelType = 0
            }
            initModelView()
        }
    }

    /**
     * 监听LiveData，数据变化时回调dataListener
     */
    override fun createrListener(liveData: MutableLiveData<Any>,type: String) {
        // The tag is captured per observer, so one dataListener can tell apart several LiveData.
        liveData.observe(this, Observer<Any> { obj -> dataListener(obj,type) })
    }

    /**
     * MVVM 绑定ViewModel
     */
    open fun bindingViewModel() {

    }

    /**
     * 绑定布局
     */
    abstract fun bindingLayout()

    /**
     * 初始化　view
     */
    abstract fun initView()

    /**
     * 初始化　data
     */
    open fun initData() {

    }

    /**
     * 初始化一次皮肤
     */
    open fun initModelView() {

    }

    /**
     * 返回当前皮肤模式
     * 作用：判断当前皮肤模式是否已经改变
     */
    open fun getCurrentMode(): Int {
        // Overrides return the live mode so onCreate can compare it with modelType.
        return modelType
    }

    /**
     * 数据状态改变
     */
    open fun dataListener(data: Any,type: String) {

    }

    override fun onResume() {
        super.onResume()
        AppLog.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        AppLog.onPause(this)
    }
}
