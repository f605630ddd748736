/*
 * Declares an empty class with no fields or methods, so its instances carry no data.
 */
package com.sybeto.data_base.event

class EmptyEvent
