package com.calrevo.app.login

import android.content.Intent

import androidx.databinding.DataBindingUtil

import com.sybeto.app_base.ui.BaseMvvmActivity
import com.calrevo.app.R
import com.calrevo.app.databinding.ActivityCertificationBinding

/**
 * The login entry: signing in is done by phone, so it passes straight on to PhoneLoginActivity.
 */
class CertificationActivity : BaseMvvmActivity() {

    override fun bindingLayout() {
        DataBindingUtil.setContentView<ActivityCertificationBinding>(this, R.layout.activity_certification)
    }

    override fun initView() {
        startActivity(Intent(this, PhoneLoginActivity::class.java))
        finish()
    }
}
