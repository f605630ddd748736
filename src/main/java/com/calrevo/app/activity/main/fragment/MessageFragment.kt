package com.calrevo.app.activity.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sybeto.app_base.ui.BaseMvvmFragment
import com.calrevo.app.databinding.FragmentMessageBinding

/**
 * 消息
 */
class MessageFragment : BaseMvvmFragment() {

    private lateinit var dataBind: FragmentMessageBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBind = FragmentMessageBinding.inflate(inflater, container, false)
        return dataBind.root
    }

    override fun initView() {
        super.initView()
    }
}
