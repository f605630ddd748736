package com.sybeto.data_base.utlis.network.annotation

import com.sybeto.data_base.utlis.network.NetType

/**
 * Marks an observer method that takes a NetType; it is called when the connection changes to a type
 * this netType covers (AUTO covers all).
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class NetWork(val netType: NetType = NetType.AUTO)
