/*
 * Shows a seller's store: a header with the seller's name, phone and car counts, and a sortable,
 * paged list of the seller's cars that can be refreshed, deleted or edited. initData asks the
 * three models for business info, store counts and the first list page, and the results come back
 * through dataListener keyed by a type string. The page counter and the adapter are shared by all
 * paths: pull-to-refresh, a sort change, a successful car refresh and StoreRefreshEvent all reset
 * page to 1, and each successful list response advances it. The adapter is created only in
 * initView and is dereferenced with !! in dataListener, so list responses must not arrive before
 * initView has run.
 */
package com.calrevo.app.activity.sellingcars.fragment.store

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.core.view.get
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.sybeto.app_base.ui.BaseMvvmFragment
import com.sybeto.app_base.view.radiu.RadiusTextView
import com.sybeto.data_base.utlis.Toaster
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.umeng.analytics.MobclickAgent
import com.calrevo.app.R
import com.calrevo.app.activity.sellingcars.activity.ReleaseCarSteps1Activity
import com.calrevo.app.activity.sellingcars.fragment.store.adapter.StoreAdapter
import com.calrevo.app.activity.vehicledetails.VehicleDetailsActivity
import com.calrevo.app.databinding.FragmentSellingStoreBinding
import com.calrevo.app.event.StoreRefreshEvent
import com.calrevo.app.http.bean.BusInfoBasicBean
import com.calrevo.app.http.bean.CarListBean
import com.calrevo.app.http.bean.CustomerStoreDetailBean
import com.calrevo.app.http.bean.VehicleDetailsBean
import com.calrevo.app.http.bean.base.Response
import com.calrevo.app.model.CardPayModel
import com.calrevo.app.model.CusCustomerCarModel
import com.calrevo.app.model.SystemDataModel

import org.greenrobot.eventbus.Subscribe

class StoreFragment : BaseMvvmFragment() {

    private lateinit var dataBind: FragmentSellingStoreBinding
    private lateinit var model: CusCustomerCarModel
    private lateinit var viewModel: CardPayModel
    private lateinit var systemModel: SystemDataModel
    /**
     * Replaced on every list response by that page's content; the accumulated rows live in the
     * adapter's data.
     */
    private var vehicleList = ArrayList<VehicleDetailsBean>()
    private var adapter: StoreAdapter? = null
    /**
     * Next page to request. After page 1 loads successfully it holds 2, so the next load-more asks
     * for page 2.
     */
    private var page: Int = 1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBind = FragmentSellingStoreBinding.inflate(inflater, container, false)
        // Exposes this fragment to the layout's binding variable.
        dataBind.fragment = this
        // The models are built before initView and initData use them.
        model = CusCustomerCarModel(this)
        viewModel = CardPayModel(this)
        systemModel = SystemDataModel(this)
        return dataBind.root
    }

    /**
     * Types not matched below are ignored after the base class handles them.
     */
    override fun dataListener(data: Any, type: String) {
        super.dataListener(data, type)
        when (type) {
            "CusCustomerCar_3" -> {
                MobclickAgent.onEvent(
                    requireActivity(),
                    "StoreFragment",
                    "新的车辆数据 = ${Gson().toJson(data)}"
                )
                // Both the refresh and load-more indicators are stopped before the status is
                // checked, so they stop even when the request fails.
                requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                    .finishRefresh()
                requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                    .finishLoadMore()
                val response = data as Response<*>
                if (response.status == 200) {
                    // A first page replaces the whole list, and later pages are appended.
                    if (page == 1) {
                        vehicleList = (response.data!! as CarListBean).content
                        if (vehicleList.size > 0) {
                            adapter!!.setNewInstance(vehicleList)
                        } else {
                            adapter!!.data.clear()
                            adapter!!.notifyDataSetChanged()
                        }
                        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                            .visibility = View.VISIBLE
                    } else {
                        vehicleList = (response.data!! as CarListBean).content
                        adapter!!.addData(vehicleList)
                        // For example, with totalElements 25 and 25 rows now in the adapter, 25 <=
                        // 25 holds and further load-more is disabled.
                        if ((response.data!! as CarListBean).totalElements <= adapter!!.data.size) {
                            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                                .finishLoadMoreWithNoMoreData()
                        }
                    }
                    // Advanced only on success, so a failed load-more asks for the same page
                    // again.
                    page++
                } else {
                    Toaster.show(response.msg)
                }
            }
            "CusCustomerCar_4" -> {
                MobclickAgent.onEvent(requireActivity(), "StoreFragment", "刷新 = ${Gson().toJson(data)}")
                val response = data as Response<*>
                if (response.status == 200) {
                    MobclickAgent.onEvent(requireActivity(), "StoreFragment", "刷新")
                    page = 1
                    loadData(page)
                    Toaster.show("车辆刷新完成")
                }else {
                    Toaster.show(response.msg)
                }
            }
            "CusCustomerCar_5" -> {
                MobclickAgent.onEvent(requireActivity(), "StoreFragment", "删除 = ${Gson().toJson(data)}")
                val response = data as Response<*>
                if (response.status == 200) {
                    // The response data is turned into a string and compared with each row's ind
                    // as a string. If several rows match, the last one wins.
                    val carIds = response.data.toString()
                    var map : VehicleDetailsBean? = null
                    adapter!!.data.forEach {
                        if (carIds == it.ind.toString()){
                            map = it
                        }
                    }
                    // If no row matched, map is null, nothing is removed and the list is only
                    // redrawn.
                    adapter!!.data.remove(map)
                    adapter!!.notifyDataSetChanged()
                }
            }
            "CusCustomerCar_6" -> {// 商户车辆数据
                MobclickAgent.onEvent(requireActivity(),"StoreFragment", "商户车辆数据 = ${Gson().toJson(data)}")
                val response = data as Response<CustomerStoreDetailBean>
                // If data is null, the string templates print the literal text null.
                requireView().findViewById<TextView>(R.id.tv_all_car_number).text = "${response.data?.allCarNumber }辆"
                requireView().findViewById<RadiusTextView>(R.id.rtv_car_info_number).text =
                    "上架中：${response.data?.shelves}辆     未上架：${response.data?.notShelves}辆     " +
                            "已售：${response.data?.sold}辆"
            }
            "systemdata_11" -> {// 水印尾缀
                MobclickAgent.onEvent(requireActivity(), "StoreFragment", "水印尾缀 = ${Gson().toJson(data)}")
                val response = data as Response<*>
                response.status
            }
            "card_pay_6" -> {
                val response = data as Response<BusInfoBasicBean>
                if (response.status == 200) {
                    if (response.data?.businessType == 1 && response.data?.busCusInfoBasicDto != null) {// 个人
                        val bean = response.data?.busCusInfoBasicDto
                        requireView().findViewById<TextView>(R.id.tv_name).text = bean?.busName
                        requireView().findViewById<TextView>(R.id.tv_phone).text = bean?.busPhone
                    } else if (response.data?.businessType == 2 && response.data?.busPlatInfoBasicDto != null) {// 商户
                        val bean = response.data?.busPlatInfoBasicDto
                        requireView().findViewById<TextView>(R.id.tv_name).text = bean?.busName
                        requireView().findViewById<TextView>(R.id.tv_phone).text = bean?.busPhone
                    }
                }
            }
        }
    }

    override fun initView() {
        super.initView()

        (requireView().findViewById<RadioGroup>(R.id.rg_sort)[0] as RadioButton).isChecked =
            true
        // Any sort change calls autoRefresh, which fires the refresh listener below and reloads
        // page 1 with the new sort tag.
        requireView().findViewById<RadioGroup>(R.id.rg_sort).setOnCheckedChangeListener { _, _ ->
            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).autoRefresh()
        }

        requireView().findViewById<ImageView>(R.id.img_refresh).setOnClickListener {
            // Passes null instead of a car id. The result is handled under CusCustomerCar_4.
            model.refreshCustomerCar(null)
        }

        adapter = StoreAdapter()
        // Inflated with no parent because the adapter owns and places the empty view.
        val view: View = LayoutInflater.from(requireActivity()).inflate(R.layout.view_empty_data, null)
        adapter?.setEmptyView(view)
        requireView().findViewById<RecyclerView>(R.id.rv_car_list).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rv_car_list).adapter = adapter

        // Opens the car's details, passing ind and saleType as strings.
        adapter?.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as VehicleDetailsBean
            MobclickAgent.onEvent(requireActivity(), "StoreFragment", "跳转车辆详情 = ${Gson().toJson(bean)}")
            startActivity(
                Intent(
                    requireActivity(),
                    VehicleDetailsActivity::class.java
                ).putExtra("vehicle_ind", bean.ind.toString())
                    .putExtra("vehicle_saleType", bean.saleType.toString())
            )
        }
        // Only these three child views report to the child click listener.
        adapter?.addChildClickViewIds(R.id.tv_edit, R.id.tv_delete, R.id.tv_flush)
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.data[position] as VehicleDetailsBean
            when (view.id) {
                R.id.tv_flush -> {
                    model.refreshCustomerCar(bean.ind)
                }
                R.id.tv_delete -> {
                    model.deleteCustomerCar(carId = bean.ind)
                }
                R.id.tv_edit -> {
                    // Opens the release flow in update mode for this car, unlike toReleaseCar,
                    // which starts it without update extras.
                    startActivity(
                        Intent(requireActivity(), ReleaseCarSteps1Activity::class.java)
                            .putExtra("update_state", true)
                            .putExtra("update_Id", bean.ind.toString())
                    )
                }
            }
        }
        // Pull-to-refresh always restarts from page 1.
        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
            .setOnRefreshListener {
                MobclickAgent.onEvent(requireActivity(), "StoreFragment", "刷新")
                page = 1
                loadData(page)
            }
        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
            .setOnLoadMoreListener {
                MobclickAgent.onEvent(requireActivity(), "StoreFragment", "加载")
                loadData(page)
            }
    }



    override fun initData() {
        super.initData()
        // These three requests are answered under card_pay_6, CusCustomerCar_6 and
        // CusCustomerCar_3 in dataListener.
        viewModel.busInfoBasic()
        model.customerStoreDetail()
        loadData(page)
    }

    /**
     * The sort key sent with each request is the checked radio button's tag, converted to a
     * string.
     */
    fun loadData(page: Int) {
        model.list(
            page,
            requireView().findViewById<RadioButton>(requireView().findViewById<RadioGroup>(R.id.rg_sort).checkedRadioButtonId).tag.toString()
        )
    }

    fun toReleaseCar() {
        MobclickAgent.onEvent(requireActivity(), "StoreFragment","发车")
        startActivity(Intent(requireActivity(), ReleaseCarSteps1Activity::class.java))
    }


    /**
     * EventBus handler that reloads the list from page 1 when a StoreRefreshEvent is posted.
     */
    @Subscribe
    fun storeRefreshEvent(event: StoreRefreshEvent) {
        MobclickAgent.onEvent(requireActivity(),"StoreFragment", "刷新")
        page = 1
        loadData(page)
    }
}
