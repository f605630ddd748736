package com.calrevo.app

import android.os.Bundle
import android.os.Looper
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import java.time.Duration
import com.calrevo.app.http.bean.UserInfoBean
import com.calrevo.app.http.repository.CusAuthRepositoryLib
import com.calrevo.app.http.repository.CusPersonalRepositoryLib
import com.calrevo.app.provider.UserProvider
import com.calrevo.stubserver.StubServer
import kotlinx.coroutines.runBlocking
import com.luck.picture.lib.tools.SPUtils
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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

    /**
     * PictureSelector's SPUtils keeps its first SharedPreferences across tests, and EventBus the screens that
     * earlier tests left open: each test starts logged out, with no stored preferences and a new event bus.
     */
    @Before
    fun freshProcessState() {
        SPUtils.getInstance("tfcar").clear()
        UserProvider.getInstance().token = ""
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    }

    /** Runs what a test leaves due on the main looper (frames ImmersionBar posts), before the next test's app starts. */
    @After
    fun drainMainLooper() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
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

/** The item view at adapter position [pos] of [rv], laid out first (1080 x 4000) so that its rows are bound. */
fun row(rv: RecyclerView, pos: Int): View {
    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    rv.layout(0, 0, 1080, 4000)
    return rv.findViewHolderForAdapterPosition(pos)!!.itemView
}

/**
 * Taps the first view under [v] whose text or content description is [label], or the nearest parent that
 * listens for clicks; false when none is found.
 */
fun tap(v: View, label: String): Boolean {
    if (v is ViewGroup) return (0 until v.childCount).any { tap(v.getChildAt(it), label) }
    if ((v as? TextView)?.text?.toString() != label && v.contentDescription != label) return false
    var c = v
    while (!c.hasOnClickListeners() && c.parent is View) c = c.parent as View
    return c.performClick()
}

fun tap(a: Activity, label: String) = tap(a.window.decorView, label)

/** [a]'s screen made again as after a rotation: its state saved, then a new activity built from that state. */
fun <T : Activity> recreated(a: T): T {
    val state = Bundle().also { InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(a, it) }
    return Robolectric.buildActivity(a.javaClass, a.intent).setup(state).get()
}
