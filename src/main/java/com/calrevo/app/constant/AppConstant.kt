/*
 * Process-wide singleton holding one nullable, mutable device token string.
 */
package com.calrevo.app.constant

object AppConstant {
    var deviceToken: String? = ""
}
