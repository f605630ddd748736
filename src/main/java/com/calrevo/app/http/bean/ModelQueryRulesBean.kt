/*
 * Carries one integer carModel, which has no default and must be supplied.
 */
package com.calrevo.app.http.bean

data class ModelQueryRulesBean(
    var carModel:Int
)
