/*
 * Formats times with SimpleDateFormat and reads current date fields from a Calendar in the default
 * time zone and locale. Each getter builds its own formatter or Calendar on every call, so no
 * state is shared between calls.
 */
package com.sybeto.data_base.utlis

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object TimeUtils {
    /**
     * 获取当前时间(yyyy-MM-dd HH:mm:ss)
     */
    val time: String
        get() {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val date = Date()
            return sdf.format(date)
        }

    val currentTimeMillis: Long
        get() = System.currentTimeMillis()

    fun getDateToString(milSecond: Long): String {
        // The argument is treated as seconds since the epoch and multiplied by 1000, e.g. 86400
        // gives 1970-01-02 in UTC.
        val date = Date(milSecond * 1000)
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    fun getDateToString(milSecond: Long, rules: String): String {
        val date = Date(milSecond * 1000)
        val format = SimpleDateFormat(rules)
        return format.format(date)
    }

    /**
     * Returns a new Calendar on every access, so each field below reads the clock separately.
     */
    private val calendar: Calendar
        get() = Calendar.getInstance()

    val year: Int
        get() {
            val calendar1 = calendar
            return calendar1.get(Calendar.YEAR)
        }

    val month: Int
        get() {
            val calendar1 = calendar
            // Calendar.MONTH counts from 0, so January reads 0 and is returned as 1.
            return calendar1.get(Calendar.MONTH) + 1
        }

    val day: Int
        get() {
            val calendar1 = calendar
            return calendar1.get(Calendar.DAY_OF_MONTH)
        }

    val hour: Int
        get() {
            val calendar1 = calendar
            // HOUR is the 12-hour field, running 0 to 11, so 15:00 returns 3.
            return calendar1.get(Calendar.HOUR)
        }

    val minute: Int
        get() {
            val calendar1 = calendar
            return calendar1.get(Calendar.MINUTE)
        }

    val second: Int
        get() {
            val calendar1 = calendar
            return calendar1.get(Calendar.SECOND)
        }

    fun timeFormatStr(calendar: Calendar, strDay: String): String {
        // Hours 12 to 23 get the afternoon prefix and hours 0 to 11 the morning one.
        return if (calendar[Calendar.HOUR_OF_DAY] > 11) {
            "下午 $strDay"
        } else {
            "上午 $strDay"
        }
    }
}
