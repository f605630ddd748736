package com.sybeto.app_base.view.radiu

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

/**
 * The image is clipped to the rounded outline of the delegate's background.
 */
class RadiusImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ImageView(context, attrs) {
    val delegate = RadiusViewDelegate(this, attrs)

    init {
        clipToOutline = true
    }
}
