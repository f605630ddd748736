/*
 * Shows one paged list of orders, of the kind set by the type argument. Type 0 requests orderList
 * and opens a detail screen on tap, while any other value requests serviceOrderList. The refresh
 * layout drives loading: refresh resets page to 1, load-more reuses the current page, and loadData
 * sends the request. dataListener takes the reply, replaces or appends rows, and advances page. A
 * 401 reply clears the stored login and opens the certification screen.
 */
package com.calrevo.app.activity.order

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.sybeto.app_base.ui.BaseMvvmFragment
import com.sybeto.data_base.utlis.Toaster
import com.umeng.analytics.MobclickAgent
import com.calrevo.app.R
import com.calrevo.app.activity.OrderGoodsActivity
import com.calrevo.app.activity.order.adapter.OrderAdapter
import com.calrevo.app.databinding.FragmentOrderBinding
import com.calrevo.app.http.bean.IntegralOrderBean
import com.calrevo.app.http.bean.base.PagerListBean
import com.calrevo.app.http.bean.base.Response
import com.calrevo.app.login.CertificationActivity
import com.calrevo.app.model.IntegralModel
import com.calrevo.app.provider.UserProvider
import kotlinx.android.synthetic.main.fragment_order.*

class OrderFragment() : BaseMvvmFragment() {
    // The framework rebuilds a fragment through its no-argument constructor and restores its
    // arguments, so the value is kept there.
    constructor(type: Int) : this() {
        arguments = Bundle().apply { putInt("type", type) }
    }
    // Read from arguments on each access; requireArguments throws if the fragment has no
    // arguments.
    private val type get() = requireArguments().getInt("type")
    private lateinit var dataBind: FragmentOrderBinding
    private lateinit var viewModel: IntegralModel
    private lateinit var adapter: OrderAdapter

    // Next page to request, starting at 1; only a successful reply in dataListener advances it.
    private var page = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBind = FragmentOrderBinding.inflate(inflater, container, false)
        viewModel = IntegralModel(this)
        return dataBind.root
    }

    override fun initView() {
        adapter = OrderAdapter(type)
        val inflater = LayoutInflater.from(activity)
        // Shown by the adapter whenever it holds no rows, for example after an empty first page
        // clears the data.
        adapter.setEmptyView(inflater.inflate(R.layout.view_empty_data, null))
        rv_car_list.layoutManager = LinearLayoutManager(activity)
        rv_car_list.adapter = adapter

        // Only type 0 rows open a detail screen, receiving the tapped item under the key "goods".
        if (type == 0) {
            adapter.setOnItemClickListener { adapter, view, position ->
                val orderBean = adapter.getItem(position) as IntegralOrderBean
                val intent = Intent(activity,OrderGoodsActivity::class.java)
                intent.putExtra("goods",orderBean)
                startActivity(intent)
            }
        }

        swipe_refresh_layout.setOnRefreshListener {
            MobclickAgent.onEvent(activity, "OrderFragment", "刷新")
            page = 1;
            loadData()
        }
        swipe_refresh_layout.setOnLoadMoreListener {
            MobclickAgent.onEvent(activity, "OrderFragment", "加载")
            loadData()
        }
        // Fires the refresh listener, so the first load takes the same page = 1 path.
        swipe_refresh_layout.autoRefresh()
    }

    // Inside this method, type is the reply's String tag and shadows the fragment's order kind.
    override fun dataListener(data: Any, type: String) {
        super.dataListener(data, type)
        if (type == "Integral_3" || type == "Integral_4") {
            // Both are stopped because the reply may answer either a refresh or a load-more.
            swipe_refresh_layout.finishRefresh()
            swipe_refresh_layout.finishLoadMore()

            val response = data as Response<*>
            if (response.status == 200) {
                // Page 1 means a refresh: the list is replaced, and page advances to 2 only if
                // rows came back.
                if (page == 1) {
                    val pageBean = response.data as PagerListBean<IntegralOrderBean>
                    if (pageBean.content.size > 0) {
                        adapter.setNewInstance(pageBean.content)
                        page++
                    } else {
                        // An empty first page drops old rows so the empty view appears, and page
                        // stays at 1.
                        adapter.data.clear()
                        adapter.notifyDataSetChanged()
                    }
                    swipe_refresh_layout.visibility = View.VISIBLE
                } else {
                    val pageBean = response.data as PagerListBean<IntegralOrderBean>
                    adapter.addData(pageBean.content)
                    // A page with fewer than 20 rows is taken as the last one. For example, page 2
                    // returning 12 rows appends them, shows no-more-data and sets page to 3.
                    if (pageBean.content.size < 20) {
                        swipe_refresh_layout.finishLoadMoreWithNoMoreData()
                    }
                    page++
                }
            } else if (response.status == 401) {
                Toaster.show("登录状态失效")
                // Clears the stored token and user info before sending the user to the
                // certification screen.
                UserProvider.getInstance().token = ""
                UserProvider.getInstance().userInfo = null
                startActivity(Intent(activity, CertificationActivity::class.java))
            } else {
                Toaster.show(response.msg)
            }
        }
    }

    // Picks the request by order kind, sending the current page, so callers set page before
    // calling.
    fun loadData() {
        if (type == 0) {
            viewModel.orderList(page)
        } else {
            viewModel.serviceOrderList(page)
        }
    }
}
