/*
 * Logs each HTTP exchange when the application config's debug flag is set, and otherwise just
 * passes the request on. In debug mode it builds one text block with the method, URL, POST form
 * fields and headers. It then proceeds down the chain, appends the elapsed milliseconds and status
 * code, and writes the block with Logger.v.
 */
package com.sybeto.data_base.http

import com.sybeto.data_base.BaseApplication
import com.orhanobut.logger.Logger
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class BaseInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // The flag is read on every request, so a change takes effect on the next call without
        // rebuilding the client.
        return if (BaseApplication.application.config.isDebugMode) {
            val builder = StringBuilder()
            val startNs = System.nanoTime()
            val request = chain.request()
            builder.append(request.method + "\n")
            builder.append("Sending request\n" + request.url)
            if (request.method == "POST") {
                builder.append("?")
                val requestBody = request.body
                // Only form-encoded bodies are listed; any other POST body leaves the '?' with
                // nothing after it.
                if (requestBody is FormBody) {
                    val formBody = requestBody
                    var i = 0
                    val sizeI = formBody.size
                    if (sizeI > 0) {
                        // Fields are joined as name=value with '&' between them, e.g. a=1&b=2; the
                        // size check skips the do-while for an empty form.
                        do {
                            builder.append(formBody.name(i) + "=" + formBody.value(i))
                            if (i != formBody.size - 1) {
                                builder.append("&")
                            }
                        } while (++i < sizeI)
                    }
                }
            }
            builder.append("\n").append(request.headers)
            val response = chain.proceed(request)
            // Nanoseconds divided by 1e6 give milliseconds as a double, e.g. 2500000 ns becomes
            // 2.5ms.
            Logger.v(builder.append("Received response in " + (System.nanoTime() - startNs) / 1e6 + "ms\n")
                    .append("code" + response.code + "\n").toString())
            response
        } else {
            chain.proceed(chain.request())
        }
    }
}
