package com.sybeto.app_base.view.radiu

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText

class RadiusEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : EditText(context, attrs) {
    val delegate = RadiusViewDelegate(this, attrs)
}
