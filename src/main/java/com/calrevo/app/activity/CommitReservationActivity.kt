/*
 * Confirms a reservation: it reads the details from the launching Intent, shows them, and sends
 * them to CusSubscriptionModel to create a new booking or update an existing one. initView fills
 * the fields that commit later sends, so it must run first. Replies arrive in dataListener as
 * "CusSubscription_2" for a create and "CusSubscription_6" for an update. Both are handled the
 * same way. Status 200 opens MainActivity and posts CommitReservationEvent. Status 401 clears the
 * stored token and user info and opens CertificationActivity. Any other status shows the server
 * message.
 */
package com.calrevo.app.activity

import android.annotation.SuppressLint
import android.content.Intent

import androidx.databinding.DataBindingUtil

import com.sybeto.app_base.ui.BaseMvvmActivity
import com.sybeto.data_base.utlis.Toaster
import com.calrevo.app.R
import com.calrevo.app.activity.main.MainActivity
import com.calrevo.app.databinding.ActivityCommitReservationBinding
import com.calrevo.app.event.CommitReservationEvent
import com.calrevo.app.http.bean.base.Response
import com.calrevo.app.login.CertificationActivity
import com.calrevo.app.model.CusSubscriptionModel
import com.calrevo.app.provider.UserProvider

import kotlinx.android.synthetic.main.activity_commit_reservation.*

import org.greenrobot.eventbus.EventBus

class CommitReservationActivity : BaseMvvmActivity() {

    private lateinit var binding: ActivityCommitReservationBinding
    private lateinit var model: CusSubscriptionModel

    /**
     * The value -1 marks a new reservation. Any other value is the id of the booking to update.
     */
    private var reservationId = -1

    private var project = ""
    private var name = ""
    private var phone = ""
    private var models = ""
    private var licensePlate = ""
    private var time = ""
    private var note = ""

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_commit_reservation)
        binding.activity = this
        model = CusSubscriptionModel(this)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        reservationId = intent.getIntExtra("id", -1)
        // Each string extra is unwrapped with !!, so the launcher must supply all seven. A missing
        // one throws NullPointerException when the view is set up.
        project = intent.getStringExtra("project")!!
        name = intent.getStringExtra("name")!!
        phone = intent.getStringExtra("phone")!!
        models = intent.getStringExtra("models")!!
        licensePlate = intent.getStringExtra("licensePlate")!!
        time = intent.getStringExtra("time")!!
        note = intent.getStringExtra("note")!!

        tv_reservation_user_info.text = "$name  $phone"
        tv_reservation_car_info.text = "$models  $licensePlate"
        tv_time.text = "到店时间    $time"
        tv_project.text = "服务项目    $project"
        tv_note.text = note
    }

    @SuppressLint("SetTextI18n")
    override fun dataListener(data: Any, type: String) {
        super.dataListener(data, type)
        if (type == "CusSubscription_2") {
            val response = data as Response<String>
            if (response.status == 200) {
                Toaster.show("预约成功")
                startActivity(Intent(this, MainActivity::class.java))
                // The event is posted after MainActivity is started, so that EventBus subscribers
                // know a reservation changed.
                EventBus.getDefault().post(CommitReservationEvent())
            } else if (response.status == 401) {
                Toaster.show("登录状态失效")
                // Clearing both the token and userInfo logs the user out locally before sending
                // them to CertificationActivity to sign in again.
                UserProvider.getInstance().token = ""
                UserProvider.getInstance().userInfo = null
                startActivity(Intent(this, CertificationActivity::class.java))
            } else {
                Toaster.show(response.msg)
            }
        } else if (type == "CusSubscription_6") {
            val response = data as Response<String>
            if (response.status == 200) {
                Toaster.show("修改成功")
                startActivity(Intent(this, MainActivity::class.java))
                EventBus.getDefault().post(CommitReservationEvent())
            } else if (response.status == 401) {
                Toaster.show("登录状态失效")
                UserProvider.getInstance().token = ""
                UserProvider.getInstance().userInfo = null
                startActivity(Intent(this, CertificationActivity::class.java))
            } else {
                Toaster.show(response.msg)
            }
        }
    }

    fun commit() {
        // If the screen was opened without an "id" extra, getIntExtra returns -1 and a new
        // subscription is created. With id 17, update is called with 17. The same seven fields go
        // to both calls.
        if (reservationId == -1) {
            model.subscription(models, licensePlate, name, phone, note, project, time)
        } else {
            model.update(models, licensePlate, name, phone, note, project, time, reservationId)
        }
    }
}
