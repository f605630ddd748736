/*
 * Serializable holder of three mutable strings, each defaulting to an empty string.
 */
package com.calrevo.app.http.bean

import java.io.Serializable

data class IntegralTabBean(
    var id: String ="",
    var name: String = "",
    var remark: String = ""
): Serializable
