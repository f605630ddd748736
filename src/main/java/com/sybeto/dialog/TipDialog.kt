/*
 * Presents a centered, full-window confirm prompt from the dialog_tip layout, with content text
 * and ok and cancel buttons. builder() creates the views and the Dialog, so it must come before
 * every setter and before show(). The text setters install a link movement method so that
 * clickable spans in the given text respond to taps. Each button reports ok() or cancel() to the
 * listener and then dismisses.
 */
package com.sybeto.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

class TipDialog(context: Context) {
    private val context: Context
    private val display: Display?
    private var tv_ok: TextView? = null
    private var tv_cancel: TextView? = null
    private var tv_content: TextView? = null
    private var listener: SelectorListener? = null
    var dialog: Dialog? = null
        private set

    @SuppressLint("InflateParams")
    fun builder(): TipDialog {
        // 获取Dialog布局
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_tip, null)

        // 设置Dialog最小宽度
        view.minimumWidth = display!!.width

        // 获取自定义Dialog布局中的控件
        tv_ok = view.findViewById(R.id.tv_ok)
        tv_cancel = view.findViewById(R.id.tv_cancel)
        tv_content = view.findViewById(R.id.tv_content)

        // 定义Dialog布局和参数
        dialog = Dialog(context, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)
        val dialogWindow = dialog!!.window
        dialogWindow!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialogWindow.setGravity(Gravity.CENTER)

        // 监听器
        initEvent()

        return this
    }

    /**
     * The listener is read at tap time; if none is set, neither button closes the dialog.
     */
    private fun initEvent() {
        tv_cancel!!.setOnClickListener {
            if (listener != null) {
                listener!!.cancel()
                dialog!!.dismiss()
            }
        }
        tv_ok!!.setOnClickListener {
            if (listener != null) {
                listener!!.ok()
                dialog!!.dismiss()
            }
        }
    }

    fun setOkMsg(ok: CharSequence): TipDialog {
        // Set before the text so that any ClickableSpan inside ok can receive taps.
        tv_ok!!.movementMethod = LinkMovementMethod.getInstance()
        tv_ok!!.text = ok
        return this
    }

    fun setCancelMsg(cancel: CharSequence): TipDialog {
        tv_cancel!!.movementMethod = LinkMovementMethod.getInstance()
        tv_cancel!!.text = cancel
        return this
    }

    /**
     * Writes into tv_content; spans in title become tappable through the movement method.
     */
    fun setTitle(title: CharSequence): TipDialog {
        tv_content!!.movementMethod = LinkMovementMethod.getInstance()
        tv_content!!.text = title
        return this
    }

    /**
     * GONE rather than INVISIBLE, so the hidden button gives up its layout space; the ok button
     * stays visible either way.
     */
    fun showCancel(state: Boolean): TipDialog {
        tv_cancel!!.visibility = if (state) View.VISIBLE else View.GONE
        return this
    }

    /**
     * false blocks both back-key and outside-touch cancellation, and true allows both.
     */
    fun setCancelable(cancel: Boolean): TipDialog {
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): TipDialog {
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setEvent(listener: SelectorListener?): TipDialog {
        this.listener = listener
        return this
    }

    fun show() {
        dialog!!.show()
    }

    interface SelectorListener {
        fun ok()
        fun cancel()
    }

    /**
     * Reads the default display once; builder() uses its width as the view's minimum width.
     */
    init {
        this.context = context
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        display = windowManager.defaultDisplay
    }
}
