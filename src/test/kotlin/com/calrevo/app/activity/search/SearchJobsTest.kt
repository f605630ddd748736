/*
 * Drives the search screen under Robolectric through two flows. One starts at the home screen's
 * search box and goes through completion suggestions, result rows, the detail screen, paging and
 * the stored search history. The other covers the empty-keyword and bad-character checks and the
 * new-car search opened with type 1. Suggestions and results share one RecyclerView, so the class
 * of its adapter shows which mode the screen is in. Each helper puts text in the field, then
 * awaitMain polls until that adapter holds the expected data.
 */
package com.calrevo.app.activity.search

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calrevo.app.row
import com.calrevo.app.AppTest
import com.calrevo.app.R
import com.calrevo.app.activity.main.MainActivity
import com.calrevo.app.activity.main.fragment.buyingcar.adapter.CarAdapter
import com.calrevo.app.activity.search.adapter.CompletionAdapter
import com.calrevo.app.activity.vehicledetails.VehicleDetailsActivity
import com.calrevo.app.awaitMain
import com.calrevo.app.view.flowlayout.TagFlowLayout
import com.luck.picture.lib.tools.SPUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class SearchJobsTest : AppTest() {

    /**
     * Counts result rows. Returns 0 while the list still holds the completion adapter (the as?
     * cast gives null) or no data, so awaitMain conditions built on it just keep polling.
     */
    private fun cars(s: SearchActivity) = (s.findViewById<RecyclerView>(R.id.rv_car_list).adapter as? CarAdapter)?.data?.size ?: 0

    /**
     * Sets the text, then waits until the list has switched to the completion adapter and every
     * suggestion contains the typed text. An empty suggestion list never satisfies the wait.
     */
    private fun suggestions(s: SearchActivity, text: String) {
        s.findViewById<EditText>(R.id.edit_search_car).setText(text)
        awaitMain { (s.findViewById<RecyclerView>(R.id.rv_car_list).adapter as? CompletionAdapter)?.data?.let { d -> d.isNotEmpty() && d.all { it.contains(text) } } == true }
    }

    /** Types [text], waits for its suggestions unless [valid] is false, and presses the IME search key. */
    private fun search(s: SearchActivity, text: String, valid: Boolean = true) {
        val edit = s.findViewById<EditText>(R.id.edit_search_car)
        if (valid) suggestions(s, text) else edit.setText(text)
        // The keyboard's search key is pressed by firing the editor action straight on the field.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    @Test
    fun completionResultsPagingAndHistory() {
        // The search screen is reached the way a user reaches it, and its intent is kept so the
        // screen can be rebuilt later with the same extras.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.rrl_search).performClick()
        val open = shadowOf(main).nextStartedActivity
        var s = Robolectric.buildActivity(SearchActivity::class.java, open).setup().get()
        val list = s.findViewById<RecyclerView>(R.id.rv_car_list)

        suggestions(s, "比亚迪 汉")
        // The first suggestion's text is kept so the history check later can find it.
        val picked = (list.adapter as CompletionAdapter).data[0]
        // Tapping a suggestion runs the search, after which the list's adapter becomes a
        // CarAdapter.
        row(list, 0).performClick()
        awaitMain { cars(s) > 0 }
        val hit = (list.adapter as CarAdapter).data[0]
        assertTrue(hit.carName!!.contains("比亚迪 汉"))
        // A result row opens the detail screen, passing the car's ind as a string extra.
        row(list, 0).performClick()
        val detail = shadowOf(s).nextStartedActivity
        assertEquals(VehicleDetailsActivity::class.java.name, detail.component!!.className)
        assertEquals(hit.ind.toString(), detail.getStringExtra("vehicle_ind"))

        // A broad keyword fills a first page of exactly 20 rows.
        search(s, "款")
        awaitMain { cars(s) == 20 }
        s.findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).autoLoadMore()
        awaitMain { cars(s) > 20 }
        // Distinct inds equal to the row count shows the loaded page repeats no car from the
        // first.
        assertEquals(cars(s), (list.adapter as CarAdapter).data.map { it.ind }.toSet().size)

        // A new activity built from a copy of the same intent reads history from storage, so both
        // the picked suggestion and the typed keyword must be tags.
        s = Robolectric.buildActivity(SearchActivity::class.java, Intent(open)).setup().get()
        val tags = s.findViewById<TagFlowLayout>(R.id.tfl_history_tag)
        val texts = (0 until tags.childCount).map { (tags.getChildAt(it) as TextView).text.toString() }
        assertTrue(texts.containsAll(listOf(picked, "款")))
        // Tapping a history tag reruns that search.
        tags.getChildAt(texts.indexOf("款")).performClick()
        awaitMain { cars(s) == 20 }
        suggestions(s, "宝马")
        // Clearing empties the tag layout and stores an empty JSON array under history_search in
        // the tfcar preferences.
        s.clearHistory()
        assertEquals(0, tags.childCount)
        assertEquals("[]", SPUtils.getInstance("tfcar").getString("history_search"))
    }

    @Test
    fun keywordChecksAndNewCarSearch() {
        // type 1 selects new-car search: rows pass their id rather than ind, and vehicle_type 1
        // goes on to the detail screen.
        val s = Robolectric.buildActivity(SearchActivity::class.java, Intent().putExtra("type", 1)).setup().get()
        // With the field empty, pressing search only shows the enter-something toast.
        s.findViewById<EditText>(R.id.edit_search_car).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("请输入要搜索的内容", ShadowToast.getTextOfLatestToast())
        search(s, "比亚迪")
        awaitMain { cars(s) == 2 }
        val list = s.findViewById<RecyclerView>(R.id.rv_car_list)
        val car = (list.adapter as CarAdapter).data[0]
        assertTrue(car.seoName!!.startsWith("比亚迪"))
        row(list, 0).performClick()
        val detail = shadowOf(s).nextStartedActivity
        assertEquals(car.id.toString(), detail.getStringExtra("vehicle_ind"))
        assertEquals(1, detail.getIntExtra("vehicle_type", 0))
        // A punctuation mark breaks the Chinese/English/digit/space rule. valid=false skips the
        // suggestion wait, and the toast is checked instead.
        search(s, "比亚迪!", false)
        assertEquals("输入限制，只能输入中英文数字及空格", ShadowToast.getTextOfLatestToast())
    }
}
