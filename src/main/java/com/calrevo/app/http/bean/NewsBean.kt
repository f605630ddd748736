/*
 * Holds one news item, every field as a mutable string.
 */
package com.calrevo.app.http.bean

/**
 * Each field defaults to an empty string, allowing a no-argument constructor.
 */
data class NewsBean(
    var content: String = "",
    var cover: String = "",
    var creator: String = "",
    var ctime: String = "",
    var id: String = "",
    var keyword: String = "",
    var operationBy: String = "",
    var readingVolume: String = "",
    var releaseTime: String = "",
    var simple: String = "",
    var status: String = "",
    var title: String = "",
    var updater: String = "",
    var utime: String = ""
)
