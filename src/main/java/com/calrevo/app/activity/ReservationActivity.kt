/*
 * Collects a service reservation (project, customer name, phone, vehicle model, plate, note, and a
 * day plus time slot) and passes it to CommitReservationActivity. initView fills the form from the
 * starting Intent's extras and locks the inputs when an id extra is present. It also wires the two
 * wheel pickers, the seven day cells and the twelve time-slot cells. The day and slot click
 * handlers keep a single selection each in daySelectView and timeSelectView, which next() reads.
 * next() validates the form and packs the values into extras under the same keys it was started
 * with.
 */
package com.calrevo.app.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.gyf.immersionbar.ImmersionBar
import com.sybeto.app_base.ui.BaseMvvmActivity
import com.sybeto.app_base.view.radiu.RadiusEditText
import com.sybeto.app_base.view.radiu.RadiusTextView
import com.sybeto.data_base.utlis.Toaster
import com.calrevo.app.R
import com.calrevo.app.databinding.ActivityReservationBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.regex.Pattern

class ReservationActivity : BaseMvvmActivity() {

    private lateinit var binding: ActivityReservationBinding

    /**
     * Choices for the plate-prefix picker. The chosen element alone is stored in licensePlate and
     * is later joined with the typed number.
     */
    private val spinnerItems: MutableList<String> =
        mutableListOf(
            "京",
            "沪",
            "浙",
            "苏",
            "粤",
            "鲁",
            "晋",
            "冀",
            "豫",
            "川",
            "渝",
            "辽",
            "吉",
            "黑",
            "皖",
            "鄂",
            "湘",
            "赣",
            "闽",
            "陕",
            "甘",
            "宁",
            "蒙",
            "津",
            "贵",
            "云",
            "桂",
            "琼",
            "青",
            "新",
            "藏",
            "使",
            "领",
            "警",
            "港",
            "澳"
        )

    /**
     * Choices for the project picker. A pick replaces the project passed in by the Intent.
     */
    private val projectItems: MutableList<String> =
        mutableListOf(
            "车辆改装",
            "贴膜改色",
            "汽车美容",
            "保养维护",
            "车辆检测",
            "划痕喷漆"
        )

    /**
     * Stays -1 unless the Intent carries an id, and is forwarded unchanged in next().
     */
    private var id: Int = -1
    private var project: String = ""
    private var name: String = ""
    private var phone: String = ""
    private var models: String = ""
    private var licensePlate: String = ""
    private var time: String = ""
    private var note: String = ""

    /**
     * The day cell currently chosen, or null before any click. Its tag holds the yyyy-MM-dd date
     * set by setDay.
     */
    private var daySelectView: TextView? = null
    /**
     * The time-slot cell currently chosen, or null. Its visible text becomes the time part of the
     * reservation.
     */
    private var timeSelectView: RadiusTextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adjust-resize keyboard mode makes the window shrink when the soft keyboard opens,
        // instead of covering the form.
        ImmersionBar.with(this).statusBarDarkFont(true)
            .navigationBarColor(R.color.color_ffffff)
            .keyboardEnable(true)
            .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE).init()
    }

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reservation)
        // Gives the layout binding a reference to this activity.
        binding.activity = this
    }

    override fun initView() {
        // The project extra must be present, because the non-null assertion throws when it is
        // missing.
        project = intent.getStringExtra("project")!!

        val iId = intent.getIntExtra("id", -1)
        // A valid id makes the form read-only: every text input and both picker views are
        // disabled, while the day and time cells stay selectable.
        if (iId != -1) {
            id = iId
            findViewById<EditText>(R.id.tv_reservation_user).isEnabled = false
            findViewById<EditText>(R.id.tv_reservation_user_phone).isEnabled = false
            findViewById<EditText>(R.id.tv_car_models).isEnabled = false
            findViewById<TextView>(R.id.tv_license_plate).isEnabled = false
            findViewById<RadiusEditText>(R.id.edit_input_number).isEnabled = false
            findViewById<EditText>(R.id.tv_input_note).isEnabled = false
            findViewById<TextView>(R.id.tv_project).isEnabled = false
        }

        // Each optional extra follows the same pattern: copy it into its field and show it, or
        // reset the field to an empty string.
        intent.getStringExtra("name")?.run {
            name = this
            findViewById<EditText>(R.id.tv_reservation_user).setText(this)
        } ?: run {
            name = ""
        }

        intent.getStringExtra("phone")?.run {
            phone = this
            findViewById<EditText>(R.id.tv_reservation_user_phone).setText(this)
        } ?: run {
            phone = ""
        }

        intent.getStringExtra("models")?.run {
            models = this
            findViewById<EditText>(R.id.tv_car_models).setText(this)
        } ?: run {
            models = ""
        }

        intent.getStringExtra("licensePlate")?.run {
            licensePlate = this
            // The plate extra is expected as a prefix and a number separated by a space, the form
            // next() produces. For example, "沪 A12345" puts 沪 in the prefix view and A12345 in the
            // number field.
            val licensePlateList = this.split(" ")
            findViewById<TextView>(R.id.tv_license_plate).text = licensePlateList[0]
            licensePlate = licensePlateList[0]
            findViewById<RadiusEditText>(R.id.edit_input_number).setText(licensePlateList[1])
        } ?: run {
            licensePlate = ""
        }

        intent.getStringExtra("note")?.run {
            note = this
            findViewById<EditText>(R.id.tv_input_note).setText(this)
        } ?: run {
            note = ""
        }

        findViewById<TextView>(R.id.tv_license_plate).setOnClickListener {
            // The picker has a single level, so only options1, the index into spinnerItems, is
            // used. The choice updates both the view and licensePlate.
            val pvOptions = OptionsPickerBuilder(this) { options1, option2, options3, v ->
                //返回的分别是三个级别的选中位置
                findViewById<TextView>(R.id.tv_license_plate).text = spinnerItems[options1]
                licensePlate = spinnerItems[options1]
            }
                .setContentTextSize(20)//滚轮文字大小
                .build<String>()

            pvOptions.setPicker(spinnerItems)//条件选择器
            pvOptions.show()
        }

        // Shows the project passed in, which the picker below can replace.
        findViewById<TextView>(R.id.tv_project).text = project
        findViewById<TextView>(R.id.tv_project).setOnClickListener {
            val pvOptions = OptionsPickerBuilder(this) { options1, option2, options3, v ->
                //返回的分别是三个级别的选中位置
                findViewById<TextView>(R.id.tv_project).text = projectItems[options1]
                project = projectItems[options1]
            }
                .setContentTextSize(20)//滚轮文字大小
                .build<String>()

            pvOptions.setPicker(projectItems)//条件选择器
            pvOptions.show()
        }

        // Offsets 0 to 6 give today and the following six days.
        setDay(findViewById(R.id.tv_day_1), 0)
        setDay(findViewById(R.id.tv_day_2), 1)
        setDay(findViewById(R.id.tv_day_3), 2)
        setDay(findViewById(R.id.tv_day_4), 3)
        setDay(findViewById(R.id.tv_day_5), 4)
        setDay(findViewById(R.id.tv_day_6), 5)
        setDay(findViewById(R.id.tv_day_7), 6)

        // Each slot gets only a click handler. Its label comes from the layout and is used
        // verbatim in the time string.
        setTime(findViewById(R.id.rtv_time_1))
        setTime(findViewById(R.id.rtv_time_2))
        setTime(findViewById(R.id.rtv_time_3))
        setTime(findViewById(R.id.rtv_time_4))
        setTime(findViewById(R.id.rtv_time_5))
        setTime(findViewById(R.id.rtv_time_6))
        setTime(findViewById(R.id.rtv_time_7))
        setTime(findViewById(R.id.rtv_time_8))
        setTime(findViewById(R.id.rtv_time_9))
        setTime(findViewById(R.id.rtv_time_10))
        setTime(findViewById(R.id.rtv_time_11))
        setTime(findViewById(R.id.rtv_time_12))
    }

    fun next() {
        // Day and time are checked before any text field is read.
        if (daySelectView == null) {
            Toaster.show("请选择日期")
            return
        }

        if (timeSelectView == null) {
            Toaster.show("请选择时间")
            return
        }

        // Joins the day tag and the slot text with a space, so the result is the yyyy-MM-dd date
        // followed by the slot label.
        time = "${daySelectView!!.tag} ${timeSelectView!!.text}"

        // Values are reread from the views here, so edits made after initView are picked up.
        name = findViewById<EditText>(R.id.tv_reservation_user).text.toString()
        phone = findViewById<EditText>(R.id.tv_reservation_user_phone).text.toString()
        models = findViewById<EditText>(R.id.tv_car_models).text.toString()
        note = findViewById<EditText>(R.id.tv_input_note).text.toString()
        // Only the prefix is read here. The number part is appended when the extra is built.
        licensePlate = findViewById<TextView>(R.id.tv_license_plate).text.toString()
        // A value equal to the hint text counts as empty.
        if (name.isEmpty() || name == "请输入姓名") {
            Toaster.show("姓名不能为空")
            return
        }

        // The whole name must consist of characters in the range U+4E00 to U+9FA5, so any Latin
        // letter, digit or space fails the match.
        val pattern = Pattern.compile("[\u4e00-\u9fa5]+")
        val matcher = pattern.matcher(name)
        if (!matcher.matches()) {
            Toaster.show("输入限制，姓名只能输入中文")
            return
        }

        // Only the length is checked here: exactly 11 characters passes.
        if (phone.isEmpty() || phone == "请输入手机号") {
            Toaster.show("手机号不能为空")
            return
        } else if (phone.length != 11) {
            Toaster.show("请输入正确的手机号")
            return
        }

        // Model and note are optional, and an empty or hint value is sent as an empty string.
        if (models.isEmpty() || models == "请输入车辆型号") {
            models = ""
        }

        if (note.isEmpty() || note == "请输入备注信息") {
            note = ""
        }

        // Extras use the same keys initView reads, so the next screen gets values in the same
        // shape, including the space-joined plate.
        val intent = Intent(this, CommitReservationActivity::class.java)
        intent.putExtra("id", id)
        intent.putExtra("project", project)
        intent.putExtra("name", name)
        intent.putExtra("phone", phone)
        intent.putExtra("models", models)
        intent.putExtra(
            "licensePlate",
            licensePlate + " " + findViewById<RadiusEditText>(R.id.edit_input_number).text
        )
        intent.putExtra("time", time)
        intent.putExtra("note", note)
        startActivity(intent)
    }

    @SuppressLint("SimpleDateFormat")
    private fun setDay(view: TextView, dayMicro: Int) {
        // Converts the offset in days to milliseconds. For dayMicro 3 that is 3 × 86,400,000 =
        // 259,200,000 ms, and even 6 days stays inside Int range.
        val time: Long = System.currentTimeMillis() + dayMicro * 1000 * 60 * 60 * 24
        val date = Date(time)
        // Display text: abbreviated weekday, a line break, then month-day.
        val simpleDateFormat = SimpleDateFormat("E\nMM-dd")
        val simpleApiDateFormat = SimpleDateFormat("yyyy-MM-dd")
        // The API-format date is kept in the tag, so next() can build the time string without
        // parsing the label.
        view.tag = simpleApiDateFormat.format(date)
        view.text = simpleDateFormat.format(date)
        // Clicking resets the previous day cell's colour, records this cell and highlights it, so
        // only one day is selected at a time.
        view.setOnClickListener {
            daySelectView?.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
            daySelectView = view
            view.setTextColor(ContextCompat.getColor(this, R.color.color_5685fe))
        }
    }

    private fun setTime(view: RadiusTextView) {
        view.setOnClickListener {
            // Restores the previously chosen slot's default background and text colours before the
            // new slot is recorded and highlighted.
            timeSelectView?.let {
                it.delegate.setBackgroundColor(ContextCompat.getColor(this, R.color.color_f8f8f8))
                it.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
            }

            timeSelectView = view
            view.delegate.setBackgroundColor(ContextCompat.getColor(this, R.color.color_215685fe))
            view.setTextColor(ContextCompat.getColor(this, R.color.color_5685fe))
        }
    }
}
