/*
 * Builds a bottom-aligned, full-window sharing sheet from the dialog_share layout and reports
 * which of six share targets, or cancel, the user tapped. The caller must run builder() first,
 * because it inflates the views and creates the Dialog that every setter and show() dereference;
 * setters are then chained and show() is called last. Each button's click handler reads the
 * listener at tap time, passes a fixed code to share(), and dismisses the dialog.
 */
package com.sybeto.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

class ShareDialog(context: Context) {
    private val context: Context
    /**
     * Captured once in init; builder() uses its width as the inflated view's minimum width.
     */
    private val display: Display?
    private var tv_wx: TextView? = null
    private var tv_pyq: TextView? = null
    private var tv_dy: TextView? = null
    private var tv_wb: TextView? = null
    private var tv_save: TextView? = null
    private var tv_copy: TextView? = null
    private var tv_cancel: TextView? = null
    private var listener: SelectorListener? = null
    /**
     * Null until builder() runs; callers can read it, but only this class assigns it.
     */
    var dialog: Dialog? = null
        private set

    @SuppressLint("InflateParams")
    fun builder(): ShareDialog {
        // 获取Dialog布局
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_share, null)

        // 设置Dialog最小宽度
        view.minimumWidth = display!!.width

        // 获取自定义Dialog布局中的控件
        tv_wx = view.findViewById(R.id.tv_wx)
        tv_pyq = view.findViewById(R.id.tv_pyq)
        tv_dy = view.findViewById(R.id.tv_dy)
        tv_wb = view.findViewById(R.id.tv_wb)
        tv_save = view.findViewById(R.id.tv_save)
        tv_copy = view.findViewById(R.id.tv_link)
        tv_cancel = view.findViewById(R.id.tv_cancel)

        // The backdrop dismisses directly, without consulting the listener, so it closes the sheet
        // even when no listener is set.
        val v_back = view.findViewById<View>(R.id.v_back)
        v_back!!.setOnClickListener { dialog!!.dismiss() }

        // 定义Dialog布局和参数
        dialog = Dialog(context, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)
        val dialogWindow = dialog!!.window
        // The window fills the screen in both directions, and BOTTOM gravity anchors its content
        // to the bottom edge.
        dialogWindow!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialogWindow.setGravity(Gravity.BOTTOM)

        // 监听器
        initEvent()

        return this
    }

    /**
     * Each handler looks up the listener only when tapped, so setEvent() may be called before or
     * after builder(). With no listener set, these taps neither report nor dismiss.
     */
    private fun initEvent() {
        tv_wx!!.setOnClickListener {
            if (listener != null) {
                listener!!.share(0)
                dialog!!.dismiss()
            }
        }
        tv_pyq!!.setOnClickListener {
            if (listener != null) {
                listener!!.share(1)
                dialog!!.dismiss()
            }
        }
        tv_dy!!.setOnClickListener {
            if (listener != null) {
                listener!!.share(2)
                dialog!!.dismiss()
            }
        }
        tv_wb!!.setOnClickListener {
            if (listener != null) {
                listener!!.share(3)
                dialog!!.dismiss()
            }
        }
        tv_save!!.setOnClickListener {
            if (listener != null) {
                listener!!.share(4)
                dialog!!.dismiss()
            }
        }
        // tv_copy is bound to the tv_link view, so a tap on that view reports code 5.
        tv_copy!!.setOnClickListener {
            if (listener != null) {
                listener!!.share(5)
                dialog!!.dismiss()
            }
        }
        tv_cancel!!.setOnClickListener {
            if (listener != null) {
                listener!!.cancel()
                dialog!!.dismiss()
            }
        }
    }

    /**
     * Requires builder() first, because tv_cancel is still null before that.
     */
    fun setCancelMsg(cancel: String): ShareDialog {
        tv_cancel!!.text = cancel
        return this
    }

    /**
     * Sets both flags together; a later setCanceledOnTouchOutside() call can still change the
     * touch-outside flag on its own.
     */
    fun setCancelable(cancel: Boolean): ShareDialog {
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): ShareDialog {
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setEvent(listener: SelectorListener?): ShareDialog {
        this.listener = listener
        return this
    }

    fun show() {
        dialog!!.show()
    }

    interface SelectorListener {
        /**
         * 0.微信 1.朋友圈 2.抖音 3.微博 4.保存 5.复制链接
         */
        fun share(type: Int)

        fun cancel()
    }

    /**
     * Runs after the property initializers above and fills the two vals, taking the window
     * manager's default display.
     */
    init {
        this.context = context
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        display = windowManager.defaultDisplay
    }
}
