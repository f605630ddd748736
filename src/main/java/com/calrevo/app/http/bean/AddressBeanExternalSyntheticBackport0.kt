/*
 * Declares an empty class with no fields or methods.
 */
package com.calrevo.app.http.bean

class AddressBeanExternalSyntheticBackport0 {
}
