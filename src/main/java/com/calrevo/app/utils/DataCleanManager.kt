package com.calrevo.app.utils

import android.content.Context

import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The cache is the app's internal and external cache directories.
 */
object DataCleanManager {

    private fun cacheDirs(context: Context) = listOfNotNull(context.cacheDir, context.externalCacheDir)

    /**
     * For example 0 bytes gives "0.0Byte" and 1258291 bytes "1.2MB".
     */
    fun getTotalCacheSize(context: Context): String {
        var size = cacheDirs(context).sumOf { dir -> dir.walk().filter { it.isFile }.sumOf { it.length() } }.toDouble()
        if (size < 1024) return "${size}Byte"
        var unit = 0
        while (size >= 1024 && unit < 3) {
            size /= 1024
            unit++
        }
        return BigDecimal(size).setScale(1, RoundingMode.HALF_UP).toPlainString() + arrayOf("", "KB", "MB", "GB")[unit]
    }

    /**
     * Deletes what the cache directories hold and keeps the directories themselves.
     */
    fun clearAllCache(context: Context) {
        cacheDirs(context).forEach { dir -> dir.listFiles()?.forEach(File::deleteRecursively) }
    }
}
