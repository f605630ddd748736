package com.sybeto.app_base.view.radiu

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class RadiusLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val delegate = RadiusViewDelegate(this, attrs)
}
