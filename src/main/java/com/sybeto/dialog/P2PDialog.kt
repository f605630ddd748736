/*
 * Shows a centered dialog holding an image loaded from a URL with Glide, plus a cancel image that
 * reports to a SelectorListener. The constructor reads the default display. builder() inflates the
 * layout, creates the Dialog and wires the cancel click. Every setter and show() uses that state
 * with !!, so builder() must come first. The constructor takes an Activity, which setCode() hands
 * to Glide.with().
 */
package com.sybeto.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import com.bumptech.glide.Glide

class P2PDialog constructor(private val context: Activity) {
    private val display: Display
    var dialog: Dialog? = null
        private set
    private var img_code: ImageView? = null
    private var img_cancel: ImageView? = null
    private var listener: SelectorListener? = null

    fun builder(): P2PDialog {
        // 获取Dialog布局
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_p2p, null)
        // 设置Dialog最小宽度为屏幕宽度
        view.minimumWidth = display.width
        // 获取自定义Dialog布局中的控件
        img_code = view.findViewById<View>(R.id.img_code) as ImageView
        img_cancel = view.findViewById<View>(R.id.img_cancel) as ImageView
        // 定义Dialog布局和参数
        dialog = Dialog(context, R.style.ActionSheetDialogStyle)

        dialog!!.setContentView(view)
        val dialogWindow = dialog!!.window!!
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
        // Cancel reacts only when a listener is set; it calls cancel() first and then dismisses.
        img_cancel!!.setOnClickListener {
            if (listener != null) {
                listener!!.cancel()
                dialog!!.dismiss()

            }
        }
    }

    /**
     * Glide loads asynchronously, so the image can appear after this call returns, even after
     * show().
     */
    fun setCode(url: String):P2PDialog{
        Glide.with(context) //配置上下文
                .load(url) //设置图片路径
                .into(img_code!!)
        return this
    }

    /**
     * Sets both cancel flags at once; a later setCanceledOnTouchOutside() call overrides only the
     * outside-touch one.
     */
    fun setCancelable(cancel: Boolean):P2PDialog {
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean):P2PDialog {
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    /**
     * Passing null leaves the cancel image without effect when tapped.
     */
    fun setEvent(listener: SelectorListener?):P2PDialog {
        this.listener = listener
        return this
    }

    fun show() {
        dialog!!.show()
    }

    interface SelectorListener {
        fun cancel()
    }


    init {
        // 获取屏幕宽度
        val windowManager = context
                .getSystemService(Context.WINDOW_SERVICE) as WindowManager
        display = windowManager.defaultDisplay
    }
}
