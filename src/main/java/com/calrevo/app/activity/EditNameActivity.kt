/*
 * Lets the user edit a nickname of at most 8 letters, digits or Chinese characters and hands it
 * back to the calling screen. An input filter and a length limit shape what can be typed, and a
 * text watcher swaps the save controls and updates a character counter. save returns the text as
 * the nickName extra with result code 101, then closes the screen.
 */
package com.calrevo.app.activity

import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View

import androidx.databinding.DataBindingUtil

import com.sybeto.app_base.ui.BaseMvvmActivity
import com.umeng.analytics.MobclickAgent
import com.calrevo.app.R
import com.calrevo.app.databinding.ActivityEditNameBinding

import kotlinx.android.synthetic.main.activity_edit_name.*

import java.util.regex.Pattern

class EditNameActivity : BaseMvvmActivity() {
    private lateinit var binding: ActivityEditNameBinding

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_name)
        binding.activity = this
    }

    override fun initView() {
        // Each insert must consist entirely of ASCII letters, digits or Chinese characters. A
        // single other character, such as a space, drops the whole insert.
        val filter = InputFilter { source, start, end, dest, dstart, dend ->
            val p = Pattern.compile("[0-9a-zA-Z\u4E00-\u9FA5]+") //限制输入中文英文和数字
            val m = p.matcher(source.toString())
            if (!m.matches()) {
                return@InputFilter ""
            }
            null
        }
        // Filters run in array order, so the character check comes first and LengthFilter(8) then
        // trims what is left to fit 8 characters.
        ret_input_name.filters = arrayOf(filter, InputFilter.LengthFilter(8))

        ret_input_name.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val input = ret_input_name.text.toString()
                // An empty field shows tv_save and hides sc_save, and any text does the reverse.
                // The counter tracks the current length, e.g. 3/8 for three characters.
                if (input.isEmpty()) {
                    tv_save.visibility = View.VISIBLE
                    sc_save.visibility = View.GONE
                    tv_name_length.text = "0/8"
                } else {
                    tv_save.visibility = View.GONE
                    sc_save.visibility = View.VISIBLE
                    tv_name_length.text = ret_input_name.text!!.length.toString() + "/8"
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

    }

    fun save() {
        MobclickAgent.onEvent(
            this,
            "EditNameActivity",
            "保存"
        )
        val name = ret_input_name.text.toString()
        val intent = Intent()
        intent.putExtra("nickName", name)
        setResult(101, intent)
        finish()
    }

}
