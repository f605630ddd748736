/*
 * Serializable record of string fields linked to a carId, with every field defaulting to an empty
 * string.
 */
package com.calrevo.app.http.bean

import java.io.Serializable

data class InfoPhotoBean (
    var id:String = "",
    var ind:String = "",
    var carId:String = "",
    var vinPic:String = "",
    var carousel:String = "",
    var detail:String = "",
):Serializable
