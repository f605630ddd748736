/*
 * Result callback: success gives a URL string, and failure carries no details.
 */
package com.calrevo.app.utils

interface OSSRequest {
    fun onSuccess(url: String)
    fun onFailure()
}
