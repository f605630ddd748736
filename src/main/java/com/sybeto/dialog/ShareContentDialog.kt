/*
 * Shows a centered dialog with a title, confirm and cancel buttons, and up to seven labelled rows
 * of details, and reports the pressed button to a SelectorListener. The constructor reads the
 * default display. builder() inflates the layout, looks up each row with its value TextView,
 * creates the Dialog and wires both buttons. setTab() reveals single rows by a string key and
 * fills their value, while the other setters change texts and cancel behaviour. Every setter and
 * show() uses state created in builder() with !!, so builder() must run first.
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
import android.widget.TableRow
import android.widget.TextView
import com.sybeto.app_base.view.radiu.RadiusTextView

class ShareContentDialog constructor(private val context: Context) {
    /**
     * Assigned in the init block; builder() uses its width as the minimum width of the inflated
     * layout.
     */
    private val display: Display
    /**
     * Null until builder() runs; other classes can read it, but only this class replaces it.
     */
    var dialog: Dialog? = null
        private set
    private var tv_determine: RadiusTextView? = null
    private var tv_cancel: RadiusTextView? = null
    private var dialog_title: TextView? = null
    /**
     * While this is null, neither button reacts, because both click handlers check it first.
     */
    private var listener: SelectorListener? = null
    /**
     * Each TableRow pairs with the TextView of the same suffix below; setTab() shows the row and
     * writes into that TextView.
     */
    private var tr_name: TableRow? = null
    private var tr_mileage: TableRow? = null
    private var tr_time: TableRow? = null
    private var tr_price: TableRow? = null
    private var tr_price1: TableRow? = null
    private var tr_phone: TableRow? = null
    private var tr_host: TableRow? = null
    private var tv_name: TextView? = null
    private var tv_mileage: TextView? = null
    private var tv_time: TextView? = null
    private var tv_price: TextView? = null
    private var tv_price1: TextView? = null
    private var tv_phone: TextView? = null
    private var tv_host: TextView? = null

    fun builder(): ShareContentDialog {
        // 获取Dialog布局
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_input, null)
        // 设置Dialog最小宽度为屏幕宽度
        view.minimumWidth = display.width
        // 获取自定义Dialog布局中的控件
        tv_determine = view.findViewById<View>(R.id.tv_determine) as RadiusTextView
        tv_cancel = view.findViewById<View>(R.id.tv_cancel) as RadiusTextView
        dialog_title = view.findViewById<View>(R.id.tv_title) as TextView

        // These casts are non-null, so an id missing from dialog_input makes builder() throw here
        // rather than in a later setter.
        tr_name = view.findViewById<View>(R.id.tr_name) as TableRow
        tr_time = view.findViewById<View>(R.id.tr_time) as TableRow
        tr_mileage = view.findViewById<View>(R.id.tr_mileage) as TableRow
        tr_price = view.findViewById<View>(R.id.tr_price) as TableRow
        tr_price1 = view.findViewById<View>(R.id.tr_price1) as TableRow
        tr_phone = view.findViewById<View>(R.id.tr_phone) as TableRow
        tr_host = view.findViewById<View>(R.id.tr_host) as TableRow

        tv_name = view.findViewById<View>(R.id.tv_name) as TextView
        tv_time = view.findViewById<View>(R.id.tv_time) as TextView
        tv_mileage = view.findViewById<View>(R.id.tv_mileage) as TextView
        tv_price = view.findViewById<View>(R.id.tv_price) as TextView
        tv_price1 = view.findViewById<View>(R.id.tv_price1) as TextView
        tv_phone = view.findViewById<View>(R.id.tv_phone) as TextView
        tv_host = view.findViewById<View>(R.id.tv_host) as TextView

        // 定义Dialog布局和参数
        dialog = Dialog(context, R.style.ActionSheetDialogStyle)

        dialog!!.setContentView(view)
        val dialogWindow = dialog!!.window!!
        // MATCH_PARENT in both directions makes the window cover the screen; CENTER gravity then
        // centers the content.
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
        // Cancel calls the listener before dismiss(), so the callback runs while the dialog is
        // still showing.
        tv_cancel!!.setOnClickListener {
            if (listener != null) {
                listener!!.cancel()
                dialog!!.dismiss()

            }
        }
        // Confirm follows the same order as cancel: determine() first, then dismiss().
        tv_determine!!.setOnClickListener {
            if (listener != null) {
                listener!!.determine()
                dialog!!.dismiss()

            }
        }
    }

    fun setDetermineMsg(ok: String):ShareContentDialog{
        tv_determine!!.text = ok
        return this
    }
    fun setCancelMsg(cancel: String):ShareContentDialog{
        tv_cancel!!.text = cancel
        return this
    }
    fun setTitle(title: String):ShareContentDialog{
        dialog_title!!.text = title
        return this

    }

    /**
     * Sets both cancel flags at once; calling setCanceledOnTouchOutside() afterwards changes only
     * the outside-touch one.
     */
    fun setCancelable(cancel: Boolean):ShareContentDialog {
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }
    fun setCanceledOnTouchOutside(cancel: Boolean):ShareContentDialog {
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    /**
     * The type key must equal one of the seven row names exactly. For example, setTab("tr_price",
     * "12.00") makes tr_price visible and writes 12.00 into tv_price. An unmatched key such as
     * "price" changes nothing and still returns this.
     */
    fun setTab(type:String,msg:String):ShareContentDialog{
        when(type){
            "tr_name" ->{
                tr_name!!.visibility = View.VISIBLE
                tv_name!!.text = msg
            }
            "tr_time" ->{
                tr_time!!.visibility = View.VISIBLE
                tv_time!!.text = msg
            }
            "tr_mileage" ->{
                tr_mileage!!.visibility = View.VISIBLE
                tv_mileage!!.text = msg
            }
            "tr_price" ->{
                tr_price!!.visibility = View.VISIBLE
                tv_price!!.text = msg
            }
            "tr_price1" ->{
                tr_price1!!.visibility = View.VISIBLE
                tv_price1!!.text = msg
            }
            "tr_phone" ->{
                tr_phone!!.visibility = View.VISIBLE
                tv_phone!!.text = msg
            }
            "tr_host" ->{
                tr_host!!.visibility = View.VISIBLE
                tv_host!!.text = msg
            }
        }
        // No branch hides a row, so a shown row stays visible until builder() inflates a new
        // layout. Repeating a key only overwrites that row's text, and chaining lets several rows
        // be filled in one expression.
        return this
    }

    /**
     * Passing null leaves both buttons without effect when tapped.
     */
    fun setEvent(listener: SelectorListener?):ShareContentDialog {
        this.listener = listener
        return this
    }

    fun show() {
        dialog!!.show()
    }

    /**
     * Each callback is invoked just before the dialog dismisses itself.
     */
    interface SelectorListener {
        fun cancel()
        fun determine()
    }


    init {
        // 获取屏幕宽度
        val windowManager = context
                .getSystemService(Context.WINDOW_SERVICE) as WindowManager
        display = windowManager.defaultDisplay
    }
}
