/*
 * Holds one filter option entry with nullable fields, plus a non-null selectedState flag that
 * defaults to false.
 */
package com.calrevo.app.http.bean

/**
 * attrEn, attrZh, label and queryRules default to empty strings and sortValue to zero, while the
 * other nullable fields default to null.
 */
data class ScreenBean(
	var id: Int? = null,
	var creator: String? = null,
	var updater: String? = null,
	var attrEn: String? = "",
	var attrZh: String? = "",
	// 字段值
	var value: String? = null,
	// 中文名称
	var label: String? = "",
	var sortValue: Int? = 0,
	var logo: String? = null,
	var queryRules: String? = "",
	var operationBy: String? = null,

	var ctime: Long? = null,
	var utime: Long? = null,

	var selectedState: Boolean = false,
)
