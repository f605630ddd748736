package com.calrevo.app.view.rangeseekbar

interface OnRangeChangedListener {
    fun onRangeChanged(rangeSeekBar: RangeSeekBar, leftValue: Float, rightValue: Float, isFromUser: Boolean)

    fun onStartTrackingTouch(view: RangeSeekBar?, isleft: Boolean)

    fun onStopTrackingTouch(view: RangeSeekBar?, isleft: Boolean)
}
