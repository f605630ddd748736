package com.calrevo.app.event

/**
 * A custom buy-car filter: the entry's value as id and its label as name.
 */
class CustomCarEvent(var id: String, var name: String) {
}
