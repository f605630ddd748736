/*
 * Pairs a token with its expiry time as strings; both must be given, since neither has a default.
 */
package com.calrevo.app.http.bean

data class LoginBean(var token: String, var expiresTime: String)
