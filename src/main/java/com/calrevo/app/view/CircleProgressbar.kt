package com.calrevo.app.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View

/**
 * A countdown ring with 跳过 in the middle. start() steps the progress from 0 to 100 (COUNT) or
 * from 100 to 0 (COUNT_BACK) over timeMillis, reporting every step including the last.
 */
class CircleProgressbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    enum class ProgressType { COUNT, COUNT_BACK }

    interface OnCountdownProgressListener {
        fun onProgress(what: Int, progress: Int)
    }

    private var progressType = ProgressType.COUNT
    private var progress = 0
    private var timeMillis = 3000L
    private var what = 0
    private var listener: OnCountdownProgressListener? = null
    private val handler = Handler(Looper.getMainLooper())
    private val density = resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val arcRect = RectF()

    private val step = object : Runnable {
        override fun run() {
            progress += if (progressType == ProgressType.COUNT) 1 else -1
            invalidate()
            listener?.onProgress(what, progress)
            if (progress in 1..99) handler.postDelayed(this, timeMillis / 100)
        }
    }

    init {
        isClickable = true
    }

    fun setProgressType(progressType: ProgressType) {
        this.progressType = progressType
    }

    fun setCountdownProgressListener(what: Int, listener: OnCountdownProgressListener) {
        this.what = what
        this.listener = listener
    }

    fun start() {
        stop()
        progress = if (progressType == ProgressType.COUNT) 0 else 100
        invalidate()
        handler.postDelayed(step, timeMillis / 100)
    }

    fun stop() {
        handler.removeCallbacks(step)
    }

    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        val ring = 2 * density
        val size = minOf(width, height).toFloat()
        paint.style = Paint.Style.FILL
        paint.color = Color.parseColor("#80000000")
        canvas.drawCircle(width / 2f, height / 2f, size / 2 - ring, paint)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = ring
        paint.color = Color.WHITE
        arcRect.set(ring / 2, ring / 2, size - ring / 2, size - ring / 2)
        arcRect.offset((width - size) / 2, (height - size) / 2)
        canvas.drawArc(arcRect, -90f, 360f * progress / 100, false, paint)
        paint.style = Paint.Style.FILL
        paint.textSize = size / 4
        paint.textAlign = Paint.Align.CENTER
        canvas.drawText("跳过", width / 2f, height / 2f - (paint.descent() + paint.ascent()) / 2, paint)
    }
}
