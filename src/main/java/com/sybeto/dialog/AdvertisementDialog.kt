/*
 * Shows a full-screen dialog holding an image loaded from a URL; tapping the image or the cancel
 * image reports back through SelectorListener. builder() must run first, because it inflates the
 * layout, creates the Dialog and wires the cancel image, and every method except setEvent
 * dereferences what it creates with !!. setData then loads the picture and wires the jump tap, and
 * show() displays the dialog.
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

class AdvertisementDialog(private val context: Activity) {
    private val display: Display = context.getSystemService(Context.WINDOW_SERVICE).let {
        (it as WindowManager).defaultDisplay
    }
    private var img_advertisement: ImageView? = null
    private var img_cancel: ImageView? = null
    private var listener: SelectorListener? = null
    var dialog: Dialog? = null
        private set

    fun builder(): AdvertisementDialog {
        // 获取Dialog布局
        val view: View = LayoutInflater.from(context)
            .inflate(R.layout.dialog_advertisement, null)

        // 设置Dialog最小宽度为屏幕宽度
        view.setMinimumWidth(display.width)
        img_advertisement = view.findViewById<View>(R.id.img_advertisement) as ImageView?
        img_cancel = view.findViewById<View>(R.id.img_cancel) as ImageView?

        // 定义Dialog布局和参数
        dialog = Dialog(context, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)
        val dialogWindow = dialog!!.window
        dialogWindow!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialogWindow!!.setGravity(Gravity.CENTER)
        initEvent()
        return this
    }

    private fun initEvent() {
        img_cancel!!.setOnClickListener {
            // The listener is read when the tap happens, so setEvent can be called before or after
            // builder(). With no listener set, a tap neither notifies anyone nor dismisses the
            // dialog.
            if (listener != null) {
                listener!!.cancel()
                dialog!!.dismiss()
            }
        }
    }

    fun setData(url: String, jumpType: String, linkId: String): AdvertisementDialog {
        //构建一个loder
        Glide.with(context).load(url).into(img_advertisement!!)
        // jumpType and linkId are passed through unchanged; calling setData again replaces this
        // handler with one that holds the new values.
        img_advertisement!!.setOnClickListener {
            if (listener != null) {
                listener!!.jump(jumpType, linkId)
                dialog!!.dismiss()
            }
        }
        return this
    }

    fun setCancelable(cancel: Boolean): AdvertisementDialog {
        // This also sets outside-touch cancelling to the same value. For example,
        // setCancelable(true) followed by setCanceledOnTouchOutside(false) lets the back key close
        // the dialog but ignores outside taps.
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): AdvertisementDialog {
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setEvent(listener: SelectorListener?): AdvertisementDialog {
        this.listener = listener
        return this
    }

    fun show() {
        dialog!!.show()
    }

    interface SelectorListener {
        fun cancel()
        fun jump(jumpType: String, linkId: String)
    }
}
