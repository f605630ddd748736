package com.calrevo.app.event

/**
 * index is the main tab to show.
 */
class ModelEvent(var index: Int) {
}
