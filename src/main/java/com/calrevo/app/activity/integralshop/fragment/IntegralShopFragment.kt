/*
 * Shows one tab of the points shop as a paged two-column grid of goods, with pull-to-refresh and
 * load-more. The tab passed to the constructor picks which goods list to fetch. Each request goes
 * through loadData to the model. Results tagged "Integral_2" come back through dataListener. The
 * shared page counter decides whether a response replaces the list or is appended to it. Tapping
 * an item opens its detail screen.
 */
package com.calrevo.app.activity.integralshop.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.google.gson.Gson
import com.sybeto.app_base.ui.BaseMvvmFragment
import com.sybeto.data_base.utlis.Toaster
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.umeng.analytics.MobclickAgent
import com.calrevo.app.R
import com.calrevo.app.activity.IntegralGoodsDetailsActivity
import com.calrevo.app.activity.integralshop.adapter.IntegralGoodsAdapter
import com.calrevo.app.databinding.FragmentIntegralShopBinding
import com.calrevo.app.http.bean.IntegralGoodsBean
import com.calrevo.app.http.bean.IntegralGoodsListBean
import com.calrevo.app.http.bean.IntegralTabBean
import com.calrevo.app.http.bean.base.Response
import com.calrevo.app.login.CertificationActivity
import com.calrevo.app.model.IntegralModel
import com.calrevo.app.provider.UserProvider

class IntegralShopFragment() : BaseMvvmFragment() {
    // The framework rebuilds a fragment through its no-argument constructor and restores its
    // arguments, so the value is kept there.
    constructor(tab: IntegralTabBean) : this() {
        arguments = Bundle().apply { putSerializable("tab", tab) }
    }
    /**
     * Reads the arguments again on each access. It throws if the fragment has no arguments or no
     * "tab" entry, because the cast is to a non-null type.
     */
    private val tab get() = requireArguments().getSerializable("tab") as IntegralTabBean

    private lateinit var dataBind: FragmentIntegralShopBinding
    /**
     * The next page to request. It starts at 1, goes back to 1 on refresh, and moves forward only
     * after a successful response.
     */
    private var page = 1
    private lateinit var adapter: IntegralGoodsAdapter

    private lateinit var viewModel: IntegralModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBind = FragmentIntegralShopBinding.inflate(inflater, container, false)
        viewModel = IntegralModel(this)
        return dataBind.root
    }

    override fun initView() {
        super.initView()
        adapter = IntegralGoodsAdapter()
        val inflater = LayoutInflater.from(activity!!)
        // The adapter shows this view in place of the grid whenever its list is empty.
        val emptyView: View = inflater.inflate(R.layout.view_empty_data, null)
        adapter.setEmptyView(emptyView)
        view!!.findViewById<RecyclerView>(R.id.rv_car_list).layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        view!!.findViewById<RecyclerView>(R.id.rv_car_list).adapter = adapter
        // Opens the detail screen for the tapped item, passing its id as a string under
        // "goods_ind", after logging the item as JSON to analytics.
        adapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.getItem(position) as IntegralGoodsBean
            MobclickAgent.onEvent(
                activity!!,
                "BuyingCarFragment",
                "跳转车辆详情 = " + Gson().toJson(bean)
            )
            startActivity(
                Intent(
                    activity!!,
                    IntegralGoodsDetailsActivity::class.java
                ).apply {
                    putExtra("goods_ind", bean.id.toString())
                })
        }
        view!!.findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
            .setOnRefreshListener {
                MobclickAgent.onEvent(activity!!, "BuyingCarFragment", "刷新")
                // Resetting before the request makes dataListener treat the reply as page 1, so it
                // replaces the list instead of appending.
                page = 1
                loadData(1)
            }
        view!!.findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
            .setOnLoadMoreListener {
                MobclickAgent.onEvent(activity!!, "BuyingCarFragment", "加载")

                // No increment here: page already points one past the last page loaded.
                loadData(page)
            }

        // Starts the refresh animation and fires the refresh listener above, so page 1 loads
        // without a user gesture.
        view!!.findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).autoRefresh()
    }

    fun loadData(pager: Int) {
        viewModel.goodsList(tab!!.id.toInt(), pager)
    }

    override fun dataListener(data: Any, type: String) {
        super.dataListener(data, type)
        if (type == "Integral_2") {
            val res = data as Response<*>
            // Both indicators are stopped on every reply, including errors, since either gesture
            // may have started the request.
            view!!.findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                .finishRefresh()
            view!!.findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                .finishLoadMore()
            if (res.status == 200) {
                // An empty first page clears the list and notifies the adapter so the empty view
                // appears. Otherwise the new content replaces the old list.
                if (page == 1) {
                    if ((res.data as IntegralGoodsListBean).content.size > 0) {
                        adapter.setNewInstance((res.data as IntegralGoodsListBean).content)
                    } else {
                        adapter.data.clear()
                        adapter.notifyDataSetChanged()
                    }

                    view!!.findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                        .visibility = View.VISIBLE
                } else {
                    adapter.addData((res.data as IntegralGoodsListBean).content)
                    // A short page counts as the last one. For example, 13 items on page 3 are
                    // appended and load-more is switched off.
                    if ((res.data as IntegralGoodsListBean).content.size < 20) {
                        view!!.findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                            .finishLoadMoreWithNoMoreData()
                    }
                }
                // Failed responses skip this, so the next load-more asks for the same page again.
                page++
            } else if (res.status == 401) {
                Toaster.show("登录状态失效")
                //登录状态失效
                UserProvider.getInstance().token = ""
                UserProvider.getInstance().userInfo = null
                startActivity(Intent(activity, CertificationActivity::class.java))
            } else {
                //返回其他错误
                Toaster.show(res.msg)
            }

        }
    }
}
