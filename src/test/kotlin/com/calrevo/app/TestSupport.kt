package com.calrevo.app

import android.os.Looper
import com.calrevo.stubserver.StubServer
import org.robolectric.Shadows.shadowOf

/** The replacement backend server, started once per test JVM; the app reaches it through calrevo.baseHttp. */
object TestServer {
    val server: StubServer by lazy {
        StubServer.start(0).also { System.setProperty("calrevo.baseHttp", it.baseUrl()) }
    }
}

/** Runs the main looper until [done] holds (the app's calls go to the server on IO threads). */
fun awaitMain(timeoutMs: Long = 15000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out waiting on the main looper" }
        Thread.sleep(20)
    }
}
