/*
 * Holds a single mutable sort string that must be given at construction.
 */
package com.calrevo.app.event

class SortEvent(
    var sort : String,
) {
}
