/*
 * Shows a paged list of system messages with pull-to-refresh, and opens vehicle details for some
 * message types. Refresh resets page to 1, while load-more reuses it. Both call loadData, which
 * passes page to MessageModel.list. Replies arrive in dataListener under "message_2": page 1
 * replaces the list, later pages append, and page advances only on a 200 status. A 401 clears the
 * stored session and opens CertificationActivity.
 */
package com.calrevo.app.activity.systemmessage

import android.content.Intent
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sybeto.app_base.ui.BaseMvvmActivity
import com.sybeto.data_base.utlis.Toaster
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.calrevo.app.R
import com.calrevo.app.activity.systemmessage.adapter.SystemMessageAdapter
import com.calrevo.app.activity.vehicledetails.VehicleDetailsActivity
import com.calrevo.app.databinding.ActivitySystemMessageBinding
import com.calrevo.app.http.bean.SystemMessageBean
import com.calrevo.app.http.bean.base.PagerListBean
import com.calrevo.app.http.bean.base.Response
import com.calrevo.app.login.CertificationActivity
import com.calrevo.app.model.MessageModel
import com.calrevo.app.provider.UserProvider

class SystemMessageActivity : BaseMvvmActivity() {
    private lateinit var binding: ActivitySystemMessageBinding;
    private lateinit var viewModel: MessageModel;
    private lateinit var adapter: SystemMessageAdapter

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_system_message
        )
        binding.activity = this
        viewModel = MessageModel(this)
    }

    override fun initView() {
        adapter = SystemMessageAdapter()
        // Inflated with no parent; the adapter shows it whenever its data is empty.
        val emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty_data, null);
        adapter.setEmptyView(emptyView)
        // The third argument keeps the normal order, so position 0 is drawn at the top.
        findViewById<RecyclerView>(R.id.rv_car_list).layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rv_car_list).adapter = adapter

        //跳转详情页
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as SystemMessageBean
            // Only types 1, 2, 6 and 7 react to a tap. Each opens VehicleDetailsActivity with
            // linkUrl under "vehicle_ind", and 6 and 7 also pass vehicle_type 1. Other types do
            // nothing.
            when (item.type) {
                1, 2 -> {
                    val intent = Intent(this, VehicleDetailsActivity::class.java)
                    intent.putExtra("vehicle_ind", item.linkUrl.toString())
                    startActivity(intent)
                }

                6, 7 -> {
                    val intent = Intent(this, VehicleDetailsActivity::class.java)
                    intent.putExtra("vehicle_ind", item.linkUrl.toString())
                    intent.putExtra("vehicle_type", 1)
                    startActivity(intent)
                }
            }
        }
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener {
            // Refresh restarts from the first page. Load-more below keeps the current page, which
            // dataListener has already moved past the last loaded one.
            page = 1
            loadData()
        }
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnLoadMoreListener {
            loadData()
        }
        // Fires the refresh listener once on open, so the first page loads without user action.
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).autoRefresh()
    }

    /**
     * Next page to request. It starts at 1 and is incremented only after a 200 response.
     */
    private var page: Int = 1

    override fun dataListener(
        data: Any,
        type: String
    ) {
        super.dataListener(data, type)
        when (type) {
            "message_2" -> {
                // Both indicators are stopped on every reply, whatever its status, because this
                // handler does not know whether a refresh or a load-more made the request.
                findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh()
                findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore()
                data as Response<*>
                when (data.status) {
                    200 -> {
                        // Page 1 replaces the list, or empties it so the empty view appears.
                        if (page == 1) {
                            if ((data.data as PagerListBean<SystemMessageBean>).content.size > 0) {
                                adapter.setNewInstance((data.data as PagerListBean<SystemMessageBean>).content)
                            } else {
                                adapter.data.clear()
                                adapter.notifyDataSetChanged()
                            }
                            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).visibility = View.VISIBLE

                        } else {
                            adapter.addData((data.data as PagerListBean<SystemMessageBean>).content)
                            // A page with fewer than 20 entries counts as the last one; e.g. 12
                            // items turns off further load-more. This check runs only for pages
                            // after the first.
                            if ((data.data as PagerListBean<SystemMessageBean>).content.size < 20) {
                                findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMoreWithNoMoreData()

                            }
                        }
                        page++
                    }
                    401 -> {
                        Toaster.show("登录状态失效")
                        // Clears the token and user info before opening CertificationActivity.
                        UserProvider.getInstance().setToken("")
                        UserProvider.getInstance().setUserInfo(null)
                        startActivity(Intent(this, CertificationActivity::class.java))
                    }
                    else -> Toaster.show(data.msg)
                }
            }
        }
    }

    fun loadData() {
        // Requests whatever page is current; refresh sets it to 1 before calling.
        viewModel.list(page)
    }

}
