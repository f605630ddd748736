package com.calrevo.app.event

/**
 * 登录事件
 */
class LoginEvent {
}
