/*
 * Sets up a car-viewing screen. It binds the activity_look_car layout, creates a CusNeedModel, and
 * gives the status bar dark text. The keyboard is set to resize the window. A "CusNeed_1" result
 * is matched but takes no action.
 */
package com.calrevo.app.activity.lookcar

import android.os.Bundle
import android.view.WindowManager

import androidx.databinding.DataBindingUtil

import com.gyf.immersionbar.ImmersionBar
import com.sybeto.app_base.ui.BaseMvvmActivity
import com.calrevo.app.R
import com.calrevo.app.databinding.ActivityLookCarBinding
import com.calrevo.app.model.CusNeedModel

class LookCarActivity : BaseMvvmActivity() {
    override fun bindingLayout() {
        // The binding and model are assigned here and not where they are declared, so they are set
        // only once the layout is inflated.
        databind = DataBindingUtil.setContentView(this, R.layout.activity_look_car)
        model = CusNeedModel(this)
    }

    private lateinit var databind: ActivityLookCarBinding
    private lateinit var model: CusNeedModel

    override fun dataListener(data: Any, type: String) {
        super.dataListener(data, type)
        when (type) {
            "CusNeed_1" -> {

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(true) //状态栏字色是否为深色字体,默认浅色字体
            .keyboardEnable(true)  //软键盘相关功能, 防止软键盘操作模式导致的一些问题
            .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            .init() // 此方法调用后才会创建和应用新配置
    }

    override fun initView() {

    }


}
