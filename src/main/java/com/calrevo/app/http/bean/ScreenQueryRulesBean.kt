package com.calrevo.app.http.bean

/**
 * 筛选参数可能有的所有字段
 */

data class ScreenQueryRulesBean(
	var displacementLt: Number? = null,
	var displacementGe: Number? = null,
	var displacements: Array<Number>? = null,
	var emissionStandardType: Int? = null,
	var mileageLt: Number? = null,
	var mileageGe: Number? = null,
	var mileages: Array<Number>? = null,
	var gearboxType: Int? = null,
	var driveType: Int? = null,
	var fuelType: Int? = null,
	var seatGe: Int? = null,
	var seat: Int? = null
)
