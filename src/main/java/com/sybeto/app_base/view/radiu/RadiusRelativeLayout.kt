package com.sybeto.app_base.view.radiu

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

class RadiusRelativeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {
    val delegate = RadiusViewDelegate(this, attrs)
}
