package com.sybeto.data_base.base_ui

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.sybeto.data_base.event.EmptyEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

open class BaseFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //注册监听
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        //取消监听
        EventBus.getDefault().unregister(this)
    }

    /**
     * 空回调
     */
    @Subscribe
    fun onEmptyEvent(emptyEvent: EmptyEvent) {

    }
}
