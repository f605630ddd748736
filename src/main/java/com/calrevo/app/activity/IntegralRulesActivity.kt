/*
 * Displays the points rules screen by binding its layout and exposing itself to it as activity,
 * with no view setup or data loading of its own.
 */
package com.calrevo.app.activity

import androidx.databinding.DataBindingUtil
import com.sybeto.app_base.ui.BaseMvvmActivity
import com.calrevo.app.R
import com.calrevo.app.databinding.ActivityIntegralRulesBinding

class IntegralRulesActivity : BaseMvvmActivity() {

    private lateinit var binding: ActivityIntegralRulesBinding
    override fun bindingLayout() {
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_integral_rules)
        binding.activity = this
    }

    override fun initView() {
    }


}
