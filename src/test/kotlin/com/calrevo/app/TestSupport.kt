package com.calrevo.app

import android.os.Looper
import java.time.Duration
import com.calrevo.stubserver.StubServer
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The replacement backend server, started once per test JVM; the app reaches it through calrevo.baseHttp. */
object TestServer {
    val server: StubServer by lazy {
        StubServer.start(0).also { System.setProperty("calrevo.baseHttp", it.baseUrl()) }
    }
}

/** Base of the tests that run the app: the server is up before the app (MyApplication) starts. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            TestServer.server
        }
    }
}

/**
 * Runs the main looper, its clock going on in small steps, until [done] holds (the app's calls go to
 * the server on IO threads).
 */
fun awaitMain(timeoutMs: Long = 15000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out waiting on the main looper" }
        Thread.sleep(20)
    }
}
