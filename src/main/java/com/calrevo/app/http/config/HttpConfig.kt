package com.calrevo.app.http.config

/**
 * Both base URLs hold the same value, and each ends with a slash.
 */
object HttpConfig {
    /**
     * 环境配置
     */
    val baseHttp = "https://api.carshop.example/"
    /**
     * 环境配置*/
    val baseWebHttp = "https://api.carshop.example/"
}
