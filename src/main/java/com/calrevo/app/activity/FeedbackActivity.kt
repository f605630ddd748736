/*
 * Shows a feedback box whose submit button clears the text and confirms with a toast when there is
 * any input, and otherwise asks for some.
 */
package com.calrevo.app.activity

import androidx.databinding.DataBindingUtil

import com.sybeto.app_base.ui.BaseMvvmActivity
import com.sybeto.data_base.utlis.Toaster
import com.calrevo.app.R
import com.calrevo.app.databinding.ActivityFeedbackBinding

import kotlinx.android.synthetic.main.activity_feedback.*

//意见反馈

class FeedbackActivity : BaseMvvmActivity() {
    private lateinit var binding: ActivityFeedbackBinding

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback)
        binding.activity = this
    }

    override fun initView() {
        rtv_commit.setOnClickListener {
            val str = redit_input.text.toString()
            // Only emptiness is tested, so input made only of spaces counts as content and is
            // accepted.
            if (str.isNotEmpty()) {
                //清空输入
                redit_input.setText("")
                //提交成功
                Toaster.show("提交成功")
            } else {
                //未输入
                Toaster.show("请输入需要提交的内容")
            }
        }

    }

}
