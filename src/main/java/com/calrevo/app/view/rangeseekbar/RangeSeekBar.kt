package com.calrevo.app.view.rangeseekbar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A track from 0 to 101 with two thumbs; the right end stands for "above 100". Each change,
 * from setProgress or from dragging, is reported to the listener.
 */
class RangeSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val max = 101f
    private var left = 0f
    private var right = max
    private var draggingLeft: Boolean? = null
    private var listener: OnRangeChangedListener? = null
    private val density = resources.displayMetrics.density
    private val thumbRadius = 10 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setOnRangeChangedListener(listener: OnRangeChangedListener) {
        this.listener = listener
    }

    fun setProgress(leftValue: Float, rightValue: Float) {
        change(leftValue, rightValue, false)
    }

    private fun change(leftValue: Float, rightValue: Float, isFromUser: Boolean) {
        right = rightValue.coerceIn(0f, max)
        left = leftValue.coerceIn(0f, right)
        invalidate()
        listener?.onRangeChanged(this, left, right, isFromUser)
    }

    private fun xOf(value: Float) = thumbRadius + (width - 2 * thumbRadius) * value / max

    private fun valueOf(x: Float) = ((x - thumbRadius) / (width - 2 * thumbRadius) * max).coerceIn(0f, max)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize((2 * thumbRadius + 4 * density).toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val y = height / 2f
        paint.strokeWidth = 3 * density
        paint.style = Paint.Style.FILL
        paint.color = Color.parseColor("#eeeeee")
        canvas.drawLine(xOf(0f), y, xOf(max), y, paint)
        paint.color = Color.parseColor("#5685fe")
        canvas.drawLine(xOf(left), y, xOf(right), y, paint)
        for (value in floatArrayOf(left, right)) {
            paint.style = Paint.Style.FILL
            paint.color = Color.WHITE
            canvas.drawCircle(xOf(value), y, thumbRadius - density, paint)
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = density
            paint.color = Color.parseColor("#5685fe")
            canvas.drawCircle(xOf(value), y, thumbRadius - density, paint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val value = valueOf(event.x)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The nearer thumb is taken; when both sit together, the side the touch lies on.
                val isLeft = if (left == right) value < left else value - left < right - value
                draggingLeft = isLeft
                parent?.requestDisallowInterceptTouchEvent(true)
                listener?.onStartTrackingTouch(this, isLeft)
                move(isLeft, value)
            }
            MotionEvent.ACTION_MOVE -> draggingLeft?.let { move(it, value) }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> draggingLeft?.let {
                draggingLeft = null
                listener?.onStopTrackingTouch(this, it)
            }
        }
        return true
    }

    private fun move(isLeft: Boolean, value: Float) {
        if (isLeft) change(minOf(value, right), right, true) else change(left, maxOf(value, left), true)
    }
}
