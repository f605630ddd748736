package com.calrevo.app.http.bean

/**
 * * @文件：BrandQueryRulesBean
 * * @所属项目：calrevo-app
 * * @描述：品牌查询规则
 * *
 **/
data class BrandQueryRulesBean(
    var carBrand: Int
)
