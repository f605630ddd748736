package com.calrevo.app.http.bean

/**
 * 车辆创建时使用的bean
 */
data class CarBean(

    /**
     * 车身颜色
     */
    var color:String="",
    /**
     * 车主id（关联表id）
     */
    var cusId:Long=0L,
    /**
     * 引擎号
     */
    var engine:String="",
    /**
     * 保险到期时间（yyyy-MM）
     */
    var insuranceExpiryDate:String="",
    /**
     * 牌照号（不能重复）
     */
    var licensePlateNumber:String="",
    /**
     * 车型：分别为 【题尾车型、车系、车型】
     */
    var model:String="",
    /**
     * 下次年检时间(yyyy-MM-dd 格式)
     */
    var nextAnnualInspectionTime:String="",
    /**
     * 购车时间(yyyy-MM-dd 格式)
     */
    var purchaseTime:String="",
    /**
     * VIN码
     */
    var vin:String=""
)
