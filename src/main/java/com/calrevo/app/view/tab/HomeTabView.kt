/*
 * Represents one tab cell: it inflates a layout holding an icon, a label and a rounded badge, and
 * exposes setters that HomeTabLayout uses to fill and restyle it. The child views are looked up
 * once in initView, so the setters can be called right after construction.
 */
package com.calrevo.app.view.tab

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.sybeto.app_base.view.radiu.RadiusTextView
import com.calrevo.app.R

class HomeTabView : FrameLayout {
    private lateinit var iconView: ImageView
    private lateinit var msgView: TextView
    private lateinit var numberView: RadiusTextView
    private lateinit var view: View

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    private fun initView(context: Context) {
        // Inflated without a parent, so layout_ attributes on the XML root are not applied before
        // addView.
        view = LayoutInflater.from(context).inflate(R.layout.tab_view_home, null)
        msgView = view.findViewById<View>(R.id.tv_tab_msg) as TextView
        iconView = view.findViewById<View>(R.id.img_tab_icon) as ImageView
        numberView = view.findViewById<View>(R.id.tv_number) as RadiusTextView
        addView(view)
    }

    fun setNumber(number: Int) {
        // Zero or negative counts hide the badge entirely, as with the setNumber(0) call on every
        // new tab.
        if (number <= 0) {
            numberView.text = ""
            numberView.visibility = View.GONE
        } else {
            // Counts are capped for display: 5 shows "5", 99 shows "99", and 100 shows "99+".
            numberView.text = if (number <= 99) number.toString() else "99+"
            numberView.visibility = View.VISIBLE
        }
    }

    fun setTabIcon(drawable: Drawable) {
        iconView.setImageDrawable(drawable)
    }

    fun setTabMsg(msg: String) {
        msgView.text = msg
    }

    fun setTabMsgColor(color: Int) {
        msgView.setTextColor(color)
    }

    fun setTabMsgSize(size: Float) {
        // The single-argument setTextSize reads size as scaled pixels (sp).
        msgView.setTextSize(size)
    }
}
