package com.sybeto.data_base.utlis.keyboard

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

object SoftKeyboardUtils {

    /**
     * Hides the keyboard whichever view holds focus; with no focused view there is nothing to hide.
     */
    @JvmStatic
    fun hideInputForce(activity: Activity) {
        val view = activity.currentFocus ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
