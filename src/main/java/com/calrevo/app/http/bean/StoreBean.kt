package com.calrevo.app.http.bean

/**
 * 门店相关实体类
 */
data class StoreBean(
    var address: String = "", //门店地址
    var detailedAddress: String = "", //门店详细地址
    var distance: String = "", //距离
    var id: Int = 0,   //Id
    var image: String = "", //门店图片
    var introduction: String = "", //描述
    var latitude: String = "", //纬度
    var longitude: String = "", //经度
    var name: String = "", //门店名字
    var onSaleCarNum: String = "0", //在售车源数量
    var phone: String = "", //电话号码
    var createTime: String = "", // 创建时间
    var dayTime: String = "", //每天营业时间描述
    var dayTimeEnd: String = "", //每天营业结束时间
    var dayTimeStart: String = "", // 每天营业开始时间
    var isShow: Int = 0, // 是否显示门店
    var updateTime: String = "", //更新时间
    var validTime: String = "", // 每周营业日
    var validTimeEnd: String = "", // 每周有效营业结束时间
    var validTimeStart: String = "" //每周有效营业开始时间

) {

}
