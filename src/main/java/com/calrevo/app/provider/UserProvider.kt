/*
 * Keeps the login token, the user profile and two city choices in the shared-preferences store
 * named "tfcar", reached through one lazily built instance. The token is also held in a backing
 * field, but every read goes back to the store and uses the field only as the fallback default.
 * The profile and cities are saved as Gson JSON strings. A null argument clears an entry by
 * writing an empty string. Both city setters turn a JsonCityBean into a CityBean first, making
 * strings of its numeric and initial fields.
 */
package com.calrevo.app.provider

import com.google.gson.Gson
import com.luck.picture.lib.tools.SPUtils
import com.sybeto.lib_city.bean.CityBean
import com.sybeto.lib_city.bean.JsonCityBean
import com.calrevo.app.http.bean.UserInfoBean

class UserProvider {

    companion object {

        /**
         * SYNCHRONIZED lazy mode means that concurrent first calls still share one UserProvider.
         */
        val instance: UserProvider by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { UserProvider() }

        // Kotlin callers write getInstance(); the JVM name keeps clear of the property's getter.
        @JvmName("sharedInstance")
        fun getInstance() = instance
    }

    /**
     * Has no backing field: both accessors go to getUserInfo and setUserInfo, so each read parses
     * the stored JSON again.
     */
    var userInfo: UserInfoBean?
        @JvmName("userInfo") get() = getUserInfo()
        @JvmName("userInfo") set(bean) = setUserInfo(bean)
    var token = ""
        /**
         * The stored value wins over the field, so a token written through setToken or
         * updateLoginState is seen here even if the field is stale.
         */
        @JvmName("token") get() = SPUtils.getInstance("tfcar").getString("token", field)
        @JvmName("token") set(value) {
            SPUtils.getInstance("tfcar").put("token", value)
            field = value
        }

    fun setToken(token: String) {
        SPUtils.getInstance("tfcar").put("token", token)
        this.token = token
    }


    fun getToken(): String {
        return SPUtils.getInstance("tfcar").getString("token", token)
    }

    fun isLogin(): Boolean {
        // Reloads the token from the store through the property setter, which also writes it back.
        // An empty string, whether cleared or never set, means not logged in.
        token = SPUtils.getInstance("tfcar").getString("token", token)
        return token.isNotEmpty()
    }

    fun updateLoginState(token: String) {
        SPUtils.getInstance("tfcar").put("token", token)
        this.token = token
    }

    fun setUserInfo(bean: UserInfoBean?) {
        if (bean == null) {
            // Null is kept as an empty string, not as a removed key.
            SPUtils.getInstance("tfcar").put("user", "")
        } else {
            SPUtils.getInstance("tfcar").put("user", Gson().toJson(bean))
        }
    }

    fun getUserInfo(): UserInfoBean? {
        return Gson().fromJson(SPUtils.getInstance("tfcar").getString("user"), UserInfoBean::class.java)
    }

    fun setCity(bean: JsonCityBean?) {
        if (bean != null) {
            // isShow and city_id must be non-null: the !! throws NullPointerException before
            // anything is stored.
            val cityBean = CityBean(bean.id,
                    bean.initials.toString(),
                    bean.level,
                    bean.parentId.toString(),
                    bean.areaCode.toString(),
                    bean.name,
                    bean.mergerName,
                    bean.lng.toString(),
                    bean.lat.toString(),
                    bean.isShow!!,
                    bean.city_id!!)
            SPUtils.getInstance("tfcar").put("city", Gson().toJson(cityBean))

        } else {
            SPUtils.getInstance("tfcar").put("city", "")
        }

    }

    /**
     * Same mapping as setCity but under the key "current_city", so the chosen city and the current
     * city are stored separately.
     */
    fun setCurrentCity(bean: JsonCityBean?) {
        if (bean != null) {
            val cityBean = CityBean(bean.id,
                    bean.initials.toString(),
                    bean.level,
                    bean.parentId.toString(),
                    bean.areaCode.toString(),
                    bean.name,
                    bean.mergerName,
                    bean.lng.toString(),
                    bean.lat.toString(),
                    bean.isShow!!,
                    bean.city_id!!)
            SPUtils.getInstance("tfcar").put("current_city", Gson().toJson(cityBean))

        } else {
            SPUtils.getInstance("tfcar").put("current_city", "")
        }

    }

    fun getCity(): CityBean? {
        val value = SPUtils.getInstance("tfcar").getString("city")
        // An empty string, from a cleared or never-written entry, returns null without calling
        // Gson.
        if (value.isEmpty()) {
            return null
        }
        return Gson().fromJson(value, CityBean::class.java)
    }

    fun getCurrentCity(): CityBean? {
        val value = SPUtils.getInstance("tfcar").getString("current_city")
        if (value.isEmpty()) {
            return null
        }
        return Gson().fromJson(value, CityBean::class.java)
    }

}
