/*
 * Collects a car-finding request (name, phone, optional models and mileage) from four edit fields,
 * validates it in onCommit and passes it to CusNeedModel.findCar, then handles the reply in
 * dataListener. bindingLayout has to run before onCommit, because model and databind are lateinit
 * and only set there. onCreate only styles the status bar and keyboard behaviour. A 200 reply
 * clears the form, a 401 wipes the stored session and opens CertificationActivity, and any other
 * status shows the server message.
 */
package com.calrevo.app.activity

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import com.gyf.immersionbar.ImmersionBar
import com.sybeto.app_base.ui.BaseMvvmActivity
import com.sybeto.data_base.utlis.Toaster
import com.calrevo.app.R
import com.calrevo.app.databinding.ActivityLookCarBinding
import com.calrevo.app.http.bean.base.Response
import com.calrevo.app.login.CertificationActivity
import com.calrevo.app.model.CusNeedModel
import com.calrevo.app.provider.UserProvider
import java.util.regex.Matcher
import java.util.regex.Pattern

class LookCarActivity : BaseMvvmActivity() {

    private lateinit var databind: ActivityLookCarBinding
    private lateinit var model: CusNeedModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 16 = SOFT_INPUT_ADJUST_RESIZE
        ImmersionBar.with(this).statusBarDarkFont(true).keyboardEnable(true).keyboardMode(16).init()
    }

    override fun initView() {

    }



    override fun bindingLayout() {
        databind = DataBindingUtil.setContentView(this, R.layout.activity_look_car);
        model = CusNeedModel(this);
        databind.activity = this


    }

    override fun dataListener(data: Any, type: String) {
        super.dataListener(data, type)
        when (type) {
            "CusNeed_1" -> {
                var response = data as Response<*>
                when (response.status) {
                    200 -> {
                        findViewById<EditText>(R.id.edit_name).setText("")
                        findViewById<EditText>(R.id.edit_phone).setText("")
                        findViewById<EditText>(R.id.edit_models).setText("")
                        findViewById<EditText>(R.id.edit_mileage).setText("")
                        Toaster.show("已收到您的信息，顾问正在快马加鞭帮您找好车！")
                    }
                    401 -> {
                        Toaster.show("登录状态失效")
                        // The token is reset to an empty string and the user info to null before
                        // the certification screen opens; this activity is not finished, so it
                        // stays underneath.
                        UserProvider.getInstance()?.setToken("");
                        UserProvider.getInstance()?.setUserInfo(null);
                        startActivity(Intent(this@LookCarActivity, CertificationActivity::class.java));
                    }
                    else -> {
                        Toaster.show(response.msg)
                    }


                }


            }
        }
    }

    fun onCommit(){
        var name = findViewById<EditText>(R.id.edit_name).text.toString()
        var phone = findViewById<EditText>(R.id.edit_phone).text.toString()
        var models: String? = findViewById<EditText>(R.id.edit_models).text.toString()
        var mileage: String? = findViewById<EditText>(R.id.edit_mileage).text.toString()
        if (name.isEmpty()||phone.isEmpty()){
            Toaster.show("请输入您的姓名和正确的手机号，方便我们联系您")
            return
        }
        // matches() needs the whole name to be one or more characters from this range, so 张三
        // passes while Zhang, 张 三 or 张3 are rejected.
        val pattern: Pattern = Pattern.compile("[\u4e00-\u9fa5]+")
        val matcher: Matcher = pattern.matcher(name)
        if (!matcher.matches()) {
            Toaster.show("输入限制，姓名只能输入中文")
            return
        }

        // Only the length is tested here: 13800000000 (11 characters) passes, while 1380000000 (10
        // characters) fails.
        if(phone.length != 11){
            Toaster.show("请输入正确的手机号，方便我们联系您")
            return
        }
        // Blank optional fields are sent to findCar as null rather than as empty strings.
        if(models.isNullOrEmpty()){
            models = null
        }
        if(mileage.isNullOrEmpty()){
            mileage = null
        }
        model.findCar(models,name,phone,mileage)
    }



}
