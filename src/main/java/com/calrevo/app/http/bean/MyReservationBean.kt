package com.calrevo.app.http.bean

/**
 * 描述：我的预约
 */
data class MyReservationBean(
        var carModel: String = "",              // 车型
        var carVin: String = "",                // 车架号vin
        var ctime: String = "",                 // 当前时间
        var cusId: Number = 0,                    // 客户id
        var id: Number = 0,                       // 预约id
        var name: String = "",                  // 姓名
        var phone: String = "",                 // 手机号
        var remark: String = "",                // 预约信息
        var serviceItems: Number = 0,               // 服务项目id
        var serviceItemsLabel: String = "",     // 服务项目名称
        var status: Number = 0,             // 预约状态 0:未开始 1:进行中 2:已完成
        var subscriptionTime: String = ""           // 预约时间
)
