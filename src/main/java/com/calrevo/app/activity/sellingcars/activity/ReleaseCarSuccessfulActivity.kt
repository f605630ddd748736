/*
 * Final screen of the listing flow. Its layout gets this activity through data binding, and
 * toMyCar opens SellingCarsActivity as a new screen.
 */
package com.calrevo.app.activity.sellingcars.activity

import android.content.Intent
import androidx.databinding.DataBindingUtil
import com.sybeto.app_base.ui.BaseMvvmActivity
import com.calrevo.app.R
import com.calrevo.app.databinding.ActivityReleaseCarSuccessfulBinding

class ReleaseCarSuccessfulActivity : BaseMvvmActivity() {

    private lateinit var binding: ActivityReleaseCarSuccessfulBinding

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView<ActivityReleaseCarSuccessfulBinding>(
            this,
            R.layout.activity_release_car_successful
        )
        binding.activity = this
    }

    override fun initView() {

    }

    /**
     * Starts the selling screen with a plain intent and no flags, leaving this activity on the
     * back stack.
     */
    fun toMyCar() {
        var intent = Intent(this, SellingCarsActivity::class.java)
        startActivity(intent)
    }
}
