/*
 * Passes each MotionEvent given to dispatchTouchEvent to every OnTouchListener registered so far,
 * in the order they were registered. Any listener failure is reported as a
 * FragmentOnTouchMngException. The listeners are kept in a list that belongs to one instance, so a
 * listener only receives events dispatched through the same instance it was registered on.
 */
package com.sybeto.data_base.utlis.keyboard.proxy

import android.view.MotionEvent

class FragmentOnTouchMng {
    private val onTouchListeners: MutableList<OnTouchListener> = mutableListOf()

    class FragmentOnTouchMngException : Exception {
        constructor() : super()
        constructor(message: String?) : super(message)
        constructor(message: String?, cause: Throwable?) : super(message, cause)
        constructor(cause: Throwable?) : super(cause)
        constructor(
            message: String?,
            cause: Throwable?,
            enableSuppression: Boolean,
            writableStackTrace: Boolean
        ) : super(message, cause, enableSuppression, writableStackTrace)
    }

    /**
     * 新建一个事件管理类
     */
    public fun newInstance(): FragmentOnTouchMng {
        // Returns a new manager with an empty listener list; it shares no listeners with the
        // manager it was called on.
        return FragmentOnTouchMng()
    }

    /**
     * 接管了Activity 中的 dispatchTouchEvent() 方法
     * 将当前页面接管的 onTouch时间 进行
     * @param ev ev
     */
    @Throws(FragmentOnTouchMngException::class)
    fun dispatchTouchEvent(ev: MotionEvent) {
        try {
            // Listeners are called in registration order, and a listener registered twice is
            // called twice for each event.
            for (onTouchListener in onTouchListeners) {
                onTouchListener.onTouch(ev)
            }
        } catch (e: java.lang.Exception) {
            // The first listener that throws ends the loop, so the listeners after it never
            // receive this event.
            throw FragmentOnTouchMngException(e)
        }
    }

    /**
     * 注册一个监听
     * @param listener 监听
     */
    public fun registerOnTouchListener(listener: OnTouchListener) {
        onTouchListeners.add(listener)
    }

    public interface OnTouchListener {
        /**
         * 监听 触摸事件
         */
        fun onTouch(ev: MotionEvent)
    }

    public interface ITouchMngProxy {
        /**
         * 注册一个 touch事件
         * @param listener listener
         */
        fun registerOnTouchListener(listener: OnTouchListener)
    }
}
