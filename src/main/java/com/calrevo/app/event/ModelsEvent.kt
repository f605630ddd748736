/*
 * Carries a nullable models id, a name and a state flag defaulting to false.
 */
package com.calrevo.app.event

class ModelsEvent(
    var modelsId: Int?,
    var modelsName: String,
    var state: Boolean = false
) {
}
