package com.sybeto.data_base.utlis.network.annotation

import com.sybeto.data_base.utlis.network.NetType

/**
 * Marks a public one-argument (NetType) method that NetworkManager calls on every change, or with
 * a type other than AUTO only when the new type equals it.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class NetWork(val netType: NetType = NetType.AUTO)
