/*
 * Holds two mutable strings that default to empty; it does not implement Serializable.
 */
package com.calrevo.app.http.bean

data class InviteFriendsBean(
    var original: String = "",
    var poster: String = ""
)
