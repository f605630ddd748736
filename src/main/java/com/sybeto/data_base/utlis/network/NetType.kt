package com.sybeto.data_base.utlis.network

/**
 * AUTO is only an annotation value (every type); getNetType never returns it.
 */
enum class NetType {
    AUTO, WIFI, CMNET, CMWAP, NONE
}
