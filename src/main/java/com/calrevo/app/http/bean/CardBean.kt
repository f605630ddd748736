/*
 * An optional membership card plus virtual cards grouped as a list of lists, not as a map.
 */
package com.calrevo.app.http.bean

data class CardBean(
    var membershipCard: MembershipCardBean? = null,
    var virtualCardMap: List<List<VirtualCardBean>> = arrayListOf()
)
