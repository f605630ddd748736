/*
 * Third step of a car listing flow: it takes a PostCarInfoBean from the previous step and lets the
 * user pick the insurance and annual inspection expiry months, the key count and the paperwork
 * status through picker dialogs. Each choice is written both into the bean's carInfoUseDto and
 * into the matching TextView. In update mode, the bean's existing values are shown in the views
 * first. next() copies the remarks text into carInfoBasicDto and passes the same bean, plus the
 * update flag and id when editing, to ReleaseCarSteps4Activity. The picker callbacks and next()
 * all dereference postCarInfoBean, so initView must load it first.
 */
package com.calrevo.app.activity.sellingcars.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.sybeto.app_base.ui.BaseMvvmActivity
import com.sybeto.data_base.utlis.Toaster
import com.calrevo.app.R
import com.calrevo.app.databinding.ActivityReleaseCarSteps3Binding
import com.calrevo.app.http.bean.PostCarInfoBean
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date

class ReleaseCarSteps3Activity : BaseMvvmActivity() {

    private lateinit var binding: ActivityReleaseCarSteps3Binding
    /**
     * True when the screen edits an existing listing. It is read from the "update_state" extra and
     * forwarded to the next step together with updateId.
     */
    private var updateState: Boolean = false
    private var infoState: Int = 0
    private var updateId: String = ""
    /**
     * Shared listing draft passed between steps. Every picker callback and next() change it in
     * place, so it must be non-null before any of them run.
     */
    private var postCarInfoBean: PostCarInfoBean? = null

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_release_car_steps_3
        )
        // Gives the layout's data-binding variable this activity, so layout expressions can reach
        // its public select and next methods.
        binding.activity = this
    }

    override fun initView() {
        updateState = intent.getBooleanExtra("update_state", false)
        updateId = (intent.getStringExtra("update_Id") as String?).toString()
        // The bean arrives as a Serializable extra. A missing extra yields null, which is reported
        // with a toast and closes the screen.
        postCarInfoBean = intent.getSerializableExtra("postCarInfoBean") as PostCarInfoBean?
        if (postCarInfoBean == null) {
            Toaster.show("程序错误")
            finish()
        }

        if (updateState) {
            // Keeps the date part before "T", then drops a trailing "-01" by marking the end with
            // "*". A value shaped yyyy-MM-01Thh:mm:ss becomes yyyy-MM, the same month format the
            // pickers show. A day other than 01 leaves the "*" in the text.
            findViewById<TextView>(R.id.tv_bx_time).text = postCarInfoBean!!.carInfoUseDto.insuranceTime.split("T")[0].plus("*").replace("-01*","")
            findViewById<TextView>(R.id.tv_nj_time).text = postCarInfoBean!!.carInfoUseDto.inspectionTime.split("T")[0].plus("*").replace("-01*","")
            findViewById<TextView>(R.id.tv_key_number).text = postCarInfoBean!!.carInfoUseDto.carKeyNum
            findViewById<TextView>(R.id.tv_sx).text = postCarInfoBean!!.carInfoUseDto.carProcedures
            // The remarks are shown in the edit_car_displacement field, which next() reads back
            // into carInfoBasicDto.remarks.
            findViewById<EditText>(R.id.edit_car_displacement).setText(postCarInfoBean!!.carInfoBasicDto.remarks)
        }
    }

    /**
     * 保险到期时间
     */
    fun selectTBXime() {
        // Declared lateinit before assignment so the button listeners set up inside the builder
        // can refer to the picker they belong to. They only run on click, after pvTime is
        // assigned.
        lateinit var pvTime: TimePickerView
        pvTime = TimePickerBuilder(this) { date: Date?, v: View? ->
            val format = SimpleDateFormat("yyyy-MM").format(date!!.time)
            // Only the year and month wheels are enabled by the setType flags further down, so
            // format carries just yyyy-MM.
            findViewById<TextView>(R.id.tv_bx_time).setText(format)
            // Stored as the first day of the chosen month, which is the form initView strips again
            // when showing an existing listing.
            postCarInfoBean!!.carInfoUseDto.insuranceTime = "$format-01"
        }.setLayoutRes(
            R.layout.dialog_pickerview_time
        ) { v: View ->
            val btnSubmit = v.findViewById<TextView>(R.id.btnSubmit)
            val btnCancel = v.findViewById<ImageView>(R.id.btnCancel)
            v.findViewById<TextView>(R.id.tvTitle).text = "请选择保险到期时间"
            btnSubmit.setOnClickListener { view: View? ->
                pvTime.returnData()
                pvTime.dismiss()
            }
            btnCancel.setOnClickListener { view: View? -> pvTime.dismiss() }
        }.setType(booleanArrayOf(true, true, false, false, false, false))
            .setContentTextSize(16)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .build()
        pvTime.show()
    }

    /**
     * 年检到期时间
     */
    fun selectNJXime() {
        // Same picker as selectTBXime, except that it writes inspectionTime and the tv_nj_time
        // view.
        lateinit var pvTime: TimePickerView
        pvTime = TimePickerBuilder(this) { date: Date?, v: View? ->
            val format = SimpleDateFormat("yyyy-MM").format(date!!.time)
            findViewById<TextView>(R.id.tv_nj_time).setText(format)
            postCarInfoBean!!.carInfoUseDto.inspectionTime = "$format-01"
        }.setLayoutRes(
            R.layout.dialog_pickerview_time
        ) { v: View ->
            val btnSubmit = v.findViewById<TextView>(R.id.btnSubmit)
            val btnCancel = v.findViewById<ImageView>(R.id.btnCancel)
            v.findViewById<TextView>(R.id.tvTitle).text = "请选择年检到期时间"
            btnSubmit.setOnClickListener { view: View? ->
                pvTime.returnData()
                pvTime.dismiss()
            }
            btnCancel.setOnClickListener { view: View? -> pvTime.dismiss() }
        }.setType(booleanArrayOf(true, true, false, false, false, false))
            .setContentTextSize(16)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .build()
        pvTime.show()
    }

    /**
     * 钥匙数量
     */
    fun selectKeyNumber() {
        // The picker shows these strings in order, and the callback's options1 is the index of the
        // chosen item, so picking the second row stores "2".
        var options: ArrayList<String> = ArrayList()
        options!!.add("1")
        options!!.add("2")
        lateinit var pvOptions: OptionsPickerView<String>
        pvOptions = OptionsPickerBuilder(this) { options1, option2, options3, v ->
            findViewById<TextView>(R.id.tv_key_number).text = options!!.get(options1)
            postCarInfoBean!!.carInfoUseDto.carKeyNum = options!!.get(options1)
        }
            .setLayoutRes(
                R.layout.dialog_pickerview_options
            ) { v ->
                val btnSubmit = v.findViewById<TextView>(R.id.btnSubmit)
                val btnCancel = v.findViewById<ImageView>(R.id.btnCancel)
                v.findViewById<TextView>(R.id.tvTitle).text = "钥匙数量"
                btnSubmit.setOnClickListener {
                    pvOptions.returnData()
                    pvOptions.dismiss()
                }
                btnCancel.setOnClickListener { pvOptions.dismiss() }
            }
            .setContentTextSize(16)
            .build()
        // Items are set after build and before show, so the wheel has data when the dialog opens.
        pvOptions.setPicker(options)
        pvOptions.show()
    }


    /**
     * 请选择车辆手续
     */
    fun selectSXState() {
        // Three paperwork states. The chosen string itself, not its index, is stored in
        // carProcedures.
        var options: ArrayList<String> = ArrayList()
        options!!.add("齐全")
        options!!.add("补办中")
        options!!.add("丢失")
        lateinit var pvOptions: OptionsPickerView<String>
        pvOptions = OptionsPickerBuilder(this) { options1, option2, options3, v ->
            findViewById<TextView>(R.id.tv_sx).text = options.get(options1)
            postCarInfoBean!!.carInfoUseDto.carProcedures = options.get(options1)
        }
            .setLayoutRes(
                R.layout.dialog_pickerview_options
            ) { v ->
                val btnSubmit = v.findViewById<TextView>(R.id.btnSubmit)
                val btnCancel = v.findViewById<ImageView>(R.id.btnCancel)
                v.findViewById<TextView>(R.id.tvTitle).text = "车辆手续状态"
                btnSubmit.setOnClickListener {
                    pvOptions.returnData()
                    pvOptions.dismiss()
                }
                btnCancel.setOnClickListener { pvOptions.dismiss() }
            }
            .setContentTextSize(16)
            .build()
        pvOptions.setPicker(options)
        pvOptions.show()
    }

    fun next() {
        // The remarks text is read only here, so edits reach the bean only when the user moves on
        // to the next step.
        var edit_car_displacement = findViewById<EditText>(R.id.edit_car_displacement).text.toString()
        postCarInfoBean!!.carInfoBasicDto.remarks = edit_car_displacement
        var intent = Intent(this, ReleaseCarSteps4Activity::class.java)
        // The whole modified bean travels on as a Serializable extra under the same key this
        // screen reads.
        intent.putExtra("postCarInfoBean", postCarInfoBean as Serializable)
        // Update extras are forwarded only in edit mode; a new listing sends neither.
        if (updateState) {
            intent.putExtra("update_state", true)
            intent.putExtra("update_Id", updateId)
        }
        startActivity(intent)
    }
}
