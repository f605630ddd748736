/*
 * Shows a centered confirmation dialog with a title, a clear button and a cancel button, and
 * reports the pressed button to a SelectorListener. The constructor reads the default display.
 * builder() then inflates the layout, creates the Dialog and wires the clicks. It must run before
 * any setter or show(), because they use the views and the dialog with !!. Calls chain in this
 * order: construct, builder(), setters and setEvent(), then show().
 */
package com.sybeto.dialog

import android.app.Dialog
import android.content.Context
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

class ClearDataDialog constructor(private val context: Context) {
    /**
     * Assigned in the init block below; builder() uses its width as the layout's minimum width.
     */
    private val display: Display
    /**
     * Stays null until builder() runs; other classes can read it, but only this class replaces it.
     */
    var dialog: Dialog? = null
        private set
    private var tv_clear: TextView? = null
    private var tv_cancel: TextView? = null
    private var dialog_title: TextView? = null
    /**
     * While this is null, neither button reacts, because both click handlers check it first.
     */
    private var listener: SelectorListener? = null

    fun builder(): ClearDataDialog {
        // 获取Dialog布局
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_clear_data, null)
        // 设置Dialog最小宽度为屏幕宽度
        view.minimumWidth = display.width
        // 获取自定义Dialog布局中的控件
        tv_clear = view.findViewById<View>(R.id.tv_clear) as TextView
        tv_cancel = view.findViewById<View>(R.id.tv_cancel) as TextView
        dialog_title = view.findViewById<View>(R.id.tv_title) as TextView

        // 定义Dialog布局和参数
        dialog = Dialog(context, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)
        val dialogWindow = dialog!!.window!!
        // MATCH_PARENT in both directions makes the window cover the screen; CENTER gravity then
        // centers the content within it.
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialogWindow.setGravity(Gravity.CENTER)

        // 初始化事件
        initEvent()
        return this
    }

    /**
     * 初始化事件
     */
    private fun initEvent() {
        // The listener runs before dismiss(), so its callback fires while the dialog is still
        // showing.
        tv_cancel!!.setOnClickListener {
            if (listener != null) {
                listener!!.cancel()
                dialog!!.dismiss()

            }
        }
        tv_clear!!.setOnClickListener {
            if (listener != null) {
                listener!!.clear()
                dialog!!.dismiss()

            }
        }
    }

    fun setClearMsg(ok: String):ClearDataDialog{
        tv_clear!!.text = ok
        return this
    }
    fun setCancelMsg(cancel: String):ClearDataDialog{
        tv_cancel!!.text = cancel
        return this
    }
    fun setTitle(title: String):ClearDataDialog{
        dialog_title!!.text = title
        return this

    }

    /**
     * Sets back-key cancel and outside-touch cancel together; if setCanceledOnTouchOutside() is
     * also used, call it afterwards, since the later call wins.
     */
    fun setCancelable(cancel: Boolean):ClearDataDialog {
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }
    fun setCanceledOnTouchOutside(cancel: Boolean):ClearDataDialog {
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    /**
     * Passing null leaves both buttons without effect when tapped.
     */
    fun setEvent(listener: SelectorListener?):ClearDataDialog {
        this.listener = listener
        return this
    }

    fun show() {
        dialog!!.show()
    }

    interface SelectorListener {
        fun cancel()
        fun clear()
    }


    init {
        // 获取屏幕宽度
        val windowManager = context
                .getSystemService(Context.WINDOW_SERVICE) as WindowManager
        display = windowManager.defaultDisplay
    }
}
