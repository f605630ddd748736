/*
 * Shows a centered, full-window notice from the dialog_sign_in layout, with a tip text and a
 * single confirm image. builder() must run before setData(), the cancel setters or show(), because
 * it creates the views and the Dialog they use. Tapping the image calls the listener's cancel()
 * and then dismisses.
 */
package com.sybeto.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

class SignInDialog(context: Activity) {
    private var context: Activity
    private val display: Display?
    private var img_ok: ImageView? = null
    private var tv_tip: TextView? = null
    private var listener: SelectorListener? = null
    var dialog: Dialog? = null
        private set

    @SuppressLint("InflateParams")
    fun builder(): SignInDialog {
        // 获取Dialog布局
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_sign_in, null)

        // 设置Dialog最小宽度
        view.minimumWidth = display!!.width

        // 获取自定义Dialog布局中的控件
        tv_tip = view.findViewById(R.id.tv_tip)
        img_ok = view.findViewById(R.id.img_ok)

        // 定义Dialog布局和参数
        dialog = Dialog(context, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)
        val dialogWindow = dialog!!.window
        dialogWindow!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // CENTER gravity places the content mid-screen instead of at the bottom.
        dialogWindow.setGravity(Gravity.CENTER)

        // 监听器
        initEvent()

        return this
    }

    private fun initEvent() {
        // This is the only handler wired; with no listener set, the tap neither reports nor
        // dismisses.
        img_ok!!.setOnClickListener {
            if (listener != null) {
                listener!!.cancel()
                dialog!!.dismiss()
            }
        }
    }

    /**
     * Replaces the tip text. Calling it before builder() throws, because tv_tip is still null.
     */
    fun setData(tip: String): SignInDialog {
        tv_tip!!.text = tip
        return this
    }

    /**
     * false blocks both back-key and outside-touch cancellation, and true allows both.
     */
    fun setCancelable(cancel: Boolean): SignInDialog {
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): SignInDialog {
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setEvent(listener: SelectorListener?): SignInDialog {
        this.listener = listener
        return this
    }

    fun show() {
        dialog!!.show()
    }

    interface SelectorListener {
        fun cancel()
    }

    /**
     * Fills display from the window manager so that builder() can size the view to the screen
     * width.
     */
    init {
        this.context = context
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        display = windowManager.defaultDisplay
    }
}
