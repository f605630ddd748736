package com.sybeto.data_base.utlis.network

/**
 * AUTO: any connection (the observer's default); CMNET/CMWAP: mobile data; NONE: no connection.
 */
enum class NetType {
    AUTO, WIFI, CMNET, CMWAP, NONE
}
