/*
 * Holds one goods entry with its point cost beside the original point cost; every field defaults
 * to empty or zero.
 */
package com.calrevo.app.http.bean

data class IntegralGoodsBean (
    var cover: String = "", //封面
    var detailPic: String = "",
    var id: Int = 0,
    var integral: Int = 0,//积分
    var integralOld: Int = 0,//积分原价
    var price: Int = 0,
    var name: String = "",
    var remark: String = "", //备注
    var utime: String = ""
)
