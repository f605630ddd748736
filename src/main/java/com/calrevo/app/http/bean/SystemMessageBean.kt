package com.calrevo.app.http.bean

/**
 * 系统消息实体类
 */
data class SystemMessageBean(
    var id:String = "", // 消息ID
    var title:String = "", // 标题
    var type:Int = -1, // 类型
    var picUrl:String = "", // 封面图片
    var linkUrl:String = "", // 链接消息连接地址
    var content:String = "", // 消息内容
    var ctime:String = "", // 发送时间
    var cTime:String = "", // 发送时间
    var cusId:Int = -1, // 创建人

    ) {
}
