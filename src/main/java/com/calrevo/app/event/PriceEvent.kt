/*
 * Wraps a nullable price rules bean with a state flag that defaults to false.
 */
package com.calrevo.app.event

import com.calrevo.app.http.bean.PriceQueryRulesBean

class PriceEvent(var currentPriceBean : PriceQueryRulesBean?, var state: Boolean = false) {
}
