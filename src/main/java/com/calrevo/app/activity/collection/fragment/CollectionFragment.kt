/*
 * Shows one paged list of collected vehicles, either kind 0 or kind 1 as chosen at construction,
 * and opens the detail screen for a tapped entry. Pull-to-refresh resets the shared page counter
 * to 1, load-more reuses it, and both go through loadData. Results come back through dataListener
 * under a string key. A first page replaces the adapter data, later pages are appended, and the
 * counter advances only on success. A 401 status clears the stored login and opens the sign-in
 * screen.
 */
package com.calrevo.app.activity.collection.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.sybeto.app_base.ui.BaseMvvmFragment
import com.sybeto.data_base.utlis.Toaster
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.umeng.analytics.MobclickAgent
import com.calrevo.app.R
import com.calrevo.app.activity.main.fragment.buyingcar.adapter.CarAdapter
import com.calrevo.app.activity.vehicledetails.VehicleDetailsActivity
import com.calrevo.app.databinding.FragmentCollectionBinding
import com.calrevo.app.http.bean.VehicleDetailsBean
import com.calrevo.app.http.bean.base.PagerListBean
import com.calrevo.app.http.bean.base.Response
import com.calrevo.app.login.CertificationActivity
import com.calrevo.app.model.CusPersonalModel
import com.calrevo.app.model.NewCarModel
import com.calrevo.app.model.SystemDataModel
import com.calrevo.app.provider.UserProvider

class CollectionFragment() : BaseMvvmFragment() {  //0 二手车  1 新车
    // The framework rebuilds a fragment through its no-argument constructor and restores its
    // arguments, so the value is kept there.
    constructor(type: Int) : this() {
        arguments = Bundle().apply { putInt("type", type) }
    }
    /**
     * Read from the arguments on every access. requireArguments throws if the fragment was created
     * without arguments, and a bundle that lacks the key yields 0.
     */
    private val type get() = requireArguments().getInt("type")

    private lateinit var dataBind: FragmentCollectionBinding
    private lateinit var viewModel: CusPersonalModel
    private lateinit var adapter: CarAdapter
    private lateinit var newModel: NewCarModel
    private lateinit var systemModel: SystemDataModel
    /**
     * Next page to request. It starts at 1, is reset to 1 by refresh and goes up by one after each
     * successful response, so after a refresh and two load-mores it is 4.
     */
    private var page: Int = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBind = FragmentCollectionBinding.inflate(inflater, container, false)
        viewModel = CusPersonalModel(this)
        newModel = NewCarModel(this)
        systemModel = SystemDataModel(this)
        return dataBind.root
    }

    override fun initView() {
        super.initView()

        adapter = if (type == 1) {
            CarAdapter(1)
        } else {
            CarAdapter()
        }

        val factory = LayoutInflater.from(activity!!)
        // Inflated without a parent; the adapter shows it whenever its data is empty, which
        // includes the case of an empty first page.
        val view = factory.inflate(R.layout.view_empty_data, null)
        adapter.setEmptyView(view)

        requireView().findViewById<RecyclerView>(R.id.rv_car_list).layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.rv_car_list).adapter = adapter

        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position) as VehicleDetailsBean

            MobclickAgent.onEvent(activity!!, "CollectionFragment", "跳转车辆详情 = ${Gson().toJson(item)}")

            val intent = Intent(activity!!, VehicleDetailsActivity::class.java)
            // Kind 0 identifies the vehicle by item.ind and kind 1 by item.id. Both go out under
            // the same vehicle_ind key, and vehicle_type tells the detail screen which of the two
            // it got.
            if (type == 0) {
                intent.putExtra("vehicle_ind", item.ind.toString())
                intent.putExtra("vehicle_saleType", item.saleType.toString())
                intent.putExtra("vehicle_type", 0)
            } else {
                intent.putExtra("vehicle_ind", item.id.toString())
                intent.putExtra("vehicle_saleType", item.saleType.toString())
                intent.putExtra("vehicle_type", 1)
            }
            startActivity(intent)
        }

        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener {
            MobclickAgent.onEvent(activity!!, "CollectionFragment", "刷新")
            // Refresh always restarts from the first page, so the next successful response
            // replaces the list instead of appending to it.
            page = 1
            loadData(page)
        }

        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnLoadMoreListener {
            MobclickAgent.onEvent(activity!!, "CollectionFragment", "加载")
            // Load-more requests the current counter value, which a successful earlier response
            // has already moved one past the last loaded page.
            loadData(page)
        }

        // Starts the refresh animation and fires the refresh listener above, so the first page
        // loads without any user gesture.
        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).autoRefresh()

    }

    fun loadData(pager: Int) {
        if (type == 0) {
            viewModel.collectionList(page)
        } else {
            newModel.collectList(pager)
        }
    }

    /**
     * Inside this method the parameter named type is the response key, and it hides the fragment's
     * kind property; the key selects the branch that handles data.
     */
    override fun dataListener(data: Any, type: String) {
        super.dataListener(data, type)
        when (type) {
            "personal_4" -> {   //二手车收藏列表
                val response = data as Response<PagerListBean<VehicleDetailsBean>>

                // Both indicators are stopped whatever the status, so a failed request does not
                // leave a spinner running.
                requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh()
                requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore()
                if (response.status == 200) {
                    // Page 1 means this response answers a refresh, so it replaces the whole list
                    // instead of being appended.
                    if (page == 1) {
                        if (response.data!!.content.isNotEmpty()) {
                            adapter.setNewInstance(response.data!!.content as MutableList<VehicleDetailsBean>)
                        } else {
                            adapter.data.clear()
                            adapter.notifyDataSetChanged()
                        }
                        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).visibility = View.VISIBLE
                    } else {
                        adapter.addData(response.data!!.content)
                        // A later page with fewer than 20 rows turns off further load-more; for
                        // example, page 3 returning 7 rows ends paging. A short first page never
                        // reaches this check.
                        if (response.data!!.content.size < 20) {
                            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMoreWithNoMoreData()
                        }
                    }
                    // Only a 200 response advances the counter, so after a failure the next
                    // load-more asks for the same page again.
                    page += 1
                } else if (response.status == 401) {
                    Toaster.show("登录状态失效")
                    // The stored token and user info are cleared before the sign-in screen opens,
                    // and the list is left as it was.
                    UserProvider.getInstance().token = ""
                    UserProvider.getInstance().userInfo = null
                    startActivity(Intent(activity, CertificationActivity::class.java))
                } else {
                    Toaster.show(response.msg)
                }
            }
            "systemdata_11" -> {   //水印尾缀
                MobclickAgent.onEvent(activity, "CollectionFragment", "水印尾缀 = ${Gson().toJson(data)}")
                val response = data as Response<*>
                response.status
            }
            "new_car_1" -> {  //新车收藏列表
                // Handled the same way as the first branch, with the same shared page counter, the
                // same 20-row short-page rule and the same 401 handling.
                val response = data as Response<PagerListBean<VehicleDetailsBean>>
                requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh()
                requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore()

                if (response.status == 200) {
                    if (page == 1) {
                        if (response.data!!.content.isNotEmpty()) {
                            adapter.setNewInstance(response.data!!.content as MutableList<VehicleDetailsBean>)
                        } else {
                            adapter.data.clear()
                            adapter.notifyDataSetChanged()
                        }
                        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).visibility = View.VISIBLE
                    } else {
                        adapter.addData(response.data!!.content)
                        if (response.data!!.content.size < 20) {
                            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMoreWithNoMoreData()
                        }
                    }
                    page += 1
                } else if (response.status == 401) {
                    Toaster.show("登录状态失效")
                    UserProvider.getInstance().token = ""
                    UserProvider.getInstance().userInfo = null
                    startActivity(Intent(activity, CertificationActivity::class.java))
                } else {
                    Toaster.show(response.msg)
                }
            }
        }
    }

}
