/*
 * Shows a paged list of integral orders in a pull-to-refresh RecyclerView and opens
 * OrderGoodsActivity for the tapped order. initView wires the adapter and both refresh listeners,
 * then calls autoRefresh, which fires onRefresh for the first load. Every request goes through
 * loadData to IntegralModel.orderList, and replies are handled in dataListener under Integral_3.
 * The page field is shared state: refresh resets it to 1, each successful reply advances it, and
 * its value decides whether a reply replaces the list or extends it.
 */
package com.calrevo.app.activity.order

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.sybeto.app_base.ui.BaseMvvmActivity
import com.sybeto.data_base.utlis.Toaster
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.umeng.analytics.MobclickAgent
import com.calrevo.app.R
import com.calrevo.app.activity.OrderGoodsActivity
import com.calrevo.app.activity.order.adapter.OrderAdapter
import com.calrevo.app.databinding.ActivityOrderListBinding
import com.calrevo.app.http.bean.IntegralOrderBean
import com.calrevo.app.http.bean.base.PagerListBean
import com.calrevo.app.http.bean.base.Response
import com.calrevo.app.login.CertificationActivity
import com.calrevo.app.model.IntegralModel
import com.calrevo.app.provider.UserProvider

class OrderListActivity : BaseMvvmActivity() {

    private lateinit var binding: ActivityOrderListBinding;
    private lateinit var viewModel: IntegralModel
    private lateinit var adapter: OrderAdapter;
    /**
     * Next page number to request. It starts at 1 and changes only in onRefresh, where it is
     * reset, and on a 200 reply, where it is incremented.
     */
    private var page: Int = 1;

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_list);
        viewModel = IntegralModel(this);
        binding.activity = this
    }

    override fun initView() {
        adapter = OrderAdapter(0);
        // BaseQuickAdapter shows this view while its data list is empty, for example after the
        // clear that follows an empty first page.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_empty_data, null));
        findViewById<RecyclerView>(R.id.rv_car_list).layoutManager = LinearLayoutManager(this);
        findViewById<RecyclerView>(R.id.rv_car_list).adapter = adapter;
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = adapter.getItem(position)
                val bean = item as IntegralOrderBean
                var intent = Intent(this@OrderListActivity,OrderGoodsActivity::class.java)
                // putExtra takes the bean directly, which compiles only because IntegralOrderBean
                // is Parcelable or Serializable.
                intent.putExtra("goods",bean)
                startActivity(intent);
            }
        })
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                MobclickAgent.onEvent(this@OrderListActivity, "OrderListActivity", "刷新")
                // Reset before loading so that the reply is treated as a first page and replaces
                // the list.
                page = 1;
                loadData(page)
            }
        })
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                MobclickAgent.onEvent(this@OrderListActivity, "OrderListActivity", "加载")
                // There is no increment here, because the previous successful reply already
                // advanced page; after the first page loads, this requests page 2.
                loadData(page)
            }
        })
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).autoRefresh();
    }

    override fun dataListener(data: Any, type: String) {
        super.dataListener(data, type)
        when (type) {
            "Integral_3" -> {
                // Both spinners are stopped on every reply, whichever gesture started the load and
                // whatever the status.
                findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh();
                findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore();
                var response = data as Response<PagerListBean<IntegralOrderBean>>;
                when (response.status) {
                    200 -> {
                        //获取成功
                        if (page == 1) {
                            // The !! chain throws if data or content is null. An empty first page
                            // clears the list instead of setting it.
                            if (response!!.data!!.content!!.size > 0) {
                                adapter.setNewInstance(response!!.data!!.content);
                            } else {
                                adapter.data.clear();
                                adapter.notifyDataSetChanged();
                            }
                            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).visibility = View.VISIBLE
                        } else {
                            adapter.addData(response!!.data!!.content)
                            // A page with fewer than 20 items is taken as the last one; for
                            // example, 7 items turns off further load-more.
                            if (response!!.data!!.content.size < 20) {
                                findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMoreWithNoMoreData()
                            }
                        }
                        // Page is advanced only on success, so a failed load-more retries the same
                        // page number.
                        page++;
                    }
                    401 -> {
                        Toaster.show("登录状态失效")
                        UserProvider.getInstance()?.setToken("");
                        UserProvider.getInstance()?.setUserInfo(null);
                        startActivity(Intent(this@OrderListActivity, CertificationActivity::class.java));
                    }
                    else -> {
                        Toaster.show(response.msg)
                    }


                }


            }
        }
    }

    fun loadData(pager: Int) {
        // Sends the page field, not the pager argument. Both callers pass page, so the two values
        // are the same.
        viewModel.orderList(page);
    }


}
