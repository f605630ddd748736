package com.calrevo.app.http.bean

/**
 * No field has a default and none is nullable, so all must be supplied; counts like couponNum and
 * integral are strings.
 */
data class UserInfoBean(
    var amountOfMoney: String,
    var avatar: String,
    var birthday: String,
    var collectNum: String,//收藏数量
    var couponNum: String,//优惠券数量
    var gender: Int,
    var businessType: Int,//0 常规用户 1 普通商家 2个人企业
    var busAuth: Int,//认证状态 20-待提交资料 1-待审核 0-未通过（可重新提交） 2-审核通过
    var ind: String,
    var integral: String,//积分
    var memberLevel: Int,
    var mobilePhone: String,
    var nickname: String,
    var otherInfo: String,
    var platform: String,
    var remark: String
)
