/*
 * Loads a city list from a bundled JSON asset into Constant.cityList, and reads the device's last
 * known position after asking for location permissions. One lazily created shared instance holds
 * the context that init stores. init must run before getLocation, because getLocation hands that
 * context to the permission request and dereferences it with !! on the IO coroutine. Coordinates
 * are kept in lat and lng and then passed to the listener as strings on the main thread.
 */
package com.sybeto.lib_city

import android.Manifest
import android.content.Context
import android.location.Criteria
import android.location.LocationManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.sybeto.data_base.utlis.Toaster
import com.sybeto.lib_city.app.Constant
import com.sybeto.lib_city.bean.CityBean
import com.sybeto.lib_city.listener.LocationListener
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class LocationProvider {
    var context: Context? = null
    /**
     * Both stay 0.0 until a non-null location is read, and they then keep the most recent fix.
     */
    var lat: Double = 0.0
    var lng: Double = 0.0

    companion object {
        /**
         * SYNCHRONIZED lazy builds the provider once, on first access, even when several threads
         * reach it at the same time.
         */
        val instance: LocationProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            LocationProvider()
        }

        // Kotlin callers write getInstance(); the JVM name keeps clear of the property's getter.
        @JvmName("sharedInstance")
        fun getInstance() = instance
    }

    fun init(context: Context) {
        this.context = context;

        // createLocation wraps its work in runBlocking, so init returns only after the asset has
        // been read and parsed.
        createLocation(context)
    }

    fun getLocation(listener: LocationListener) {
        XXPermissions.with(context).permission(Manifest.permission.ACCESS_COARSE_LOCATION)
            .permission(Manifest.permission.ACCESS_FINE_LOCATION).request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // all is false when only some of the requested permissions were granted; in
                    // that case only the toast below is shown.
                    if (all) {
                        GlobalScope.launch(Dispatchers.IO) {
                            val locationManager = context!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager

                            val criteria = Criteria()
                            criteria.isAltitudeRequired = false
                            criteria.isBearingRequired = false
                            criteria.isCostAllowed = false
                            criteria.powerRequirement = Criteria.POWER_LOW // 低功耗
                            criteria.accuracy = Criteria.ACCURACY_MEDIUM // 中等精度

                            // 获取可用的位置提供器
                            val providers = locationManager.getProviders(true)
                            // When both providers are enabled, network wins over GPS.
                            val provider = if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                                // 如果是网络定位
                                LocationManager.NETWORK_PROVIDER
                            } else if (providers.contains((LocationManager.GPS_PROVIDER))) {
                                // 如果是 GPS 定位
                                LocationManager.GPS_PROVIDER
                            } else {
                                ""
                            }

                            // This returns a cached fix rather than requesting a new one, so it
                            // can be null; when it is, the listener is never called.
                            val location = locationManager.getLastKnownLocation(provider)
                            // Switching to Main makes both the field writes and the listener
                            // callback run on the main thread.
                            withContext(Dispatchers.Main) {
                                if (location != null) {
                                    lng = location.longitude;
                                    lat = location.latitude;

                                    listener.onLocationSuccess(lat.toString(), lng.toString())
                                }

                            }


                        }
                    } else {
                        Toaster.show("为了更好的使用，请您授权我们所需要的权限")

                    }
                }

                // never is true when the user denied permanently, so the toast asks them to grant
                // access manually.
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        Toaster.show("被永久拒绝授权，请手动授予录音和日历权限")
                    } else {
                        Toaster.show("为了更好的使用，请您授权我们所需要的权限")
                    }
                }

            })
    }

    /**
     * runBlocking on Dispatchers.IO blocks the calling thread until the read and parse finish.
     */
    private fun createLocation(context: Context) = runBlocking(Dispatchers.IO) {
        val stringBuilder = StringBuilder()
        try {
            val inputStream: InputStream = context.resources.assets.open("response.json")
            val isr = InputStreamReader(inputStream) //InputStreamReader 是字节流通向字符流的桥梁
            val br = BufferedReader(isr)
            var line: String?
            line = br.readLine()
            // Lines are appended without separators, which drops the line breaks.
            while (line != null) {
                stringBuilder.append(line)
                line = br.readLine()
            }
            br.close()
            isr.close()
            inputStream.close()

        } catch (e: IOException) {
            // After an IOException, parsing still runs on whatever text was read before the
            // failure.
            e.printStackTrace()
        }
        val json = stringBuilder.toString() //接收到Json数据格式的String类型
        // The TypeToken subclass keeps the List<CityBean> element type, which erasure would
        // otherwise lose for Gson.
        val type = object : TypeToken<List<CityBean>?>() {}.type

        val list = Gson().fromJson<List<CityBean>>(json, type)

        Constant.cityList = list
    }

    /**
     * Keeps entries whose level is "0" and whose initials exactly equal firstLetter, so "b" does
     * not match "B". Each call returns a new ArrayList built from the list that init loaded.
     */
    fun queryLeven1(firstLetter: String): ArrayList<CityBean> {
        return Constant.cityList.filter { it -> it.level == "0" }.filter { it.initials == firstLetter }
            .toCollection(ArrayList())
    }

}
