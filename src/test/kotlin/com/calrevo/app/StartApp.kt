/*
 * Starts the app from SplashActivity against the test server and prints the visible text of each
 * screen it reaches. With consent stored it waits for the countdown ring and then for the splash
 * to start its next activity. It builds that activity from the class named in the intent and waits
 * until both of its lists have rows. show prints the window's text and then every dialog still
 * showing, with texts walking the view tree.
 */
package com.calrevo.app

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calrevo.app.activity.SplashActivity
import com.calrevo.app.view.CircleProgressbar
import com.luck.picture.lib.tools.SPUtils
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The README's start command (not part of the test run): starts the replacement server and launches the
 * app as Android would, MyApplication then the launcher SplashActivity, under Robolectric, and prints
 * what each screen it reaches shows. -Dcalrevo.consent=true starts with the privacy consent given.
 */
class StartApp : AppTest() {

    @Test
    fun start() {
        println("server: " + TestServer.server.baseUrl())
        // The stored "ask" flag in the "tfcar" preferences is what the splash reads as consent
        // already given.
        if (System.getProperty("calrevo.consent") == "true") SPUtils.getInstance("tfcar").put("ask", true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        show(splash)
        val ring = splash.findViewById<CircleProgressbar>(R.id.cp_down_time)
        // Without consent the splash stays on its first screen, so only that screen is printed.
        if (!SPUtils.getInstance("tfcar").getBoolean("ask")) return
        awaitMain { ring.visibility == View.VISIBLE }
        show(splash)
        // Up to 10 s of looper time for the countdown to end and the splash to start its next
        // screen.
        awaitMain(10000) { shadowOf(splash).peekNextStartedActivity() != null }
        // The target class is read from the intent the splash started and loaded by name, so any
        // launcher destination works.
        val main = Robolectric.buildActivity(Activity::class.java.classLoader!!
                .loadClass(shadowOf(splash).nextStartedActivity.component!!.className).asSubclass(Activity::class.java))
                .setup().get()
        awaitMain {
            // A list that is missing or has no adapter counts as 0 items and keeps the wait going.
            listOf(R.id.rv_vehicle_list, R.id.rv_dynamic_list)
                    .all { (main.findViewById<RecyclerView>(it)?.adapter?.itemCount ?: 0) > 0 }
        }
        show(main)
    }

    private fun show(activity: Activity) {
        println("== " + activity.javaClass.simpleName)
        println(texts(activity.window.decorView).joinToString(" | "))
        for (dialog in ShadowDialog.getShownDialogs().filter { it.isShowing }) {
            println("== dialog on top")
            println(texts(dialog.window!!.decorView).joinToString(" | "))
        }
    }

    /**
     * Hidden subtrees are skipped whole. A RecyclerView is tagged with its item count before its
     * bound rows, and blank texts are dropped.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is RecyclerView -> listOf("[${view.adapter?.itemCount ?: 0} items]") +
                (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
