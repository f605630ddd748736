package com.calrevo.app.utils

import android.content.Context

import com.calrevo.app.http.config.HttpConfig

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/**
 * Uploads files to the object store of the backend, PUT <baseHttp>oss/<objectName> with the file's
 * bytes as the body.
 */
class OSSUtils private constructor() {
    private val client = OkHttpClient()
    private val executor = Executors.newSingleThreadExecutor()

    fun getInstance(context: Context): OSSUtils = this

    /**
     * Returns the object's URL once it is stored, or "" when the upload fails. Callers wait on the
     * main thread, where Android forbids network calls, so the upload itself runs on a worker
     * thread.
     */
    fun synchronizeFile(objectName: String, localPath: String): String {
        val url = "${HttpConfig.baseHttp}oss/$objectName"
        val request = Request.Builder().url(url)
            .put(File(localPath).asRequestBody("application/octet-stream".toMediaType())).build()
        return executor.submit(Callable {
            try {
                client.newCall(request).execute().use { if (it.isSuccessful) url else "" }
            } catch (e: Exception) {
                ""
            }
        }).get()
    }

    companion object {
        private val shared by lazy { OSSUtils() }

        @JvmStatic
        fun getInstance() = shared
    }
}
