package com.sybeto.app_base.view.radiu

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View

/**
 * Paints the view's background as a rounded GradientDrawable. The layout gives the corner radius
 * with android:radius (default 4dp), the border with android:strokeWidth (default 1dp) and
 * android:strokeColor, and the fill with a colour android:background. A background that is not a
 * plain colour is left as it is until a colour is set here.
 */
class RadiusViewDelegate(private val view: View, attrs: AttributeSet?) {
    private val drawable = GradientDrawable()
    private val strokeWidth: Int

    init {
        val density = view.resources.displayMetrics.density
        // obtainStyledAttributes needs the ids in ascending order: radius, strokeColor, strokeWidth.
        val a = view.context.obtainStyledAttributes(
            attrs, intArrayOf(android.R.attr.radius, android.R.attr.strokeColor, android.R.attr.strokeWidth)
        )
        drawable.cornerRadius = a.getDimension(0, 4 * density)
        strokeWidth = a.getDimensionPixelSize(2, density.toInt().coerceAtLeast(1))
        drawable.setStroke(strokeWidth, a.getColor(1, Color.TRANSPARENT))
        a.recycle()
        val background = view.background
        if (background == null || background is ColorDrawable) {
            drawable.setColor((background as? ColorDrawable)?.color ?: Color.TRANSPARENT)
            view.background = drawable
        }
    }

    fun setBackgroundColor(color: Int) {
        drawable.setColor(color)
        view.background = drawable
    }

    fun setStrokeColor(color: Int) {
        drawable.setStroke(strokeWidth, color)
        view.background = drawable
    }
}
