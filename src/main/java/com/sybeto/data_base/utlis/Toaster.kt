/*
 * Shows long-duration toast messages through a single stored context, replacing any toast still on
 * screen. Instance must be called first to supply the context. initView optionally supplies a
 * custom layout and the TextView inside it that receives the message. show, showTop and showBottom
 * each cancel the previous toast, then either fill the custom view or fall back to the default
 * text toast. The two positioned variants set gravity only in the custom-view case. cancel
 * dismisses whatever toast is current.
 */
package com.sybeto.data_base.utlis

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast

object Toaster {
    private var context: Context? = null
    private var toast: Toast? = null

    /**
     * 自定义toast样式相关
     */
    private var view: View? = null
    /**
     * Must belong to view, because it is dereferenced with !! whenever view is set.
     */
    private var textView: TextView? = null
    fun Instance(context: Context) {
        this.context = context
    }

    fun initView(view: View, textView: TextView) {
        this.view = view
        this.textView = textView
    }

    fun show(msg: CharSequence) {
        // Cancelling first means a rapid second call replaces the message instead of queueing
        // behind it.
        if (toast != null) {
            toast!!.cancel()
            toast = null
        }
        if (view != null) {
            textView!!.text = msg
            // Every custom toast reuses the same view instance, so only its text changes between
            // calls.
            toast = Toast(context)
            toast!!.view = view
            toast!!.duration = Toast.LENGTH_LONG
            toast!!.show()
        } else {
            toast = Toast.makeText(context, msg, Toast.LENGTH_LONG)
            toast!!.show()
        }
    }

    fun showTop(msg: CharSequence) {
        if (toast != null) {
            toast!!.cancel()
            toast = null
        }
        if (view != null) {
            textView!!.text = msg
            toast = Toast(context)
            toast!!.setGravity(Gravity.TOP, 0, 0)
            toast!!.view = view
            toast!!.duration = Toast.LENGTH_LONG
            toast!!.show()
        } else {
            // Without a custom view this uses default placement, not the top gravity.
            toast = Toast.makeText(context, msg, Toast.LENGTH_LONG)
            toast!!.show()
        }
    }

    fun showBottom(msg: CharSequence) {
        if (toast != null) {
            toast!!.cancel()
            toast = null
        }
        if (view != null) {
            textView!!.text = msg
            toast = Toast(context)
            toast!!.setGravity(Gravity.BOTTOM, 0, 0)
            toast!!.view = view
            toast!!.duration = Toast.LENGTH_LONG
            toast!!.show()
        } else {
            toast = Toast.makeText(context, msg, Toast.LENGTH_LONG)
            toast!!.show()
        }
    }

    fun cancel() {
        if (toast != null) {
            toast!!.cancel()
            toast = null
        }
    }
}
