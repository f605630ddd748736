package com.calrevo.app.http.bean

import java.util.ArrayList

/**
 * 描述：首页更多筛选实体类
 */
data class MoreScreeningBean(
    //被选择的
    var selectedState: Boolean = false,
    var more_screen_displacement: ArrayList<ScreenBean>? = null,// 排气量
    var more_screen_emission_standard_type: ArrayList<ScreenBean>? = null,// 排放标准
    var more_screen_mileage: ArrayList<ScreenBean>? = null,// 里程
    var more_screen_gearbox_type: ArrayList<ScreenBean>? = null,// 变速箱
    var more_screen_drive_type: ArrayList<ScreenBean>? = null,// 驱动
    var more_screen_fuel_type: ArrayList<ScreenBean>? = null,// 燃料类型
    var more_screen_seat_num: ArrayList<ScreenBean>? = null// 座位数

)
