/*
 * Mutable settings read through BaseApplication.application.config; timeouts default to 30, 10 and
 * 10.
 */
package com.sybeto.data_base

open class BaseConfig {
    /// 是否打印log
    var isLoger = false
    /// 是否开启调试
    var isDebugMode = true
    /// 链接超时时间
    var CONNECTTIMEOUT: Long = 30
    /// 读取超时时间
    var READTIMEOUT: Long = 10
    /// 写入超时时间
    var WRITETIMEOUT: Long = 10
}
