package com.calrevo.app.http.config

/**
 * Both base URLs hold the same value, and each ends with a slash. The system property
 * calrevo.baseHttp, where set, points both at another server (the replacement server in runs and tests).
 */
object HttpConfig {
    /**
     * 环境配置
     */
    val baseHttp = System.getProperty("calrevo.baseHttp", "https://api.carshop.example/")!!
    /**
     * 环境配置*/
    val baseWebHttp = System.getProperty("calrevo.baseHttp", "https://api.carshop.example/")!!
}
