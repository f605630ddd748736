/*
 * Optional price bounds and a price list; every field defaults to null.
 */
package com.calrevo.app.http.bean

data class PriceQueryRulesBean (
        var currentPriceGe: Number?=null,
        var currentPriceLt: Number?=null,
        var currentPrices: Array<Number>? = null
)
