/*
 * Groups the car information sections into one Serializable object that can be passed around as a
 * whole.
 */
package com.calrevo.app.http.bean

import java.io.Serializable

/**
 * The parameter section is untyped and starts null; every other section starts as a new default
 * instance.
 */
data class PostCarInfoBean(
        var carInfoBasicDto: InfoBasicBean = InfoBasicBean(),
        var carInfoBasicParameterDto: Any?=null,
        var carInfoOwnerDto:InfoOwnerBean = InfoOwnerBean(),
        var carInfoPhotoDto:InfoPhotoBean = InfoPhotoBean(),
        var carInfoPriceDto:InfoPriceBean = InfoPriceBean(),
        var carInfoUseDto:InfoUseBean = InfoUseBean()
):Serializable
