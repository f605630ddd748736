package com.sybeto.app_base.event

/**
 * 描述：打开底部菜单事件
 *
 */
class OpenMenuEvent {
}
