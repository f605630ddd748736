package com.calrevo.app.activity.sellingcars

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.calrevo.app.AppTest
import com.calrevo.app.R
import com.calrevo.app.activity.main.MainActivity
import com.calrevo.app.activity.sellingcars.activity.ApplyPersonalActivity
import com.calrevo.app.activity.sellingcars.activity.SellingGuideActivity
import com.calrevo.app.awaitMain
import com.calrevo.app.loginAs
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

class SellingJobsTest : AppTest() {

    private fun tap(v: View, label: String): Boolean {
        if (v is ViewGroup) return (0 until v.childCount).any { tap(v.getChildAt(it), label) }
        if ((v as? TextView)?.text?.toString() == label || v.contentDescription == label) return v.performClick()
        return false
    }

    private fun <T : Activity> open(a: Activity, cls: Class<T>): T {
        val next = shadowOf(a).nextStartedActivity
        assertEquals(cls.name, next.component!!.className)
        return Robolectric.buildActivity(cls, next).setup().get()
    }

    /** Picks a photo: the picker started for result answers with one local file. */
    private fun pick(a: Activity, img: Int) {
        a.findViewById<View>(img).performClick()
        val req = shadowOf(a).nextStartedActivityForResult
        val f = File.createTempFile("pic", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val m = LocalMedia().apply { realPath = f.path; cutPath = f.path; path = f.path }
        shadowOf(a).receiveResult(req.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("extra_result_media", arrayListOf(m)))
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    @Test
    fun guideThenPersonalApplication() {
        loginAs("13900110001")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.img_selling_cars).performClick()
        val guide = open(main, SellingGuideActivity::class.java)
        awaitMain { guide.findViewById<TextView>(R.id.tv_content).text.isNotEmpty() }
        assertTrue(tap(guide.window.decorView, "Apply personal"))
        val apply = open(guide, ApplyPersonalActivity::class.java)
        apply.findViewById<EditText>(R.id.edit_name).setText("张三")
        apply.findViewById<EditText>(R.id.edit_phone).setText("13900110001")
        pick(apply, R.id.img_idcard_1)
        pick(apply, R.id.img_idcard_2)
        tap(apply.window.decorView, "Commit")
        assertEquals("请阅读并同意协议", toast())
        apply.findViewById<View>(R.id.img_agreement_state).performClick()
        tap(apply.window.decorView, "Commit")
        awaitMain { toast() == "提交完成" }
        assertEquals("审核中请耐心等待", apply.findViewById<TextView>(R.id.tv_info_2_tip).text.toString())
    }
}
