/*
 * Wraps a mutable map from string keys to nullable screen beans, given at construction.
 */
package com.calrevo.app.event

import com.calrevo.app.http.bean.ScreenBean
import java.util.HashMap

class ScreenEvent(
    var parameterMap: HashMap<String, ScreenBean?>,
) {
}
