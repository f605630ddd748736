/*
 * Builds a bottom-anchored consultation sheet for one car listing. builder() inflates the layout,
 * caches its views, creates the Dialog and wires the click handlers, so it must run before
 * setData_2, setCancelable, setCanceledOnTouchOutside or show. setData_2 fills in the car summary
 * and the signed-in user's masked phone, and keeps the bean for later clicks. A checkbox image
 * toggles agreementState. The consult and reservation buttons reach the SelectorListener only when
 * a listener is set, the box is ticked and data is present, and they then dismiss the dialog.
 */
package com.calrevo.app.activity.main.dialog

import android.app.Dialog
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.sybeto.app_base.view.radiu.RadiusTextView
import com.sybeto.data_base.utlis.Toaster
import com.calrevo.app.R
import com.calrevo.app.http.bean.CarOtherInfoBean
import com.calrevo.app.provider.UserProvider
import java.text.SimpleDateFormat

//咨询对话框
class ConsultingDialog(private val context: Context) {

    /**
     * Set by setData_2. Both action buttons refuse to proceed while it is null.
     */
    var data: CarOtherInfoBean? = null
    private val display: Display
    var dialog: Dialog? = null
        private set
    /**
     * Starts unticked and lives as long as this object. initEvent reads it to pick the first
     * checkbox image, and the checkbox toggle flips it.
     */
    private var agreementState = false

    private lateinit var tv_focus_number: TextView
    private lateinit var img_back: ImageView

    private lateinit var img_icon: ImageView
    private lateinit var tv_car_name: TextView
    private lateinit var tv_mileage: TextView
    private lateinit var tv_price: TextView
    private lateinit var tv_phone: TextView

    private lateinit var cb_agreement: TextView
    private lateinit var img_agreement_state: ImageView
    private lateinit var tv_consulting: RadiusTextView
    private lateinit var tv_reservation: RadiusTextView

    /**
     * While this is null, both action buttons ignore taps without showing any message.
     */
    private var listener: SelectorListener? = null

    init {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // The display is read once here and later used only to set the content view's minimum
        // width in builder.
        display = windowManager.defaultDisplay
    }

    fun builder(): ConsultingDialog {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_consulting, null)
        // Together with the MATCH_PARENT window width set below, this makes the sheet span the
        // full screen width.
        view.minimumWidth = display.width

        tv_focus_number = view.findViewById(R.id.tv_focus_number)
        img_back = view.findViewById(R.id.img_back)

        img_icon = view.findViewById(R.id.img_icon)
        tv_car_name = view.findViewById(R.id.tv_car_name)
        tv_mileage = view.findViewById(R.id.tv_mileage)
        tv_price = view.findViewById(R.id.tv_price)
        tv_phone = view.findViewById(R.id.tv_phone)

        tv_consulting = view.findViewById(R.id.tv_consulting)
        tv_reservation = view.findViewById(R.id.tv_reservation)

        cb_agreement = view.findViewById(R.id.cb_agreement)
        img_agreement_state = view.findViewById(R.id.img_agreement_state)

        //操作
        img_back.setOnClickListener { dialog!!.dismiss() }

        //定义Dialog布局和参数
        dialog = Dialog(context, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)

        val dialogWindow = dialog!!.window!!
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        // With WRAP_CONTENT height, the window sits at the bottom and is only as tall as its
        // content.
        dialogWindow.setGravity(Gravity.BOTTOM)

        //事件初始化
        initEvent()

        return this
    }

    private fun initEvent() {
        val startString = "您的信息可能会提交至该车源卖家或腾发二手车客服，与您进一步沟通试驾、购车等事宜，提交即同意《用户协议》"
        val stringBuilder = SpannableString(startString)
        // The notice has 51 characters, and offsets 45 to 51 cover its last six, the bracketed
        // agreement title. Editing the text means recomputing the offsets of both spans.
        stringBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(v: View) {
                listener?.agreement()
            }
        }, 45, 51, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        //设置颜色
        val foregroundColorSpan_1 = ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_5385ff))
        stringBuilder.setSpan(foregroundColorSpan_1, 45, 51, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The ClickableSpan only receives taps once LinkMovementMethod is set on the TextView.
        cb_agreement.movementMethod = LinkMovementMethod.getInstance()
        cb_agreement.text = stringBuilder

        if (agreementState) {
            img_agreement_state.setImageResource(R.drawable.icon_cb_selected)
        } else {
            img_agreement_state.setImageResource(R.drawable.icon_cb_uncheck)
        }

        // Flips only the state and the image. It does not notify the listener.
        img_agreement_state.setOnClickListener {
            agreementState = !agreementState
            if (agreementState) {
                img_agreement_state.setImageResource(R.drawable.icon_cb_selected)
            } else {
                img_agreement_state.setImageResource(R.drawable.icon_cb_uncheck)
            }
        }

        tv_consulting.setOnClickListener {
            listener ?: return@setOnClickListener

            if (!agreementState || data == null) {
                Toaster.show("请阅读并同意协议")
                return@setOnClickListener
            }

            // Passes the phone number from the car bean, not the masked user phone shown in
            // tv_phone.
            listener?.consulting(data!!.mobilePhone)
            dialog!!.dismiss()
        }

        tv_reservation.setOnClickListener {
            listener ?: return@setOnClickListener

            if (!agreementState || data == null) {
                Toaster.show("请阅读并同意协议")
                return@setOnClickListener
            }

            listener?.reservation()
            dialog!!.dismiss()
        }
    }

    fun setData_2(data: CarOtherInfoBean): ConsultingDialog {
        this.data = data
        tv_focus_number.text = data.followNum

        Glide.with(context).load(data.info?.cover).into(img_icon)
        tv_car_name.text = data.info?.carName
        // dateOfRegistration is parsed as epoch milliseconds, so a value in May 2019 gives
        // "2019年05月". With no date the string stays empty.
        var carDate = if (data.info?.dateOfRegistration.isNullOrEmpty()) "" else {
            SimpleDateFormat("yyyy年MM月").format(data.info?.dateOfRegistration!!.toLong())
        }

        // Mileage is appended only when it is above zero. For example, "2019年05月" with mileage 3.5
        // gives "2019年05月/3.5万公里", and with no date it gives "/3.5万公里".
        if (data.info?.mileage != null && data.info?.mileage!!.toDouble() > 0.0) {
            carDate = "$carDate/${data.info?.mileage}万公里"
        }
        tv_mileage.text = carDate

        tv_price.text = "${data.info?.currentPrice}万"

        val userInfo = UserProvider.instance.userInfo
        val mobilePhone = userInfo?.mobilePhone

        // Masks all but the first and last three characters, e.g. "12345678901" becomes
        // "123****901"; assumes at least three characters. No phone shows nothing.
        val start = mobilePhone?.substring(0, 3)
        val end = mobilePhone?.let { mobilePhone.substring(it.length - 3, mobilePhone.length) }
        tv_phone.text = if (mobilePhone == null) "" else "$start****$end"
        return this
    }

    /**
     * Also sets cancel-on-touch-outside, so a later setCanceledOnTouchOutside call can override
     * only that part.
     */
    fun setCancelable(cancel: Boolean): ConsultingDialog {
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): ConsultingDialog {
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setEvent(listener: SelectorListener?): ConsultingDialog {
        this.listener = listener
        return this
    }

    fun show() {
        // Throws if builder() was not called first, because dialog is still null.
        dialog!!.show()
    }

    interface SelectorListener {
        fun consulting(phone: String?)
        fun reservation()
        fun agreement()
    }

}
