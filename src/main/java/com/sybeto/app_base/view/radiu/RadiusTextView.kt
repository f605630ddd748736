package com.sybeto.app_base.view.radiu

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

class RadiusTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs) {
    val delegate = RadiusViewDelegate(this, attrs)
}
