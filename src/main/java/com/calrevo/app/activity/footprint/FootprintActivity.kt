/*
 * Shows the signed-in user's vehicle footprint as a list and opens a vehicle's details when a row
 * is tapped. initView builds the adapter and starts a pull-to-refresh at once; each refresh calls
 * loadData, which asks CusPersonalModel for the footprint. Responses arrive in dataListener, keyed
 * by a type string. The "personal_0" branch stops the refresh animation, then either replaces the
 * list, signs the user out on 401, or shows the server message. viewModel is created in
 * bindingLayout and must exist before the first refresh, or the lateinit access throws.
 */
package com.calrevo.app.activity.footprint

import android.content.Intent
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.sybeto.app_base.ui.BaseMvvmActivity
import com.sybeto.data_base.utlis.Toaster
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.umeng.analytics.MobclickAgent
import com.calrevo.app.R
import com.calrevo.app.activity.footprint.adapter.FootprintAdapter
import com.calrevo.app.activity.vehicledetails.VehicleDetailsActivity
import com.calrevo.app.databinding.ActivityFootprintBinding
import com.calrevo.app.http.bean.VehicleDetailsBean
import com.calrevo.app.http.bean.base.ListResponse
import com.calrevo.app.http.bean.base.Response
import com.calrevo.app.login.CertificationActivity
import com.calrevo.app.model.CusPersonalModel
import com.calrevo.app.model.SystemDataModel
import com.calrevo.app.provider.UserProvider
import java.util.ArrayList

class FootprintActivity : BaseMvvmActivity() {
    private lateinit var binding: ActivityFootprintBinding
    private lateinit var viewModel: CusPersonalModel
    private lateinit var systemModel: SystemDataModel
    private var adapter: FootprintAdapter? = null
    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_footprint)
        viewModel = CusPersonalModel(this)
        systemModel = SystemDataModel(this)
        binding.activity = this
    }

    override fun initView() {
        adapter = FootprintAdapter()
        // This view is shown in place of rows while the adapter's list is empty, including after a
        // 200 response with no items.
        adapter!!.setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_empty_data, null))
        findViewById<RecyclerView>(R.id.rv_car_list).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_car_list).adapter = adapter
        // The lambda's adapter parameter shadows the field. The tapped item is cast to
        // VehicleDetailsBean, and its ind and saleType are passed on as strings.
        adapter!!.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as VehicleDetailsBean
            var intent = Intent(this, VehicleDetailsActivity::class.java)
            intent.putExtra("vehicle_ind", bean.ind.toString())
            intent.putExtra("vehicle_saleType", bean.saleType.toString())
            startActivity(intent)
        }
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener {
            MobclickAgent.onEvent(this, "FootprintActivity", "刷新")
            loadData()
        }
        //不需要加载更多业务
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setEnableLoadMore(false)
        // This fires the refresh listener above, so the first load takes the same path as a manual
        // pull.
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).autoRefresh()
    }


     override fun dataListener(data: Any, type: String) {
         super.dataListener(data, type)
         if (type == "systemdata_11") {
             MobclickAgent.onEvent(
                 this@FootprintActivity,
                 "FootprintActivity",
                 "水印尾缀 = " + Gson().toJson(data)
             )
             val bean = data as Response<*>
             when (bean.status) {
                 200 -> {}
                 401 -> {}
                 else -> {}
             }
         } else {
             when (type) {
                 "personal_0" -> {//足迹

                     // Both finish calls run before the status check, so the refresh indicator
                     // stops on success and on every error.
                     findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh()
                     findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore()
                     data as ListResponse<VehicleDetailsBean>
                     when (data.status) {
                         200 -> {
                             // The whole list is replaced rather than appended to, because
                             // load-more is turned off and only refresh loads data.
                             adapter!!.setNewInstance(data.data as ArrayList<VehicleDetailsBean>)
                         }
                         401 -> {
                             Toaster.show("登录状态失效")
                             // On 401 the stored token and user info are cleared before
                             // CertificationActivity opens. This screen is not finished and stays
                             // in the back stack.
                             UserProvider.getInstance().token = ""
                             UserProvider.getInstance().userInfo = null
                             startActivity(Intent(this, CertificationActivity::class.java))
                         }
                         else -> {
                             Toaster.show(data.msg)
                         }
                     }
                 }
             }
         }
     }

    /**
     * This only starts the request; the result is handled in dataListener.
     */
    fun loadData() {
        viewModel.footprint()
    }
}
