/*
 * Shows the about screen: it inflates the layout through data binding and labels the version text
 * with the installed package's versionName.
 */
package com.calrevo.app.activity

import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.sybeto.app_base.ui.BaseMvvmActivity
import com.calrevo.app.R
import com.calrevo.app.databinding.ActivityAboutBinding

class AboutActivity : BaseMvvmActivity() {

    private lateinit var binding: ActivityAboutBinding


    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about) as ActivityAboutBinding
        binding.activity = this
    }

    override fun initView() {
        // Flag 0 asks for no extra package details, because only versionName is read; it is shown
        // after the "current version V" prefix.
        var packageInfo = packageManager.getPackageInfo(packageName, 0)
        findViewById<TextView>(R.id.tv_v_name).setText("当前版本 V"+packageInfo.versionName)
    }
}
