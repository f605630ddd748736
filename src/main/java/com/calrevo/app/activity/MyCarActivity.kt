/*
 * Shows the user's registered car: once the layout is bound it asks CusPersonalModel for the car
 * info and renders the result given to dataListener under the tag "personal_5". A success with
 * data shows the car panel filled with its details; a success with no data shows the no-car panel
 * instead. A 401 status clears the session and opens login, and any other status hides the car
 * panel and shows the server message. The model is set in bindingLayout and must exist before
 * initData calls it.
 */
package com.calrevo.app.activity

import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.sybeto.app_base.ui.BaseMvvmActivity
import com.sybeto.data_base.utlis.Toaster
import com.calrevo.app.R
import com.calrevo.app.databinding.ActivityMyCarBinding
import com.calrevo.app.http.bean.CarBean
import com.calrevo.app.http.bean.base.Response
import com.calrevo.app.login.CertificationActivity
import com.calrevo.app.model.CusPersonalModel
import com.calrevo.app.provider.UserProvider

/**
 * 我的车辆
 */
class MyCarActivity : BaseMvvmActivity() {

    private lateinit var binding: ActivityMyCarBinding
    private lateinit var model: CusPersonalModel

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_car)
        binding.activity = this
        model = CusPersonalModel(this)
    }

    override fun initView() {

    }

    override fun initData() {
        super.initData()
        // Starts the car query; the panels are switched only when its result comes back through
        // dataListener.
        model.myCarInfo()

    }

    override fun dataListener(data: Any, type: String) {
        super.dataListener(data, type)
        if (type == "personal_5") {
            val response = data as Response<CarBean>
            if (response.status == 200) {
                // Null data on success means no car is registered, so the two panels swap.
                if (response.data != null) {
                    findViewById<RelativeLayout>(R.id.rl_car).visibility = View.VISIBLE
                    findViewById<RelativeLayout>(R.id.rl_no_car).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_vip_code).text = response.data!!.vin
                    findViewById<TextView>(R.id.tv_car_models).text = response.data!!.model
                    findViewById<TextView>(R.id.tv_car_color).text = response.data!!.color
                    // Keeps only the text before the first "T", e.g. "YYYY-MM-DDThh:mm:ss" becomes
                    // "YYYY-MM-DD"; a value without "T" is shown whole.
                    findViewById<TextView>(R.id.tv_buy_time).text =
                        response.data!!.purchaseTime.split("T")[0]
                    findViewById<TextView>(R.id.tv_Insurance_time).text =
                        response.data!!.insuranceExpiryDate.split("T")[0]
                    findViewById<TextView>(R.id.tv_next_annual_inspection).text =
                        response.data!!.nextAnnualInspectionTime.split("T")[0]
                    findViewById<TextView>(R.id.tv_engine_code).text = response.data!!.engine
                    findViewById<TextView>(R.id.tv_license_plate_number).text =
                        response.data!!.licensePlateNumber
                } else {
                    findViewById<RelativeLayout>(R.id.rl_no_car).visibility = View.VISIBLE
                    findViewById<RelativeLayout>(R.id.rl_car).visibility = View.GONE
                }


            } else if (response.status == 401) {
                Toaster.show("登录状态失效")
                // The stale token and user info are cleared before the login screen is opened.
                UserProvider.instance.setToken("")
                UserProvider.instance.setUserInfo(null)
                startActivity(Intent(this, CertificationActivity::class.java))
            }else{
                // On other failures only rl_car is hidden; rl_no_car keeps whatever visibility it
                // already had.
                findViewById<RelativeLayout>(R.id.rl_car).visibility = View.GONE
                Toaster.show(response.msg)
            }
        }

    }

}
