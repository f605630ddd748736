/*
 * Screen that searches vehicles by keyword. Typing fetches completion suggestions. Submitting a
 * keyword, tapping a suggestion, or tapping a hot or history tag runs a paged vehicle list query
 * through loadData, which uses CarModel when the intent's type is 0 and NewCarModel otherwise.
 * Replies come back into dataListener keyed by a string tag, and the shared fields name and page
 * carry the keyword and the next page between the input handlers, the refresh callbacks and the
 * reply handler. One RecyclerView alternates between completionAdapter for suggestions and the
 * CarAdapter for results, while history is mirrored as JSON in the "tfcar" preferences under
 * "history_search".
 */
package com.calrevo.app.activity.search

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.luck.picture.lib.tools.SPUtils
import com.sybeto.app_base.ui.BaseMvvmActivity
import com.sybeto.app_base.view.radiu.RadiusTextView
import com.sybeto.data_base.utlis.Toaster
import com.sybeto.data_base.utlis.keyboard.SoftKeyboardUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.umeng.analytics.MobclickAgent
import com.calrevo.app.R
import com.calrevo.app.activity.main.fragment.buyingcar.adapter.CarAdapter
import com.calrevo.app.activity.search.adapter.CompletionAdapter
import com.calrevo.app.activity.vehicledetails.VehicleDetailsActivity
import com.calrevo.app.databinding.ActivitySearchBinding
import com.calrevo.app.http.bean.CarListBean
import com.calrevo.app.http.bean.VehicleDetailsBean
import com.calrevo.app.http.bean.base.ListResponse
import com.calrevo.app.http.bean.base.PagerListBean
import com.calrevo.app.http.bean.base.Response
import com.calrevo.app.model.CarModel
import com.calrevo.app.model.NewCarModel
import com.calrevo.app.model.SystemDataModel
import com.calrevo.app.view.flowlayout.FlowLayout
import com.calrevo.app.view.flowlayout.TagFlowLayout
import com.calrevo.app.view.flowlayout.adapter.TagAdapter

import java.util.regex.Pattern

//车辆搜索
class SearchActivity : BaseMvvmActivity() {
    private lateinit var binding: ActivitySearchBinding
    private lateinit var carModel: CarModel
    private lateinit var newModel: NewCarModel
    private var adapter: CarAdapter? = null
    private var completionAdapter: CompletionAdapter? = null
    /**
     * Holds only the most recently received page of results; the adapter keeps the accumulated
     * list.
     */
    private var vehicleList: ArrayList<VehicleDetailsBean> = arrayListOf()
    private var systemModel: SystemDataModel? = null
    /**
     * Read from the intent extra "type" (default 0). A value of 0 selects CarModel queries and the
     * plain CarAdapter, and any other value selects NewCarModel and CarAdapter(1).
     */
    private var type = 0
    /**
     * Set to 1 by every new search and by pull-to-refresh. For example, after a successful page-1
     * reply it is 2, which is what the next load-more requests.
     */
    var page = 1
    /**
     * Suggestion taps and hot or history tags assign the keyword directly, so it can differ from
     * the text currently in the input box.
     */
    var name = ""

    //此标识主要是为了避免直接点击历史标签的时候搜索2次接口
    private var searchState = false

    /**
     * newModel is created only for a non-zero type, and loadData reads it only in that case;
     * carModel exists for every type because suggestion requests always go through it.
     */
    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search)
        type = intent.getIntExtra("type", 0)
        if (type == 0) {
            carModel = CarModel(this)
        } else {
            carModel = CarModel(this)
            newModel = NewCarModel(this)
        }
        systemModel = SystemDataModel(this)
        // Exposes this activity to the layout's data-binding expressions.
        binding.activity = this
    }

    override fun initView() {
        findViewById<ImageView>(R.id.img_close)!!.setOnClickListener {
            findViewById<EditText>(R.id.edit_search_car)!!.setText("")
        }
        // Gson returns null for a null or empty stored string, so the elvis falls back to an empty
        // list. This must run before initTag, because the history tag adapter captures this list
        // instance.
        history = Gson().fromJson(
            SPUtils.getInstance("tfcar").getString("history_search"), ArrayList::class.java
        ) as java.util.ArrayList<String>? ?: ArrayList()
        initTag()
        // Two empty views are inflated because a view can have only one parent, and each adapter
        // shows its own message.
        val emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty_data, null)
        emptyView.findViewById<TextView>(R.id.tv_content_tip)
            .setText("找不到车辆，换个关键词试试吧～")

        val emptyViewComple = LayoutInflater.from(this).inflate(R.layout.view_empty_data, null)
        emptyViewComple.findViewById<TextView>(R.id.tv_content_tip)
            .setText("找不到内容，换个关键词试试吧～")
        if (type == 0) {
            adapter = CarAdapter()
        } else {
            adapter = CarAdapter(1)
        }
        adapter!!.setEmptyView(emptyView)

        completionAdapter = CompletionAdapter()
        completionAdapter!!.setEmptyView(emptyViewComple)

        findViewById<RecyclerView>(R.id.rv_car_list)!!.layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_car_list)!!.adapter = adapter
        // Types 0 and 2 open details by the item's ind with vehicle_type 0, and every other type
        // opens by id with vehicle_type 1; saleType is passed either way.
        adapter!!.setOnItemClickListener { adapter, view, position ->
            val vehicleInfo = adapter.getItem(position) as VehicleDetailsBean
            //查询入口
            val intent = Intent(this, VehicleDetailsActivity::class.java)
            if (type == 0 || type == 2) {
                intent.putExtra("vehicle_ind", vehicleInfo.ind.toString())
                intent.putExtra("vehicle_saleType", vehicleInfo.saleType.toString())
                intent.putExtra("vehicle_type", 0)
            } else {
                //其他类型按id查询
                intent.putExtra("vehicle_ind", vehicleInfo.id.toString())
                intent.putExtra("vehicle_saleType", vehicleInfo.saleType.toString())
                intent.putExtra("vehicle_type", 1)
            }
            startActivity(intent)
        }

        // A tapped suggestion becomes the keyword and starts a page-1 query. It is added to
        // history only if absent and the whole list is re-saved, but the text in the box is left
        // unchanged.
        completionAdapter!!.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as String
            name = item
            page = 1
            if (!history.contains(name)) {
                history.add(name)
                tflHistoryTag?.notifyDataChanged()
            }
            SPUtils.getInstance("tfcar").put("history_search", Gson().toJson(history))
            loadData(name, page)
        }


        findViewById<EditText>(R.id.edit_search_car)!!.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs on every edit, including the programmatic setText from a history-tag tap.
            // Non-blank text requests suggestions unless searchState is set; otherwise both lists
            // are emptied and the list area is shown. Whitespace-only input trims to empty, so
            // name becomes "" and a later search action shows the empty-input toast.
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString().trim()
                if (text.isNotEmpty() && !searchState) {
                    name = text
                    carModel.complrtion(text)
                } else {
                    adapter!!.data.clear()
                    adapter!!.notifyDataSetChanged()
                    completionAdapter!!.data.clear()
                    completionAdapter!!.notifyDataSetChanged()
                    findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)!!.visibility =
                        View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_default)!!.visibility = View.GONE
                    if (text.isEmpty()) name = ""
                }
            }
        })
        // Only IME_ACTION_SEARCH triggers a query; other editor actions just fall through to the
        // refocus steps below.
        findViewById<EditText>(R.id.edit_search_car)!!.setOnEditorActionListener { textView, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // name holds the last non-blank text seen by afterTextChanged, or "" once the box
                // is cleared, not necessarily what is in the box now.
                if (name.isNotEmpty()) {
                    // The entire keyword must be ASCII letters, digits, CJK ideographs in the
                    // U+4E00 to U+9FA5 range or whitespace. For example, "SUV 2020" matches, while
                    // "SUV-2020" fails on the hyphen and only shows the toast.
                    val pattern = Pattern.compile("[0-9a-zA-Z\u4e00-\u9fa5\\s]+")
                    val matcher = pattern.matcher(name)
                    if (!matcher.matches()) {
                        Toaster.show("输入限制，只能输入中英文数字及空格")
                    } else {
                        page = 1
                        if (!history.contains(name)) {
                            history.add(name)
                            tflHistoryTag?.notifyDataChanged()
                        }
                        SPUtils.getInstance("tfcar").put("history_search", Gson().toJson(history))
                        loadData(name, page)
                    }
                } else {
                    Toaster.show("请输入要搜索的内容")
                }
            }
            // These run for every editor action. The lambda's value is requestFocus()'s result, so
            // the action is reported as handled whenever focus is obtained.
            findViewById<EditText>(R.id.edit_search_car)!!.isFocusable = true
            findViewById<EditText>(R.id.edit_search_car)!!.isFocusableInTouchMode = true
            findViewById<EditText>(R.id.edit_search_car)!!.requestFocus()
        }
        findViewById<ImageView>(R.id.img_back)!!.setOnClickListener {
            finish()
        }
        // Restarts from page 1 with the current name, which may be empty if the box was cleared.
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)!!.setOnRefreshListener { refreshLayout ->
            page = 1
            loadData(name, page)
        }
        // page holds the next page to fetch; each successful result reply advances it.
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)!!.setOnLoadMoreListener { refreshLayout ->
            loadData(name, page)
        }
        // Records an analytics event once the views and listeners are set up.
        MobclickAgent.onEvent(this@SearchActivity, "SearchActivity", "初始化完成")
    }

    //数据更新 data 信息实体 type 标识
    override fun dataListener(data: Any, type: String) {
        super.dataListener(data, type)
        when (type) {
            "car_10" -> {
                searchState = false
                //下拉刷新完成
                findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)!!.finishRefresh()
                findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)!!.finishLoadMore()
                findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)!!.visibility =
                    View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_default)!!.visibility = View.GONE
                val response = data as Response<*>
                if (response.status == 200) {
                    // page still equals the requested page here, because it is advanced only after
                    // handling. Page 1 replaces the list, and later pages append to it.
                    if (page == 1) {
                        vehicleList = (response.data as CarListBean).content
                        if (vehicleList.size > 0) {
                            //搜索到数据后收起键盘
                            SoftKeyboardUtils.hideInputForce(this)
                            adapter!!.setNewInstance(vehicleList)
                        } else {
                            adapter!!.data.clear()
                            adapter!!.notifyDataSetChanged()
                        }
                        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)!!.visibility =
                            View.VISIBLE
                        findViewById<LinearLayout>(R.id.ll_default)!!.visibility = View.GONE
                    } else {
                        vehicleList = (response.data as CarListBean).content
                        adapter!!.addData(vehicleList)
                        // A short page ends paging. For example, a page-3 reply with 12 items
                        // (fewer than 20) disables load-more until the next page-1 loadData resets
                        // it. Page 1 skips this check, so a short first page still allows one more
                        // request.
                        if ((response.data as CarListBean).content.size < 20) {
                            //完成加载并标记没有更多数据
                            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)!!.finishLoadMoreWithNoMoreData()
                        }
                    }
                    // Reattaches the car adapter, because a suggestion reply may have pointed the
                    // RecyclerView at completionAdapter.
                    findViewById<RecyclerView>(R.id.rv_car_list)!!.adapter = adapter
                    // Advances only on status 200, so a failed load-more asks for the same page
                    // again.
                    page++
                } else {
                    Toaster.show(response.msg)
                }
            }
            "new_car_3" -> {
                // Same flow as car_10, but the payload is a PagerListBean, the reply is logged to
                // analytics, and the list area is made visible only on a successful page-1 reply.
                searchState = false
                MobclickAgent.onEvent(
                    this@SearchActivity,
                    "SearchActivity",
                    "新的车辆数据 = " + Gson().toJson(data)
                )
                //下拉刷新完成
                findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)!!.finishRefresh()
                findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)!!.finishLoadMore()
                val response = data as Response<*>
                if (response.status == 200) {
                    if (page == 1) {
                        vehicleList = (response.data as PagerListBean<VehicleDetailsBean>).content
                        if (vehicleList.size > 0) {
                            //搜索到数据后收起键盘
                            SoftKeyboardUtils.hideInputForce(this)
                            adapter!!.setNewInstance(vehicleList)
                        } else {
                            adapter!!.data.clear()
                            adapter!!.notifyDataSetChanged()
                        }
                        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)!!.visibility =
                            View.VISIBLE
                        findViewById<LinearLayout>(R.id.ll_default)!!.visibility = View.GONE
                    } else {
                        vehicleList = (response.data as PagerListBean<VehicleDetailsBean>).content
                        adapter!!.addData(vehicleList)
                        if ((response.data as PagerListBean<VehicleDetailsBean>).content.size < 20) {
                            //完成加载并标记没有更多数据
                            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)!!.finishLoadMoreWithNoMoreData()
                        }
                    }
                    findViewById<RecyclerView>(R.id.rv_car_list)!!.adapter = adapter
                    page++
                } else {
                    Toaster.show(response.msg)
                }
            }
            "car_2" -> {
                searchState = false
                //下拉刷新完成
                findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)!!.finishRefresh()
                findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)!!.finishLoadMore()
                // Carries the suggestion strings. Any car results are removed from the adapter's
                // data without a notify call.
                val response = data as ListResponse<*>
                if (response.status == 200) {
                    if (adapter!!.data != null) {
                        if (adapter!!.data.size > 0) {
                            adapter!!.data.clear()
                        } else {
                            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)!!.visibility =
                                View.VISIBLE
                            findViewById<LinearLayout>(R.id.ll_default)!!.visibility = View.GONE
                        }
                    } else {
                        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)!!.visibility =
                            View.VISIBLE
                        findViewById<LinearLayout>(R.id.ll_default)!!.visibility = View.GONE
                    }
                    // Both branches point the RecyclerView at completionAdapter, so an empty reply
                    // shows its "no content" empty view instead of the car list.
                    if (response.data != null && response.data!!.isNotEmpty()) {
                        val content = response.data as MutableList<String>
                        completionAdapter!!.setNewInstance(content)
                        findViewById<RecyclerView>(R.id.rv_car_list)!!.adapter =
                            completionAdapter
                    } else {
                        completionAdapter!!.data.clear()
                        completionAdapter!!.notifyDataSetChanged()
                        findViewById<RecyclerView>(R.id.rv_car_list)!!.adapter =
                            completionAdapter
                        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)!!.visibility =
                            View.VISIBLE
                        findViewById<LinearLayout>(R.id.ll_default)!!.visibility = View.GONE
                    }
                } else {
                    Toaster.show(response.msg)
                }
            }
            "systemdata_11" -> {
                // Only logs the reply to analytics; the status read below changes no state.
                MobclickAgent.onEvent(
                    this@SearchActivity,
                    "SearchActivity",
                    "水印尾缀 = " + Gson().toJson(data)
                )
                //水印尾缀
                (data as Response<*>).status
            }
        }
    }

    /**
     * Backs the hot-tag row built in initTag.
     */
    private var host: ArrayList<String> = ArrayList()
    /**
     * Saved keywords in insertion order with no duplicates. tflHistoryTag wraps this same
     * instance, so additions appear once notifyDataChanged is called.
     */
    private var history: ArrayList<String> = ArrayList()

    private var tflHistoryTag: TagAdapter<String>? = null
    /**
     * Hot tags start a page-1 query directly, without touching the input box or the history list.
     */
    private fun initTag() {
        findViewById<TagFlowLayout>(R.id.tfl_host_tag)!!.adapter =
            object : TagAdapter<String>(host) {
                override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                    val textView = LayoutInflater.from(this@SearchActivity).inflate(
                        R.layout.view_tag,
                        findViewById<TagFlowLayout>(R.id.tfl_host_tag),
                        false
                    ) as RadiusTextView
                    textView.text = t
                    textView.setOnClickListener {
                        name = t!!
                        page = 1
                        loadData(name, page)
                    }
                    return textView
                }
            }

        // History tag views get no per-view click handler; taps go through the layout's tag click
        // listener below. Views are inflated against the hot-tag layout only for layout params,
        // with attachToRoot false.
        tflHistoryTag = object : TagAdapter<String>(history) {
            override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                val textView = LayoutInflater.from(this@SearchActivity)
                    .inflate(
                        R.layout.view_tag,
                        findViewById<TagFlowLayout>(R.id.tfl_host_tag),
                        false
                    ) as RadiusTextView
                textView.text = t
                return textView
            }
        }
        findViewById<TagFlowLayout>(R.id.tfl_history_tag)!!.adapter = tflHistoryTag
        // Sets searchState before setText, so the text watcher clears the lists instead of
        // requesting suggestions. The flag is reset when a vehicle-list reply arrives.
        findViewById<TagFlowLayout>(R.id.tfl_history_tag)!!.setOnTagClickListener { view, position, parent ->
            name = history[position]
            searchState = true
            findViewById<EditText>(R.id.edit_search_car)!!.setText(name)
            page = 1
            loadData(name, page)
            false
        }

    }

    /**
     * Empties both the stored JSON and the in-memory list, then redraws the history tags. The list
     * is cleared in place because tflHistoryTag holds this same instance.
     */
    fun clearHistory() {
        SPUtils.getInstance("tfcar").put("history_search", Gson().toJson(arrayListOf<String>()))
        history!!.clear()
        tflHistoryTag!!.notifyDataChanged()
    }

    /**
     * Sends an asynchronous list query whose reply arrives in dataListener. On page 1 it resets
     * the no-more-data flag, so load-more works again after an earlier search reached its end. The
     * keyword is the seventh positional argument and the page the thirty-third; every other filter
     * is left null.
     */
    fun loadData(name: String, page: Int) {
        if (page == 1) findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)!!.setNoMoreData(false)
        if (type == 0) {
            carModel.list(
                null, null, null, null, null, null, name, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, page, null, null, null, null,
                ""
            )
        } else {
            newModel.list(
                null, null, null, null, null, null, name, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, page, null, null, null, null
            )
        }
    }

}
