package com.calrevo.app

import android.os.Looper
import java.time.Duration
import com.calrevo.app.http.bean.UserInfoBean
import com.calrevo.app.http.repository.CusAuthRepositoryLib
import com.calrevo.app.http.repository.CusPersonalRepositoryLib
import com.calrevo.app.provider.UserProvider
import com.calrevo.stubserver.StubServer
import kotlinx.coroutines.runBlocking
import com.luck.picture.lib.tools.SPUtils
import org.junit.Before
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

    /** PictureSelector's SPUtils keeps its first SharedPreferences across tests: each test starts from none stored. */
    @Before
    fun clearStoredPreferences() {
        SPUtils.getInstance("tfcar").clear()
    }
}

/**
 * Logs [phone] in through the app's own repositories against the server (SMS code, login), and stores
 * the token and profile as PhoneLoginActivity does; a precondition of the jobs behind the login gate.
 */
fun loginAs(phone: String): UserInfoBean = runBlocking {
    CusAuthRepositoryLib().verify(phone)
    val token = CusAuthRepositoryLib().login(phone, TestServer.server.smsCode(phone)).data.token
    UserProvider.getInstance().token = token
    CusPersonalRepositoryLib().info().data.also { UserProvider.getInstance().userInfo = it }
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
