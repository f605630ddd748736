package com.calrevo.app.view.tab.listener

interface SelectedListener {
    fun onSelected(index: Int)
}
