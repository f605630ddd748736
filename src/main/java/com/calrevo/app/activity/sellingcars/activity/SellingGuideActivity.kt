/*
 * Shows the sell-car guide text that the server returns and offers two buttons that open the
 * application screens. bindingLayout sets the layout, puts this activity into the binding and
 * creates the SystemDataModel. initData then asks that model for the agreement text. The reply
 * comes back through dataListener, which fills a scrollable TextView or shows the server's message
 * as a toast.
 */
package com.calrevo.app.activity.sellingcars.activity

import android.content.Intent
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.sybeto.app_base.ui.BaseMvvmActivity
import com.sybeto.data_base.utlis.Toaster
import com.calrevo.app.R
import com.calrevo.app.databinding.ActivitySellingGuideBinding
import com.calrevo.app.http.bean.base.Response
import com.calrevo.app.model.SystemDataModel

class SellingGuideActivity : BaseMvvmActivity() {
    private lateinit var binding: ActivitySellingGuideBinding
    private lateinit var model: SystemDataModel
    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_selling_guide)
        binding.activity = this
        // The model must be assigned here before initData calls sellCarRegisterAgree, or reading
        // the lateinit property throws.
        model = SystemDataModel(this)
    }

    override fun initData() {
        super.initData()
        model.sellCarRegisterAgree()
    }

    override fun initView() {

    }

    override fun dataListener(data: Any, type: String) {
        super.dataListener(data, type)
        // Only results tagged "systemdata_9" are handled here. Every other type is left to the
        // base class call above.
        if (type == "systemdata_9") {
            data as Response<*>
            if (data.status == 200){
                // The response body is cast to String and rendered as HTML. The scrolling movement
                // method lets the TextView scroll long text inside itself.
                findViewById<TextView>(R.id.tv_content).text = Html.fromHtml(data.data as String)
                findViewById<TextView>(R.id.tv_content).movementMethod = ScrollingMovementMethod.getInstance()
            }else{
                Toaster.show(data.msg)
            }
        }
    }

    fun applyPersonal(){
        val intent = Intent(this, ApplyPersonalActivity::class.java)
        startActivity(intent)
    }

    fun applyPlatform(){
        val intent = Intent(this, ApplyPlatformActivity::class.java)
        startActivity(intent)
    }


}
