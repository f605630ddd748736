/*
 * Shows a full-screen dialog with a text body and two buttons; each button reports to
 * SelectorListener and then dismisses the dialog. builder() must run first, because it inflates
 * the layout, finds rtv_ok, rtv_close and tv_content, creates the Dialog and wires both buttons.
 * The text setters, the cancelable setters and show() all dereference what builder() creates with
 * !!, while setEvent only stores the listener.
 */
package com.sybeto.dialog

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
import com.sybeto.app_base.view.radiu.RadiusTextView

class AskPermissionsDialog(private val context: Context) {
    private val display: Display = context.getSystemService(Context.WINDOW_SERVICE).let {
        (it as WindowManager).defaultDisplay
    }
    private var rtv_ok: RadiusTextView? = null
    private var rtv_close: RadiusTextView? = null
    private var tv_content: TextView? = null
    private var listener: SelectorListener? = null
    var dialog: Dialog? = null
        private set

    fun builder(): AskPermissionsDialog {
        // 获取Dialog布局
        val view: View = LayoutInflater.from(context)
            .inflate(R.layout.dialog_ask_permissions, null)

        // 设置Dialog最小宽度为屏幕宽度
        view.setMinimumWidth(display.width)
        rtv_close = view.findViewById<View>(R.id.rtv_close) as RadiusTextView?
        rtv_ok = view.findViewById<View>(R.id.rtv_ok) as RadiusTextView?
        tv_content = view.findViewById<View>(R.id.tv_content) as TextView?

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
        // rtv_ok calls listener.cancel() and rtv_close calls listener.clear(). Both read the
        // listener when tapped, so with none set a tap does nothing and the dialog stays open.
        rtv_ok!!.setOnClickListener {
            if (listener != null) {
                listener!!.cancel()
                dialog!!.dismiss()
            }
        }
        rtv_close!!.setOnClickListener {
            if (listener != null) {
                listener!!.clear()
                dialog!!.dismiss()
            }
        }
    }

    fun setCloseMsg(ok: String): AskPermissionsDialog {
        // The ok argument becomes the rtv_close label; setOkMsg below writes its cancel argument
        // to rtv_ok.
        rtv_close!!.text = ok
        return this
    }

    fun setOkMsg(cancel: String): AskPermissionsDialog {
        rtv_ok!!.text = cancel
        return this
    }

    fun setContent(title: CharSequence): AskPermissionsDialog {
        // LinkMovementMethod makes clickable spans inside the CharSequence, such as a URLSpan,
        // respond to taps. A plain String with no spans shows as static text.
        tv_content!!.movementMethod = LinkMovementMethod.getInstance()
        tv_content!!.text = title
        return this
    }

    fun setCancelable(cancel: Boolean): AskPermissionsDialog {
        // This also sets outside-touch cancelling to the same value. Following it with
        // setCanceledOnTouchOutside(false) keeps back-key cancelling but ignores taps outside the
        // content.
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): AskPermissionsDialog {
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setEvent(listener: SelectorListener?): AskPermissionsDialog {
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
}
