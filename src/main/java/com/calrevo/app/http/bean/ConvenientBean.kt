/*
 * Groups three ConvenientBrandsBean lists, one each for brands, models and prices, each starting
 * empty.
 */
package com.calrevo.app.http.bean

data class ConvenientBean(
    var convenientBrands: ArrayList<ConvenientBrandsBean> = ArrayList(),
    var convenientModels: ArrayList<ConvenientBrandsBean> = ArrayList(),
    var convenientPrices: ArrayList<ConvenientBrandsBean> = ArrayList()
)
