/*
 * Class with no fields, so its instances carry no data beyond their type.
 */
package com.calrevo.app.event

class StoreRefreshEvent {
}
