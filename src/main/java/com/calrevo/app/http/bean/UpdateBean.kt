/*
 * Holds a single Int flag, forceUpdate, that defaults to 0.
 */
package com.calrevo.app.http.bean

data class UpdateBean(
    var forceUpdate: Int = 0
)
