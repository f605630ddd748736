/*
 * Message tab that shows a preview of the latest system message and opens the full system message
 * list on tap. On every resume the model is asked for the latest message. Results come back
 * through dataListener tagged by a type string, and only "message_1" is handled, filling the title
 * and content views.
 */
package com.calrevo.app.activity.main.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sybeto.app_base.ui.BaseMvvmFragment
import com.calrevo.app.R
import com.calrevo.app.activity.systemmessage.SystemMessageActivity
import com.calrevo.app.databinding.FragmentMessageBinding
import com.calrevo.app.http.bean.SystemMessageBean
import com.calrevo.app.http.bean.base.Response
import com.calrevo.app.model.MessageModel

/**
 * 消息
 */
class MessageFragment : BaseMvvmFragment() {

    private lateinit var dataBind: FragmentMessageBinding
    private lateinit var model: MessageModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBind = FragmentMessageBinding.inflate(inflater, container, false)
        // The model gets this fragment so it can report results back through dataListener.
        model = MessageModel(this)
        return dataBind.root
    }

    override fun initView() {
        super.initView()
        requireView().findViewById<View>(R.id.ll_system_message).setOnClickListener {
            startActivity(Intent(requireActivity(), SystemMessageActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        model.lastOne()
    }

    override fun dataListener(data: Any, type: String) {
        super.dataListener(data, type)
        if (type == "message_1") {
            // A null payload returns early and leaves the previous title and content on screen.
            val last = (data as Response<*>).data as SystemMessageBean? ?: return
            requireView().findViewById<TextView>(R.id.tv_title).text = last.title
            requireView().findViewById<TextView>(R.id.tv_content).text = last.content
        }
    }
}
