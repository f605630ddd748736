/*
 * Shows the customer's saved address and opens AddAndEditAddressActivity to add or edit it.
 * onResume() calls loadData() every time the screen becomes visible, so returning from the edit
 * screen reloads the data. The reply arrives in dataListener under "systemdata_5". The response
 * carries a single AddressBean, so the list holds at most one row; with none, the adapter shows an
 * empty view whose button starts add mode. Status 401 clears the stored token and user and opens
 * CertificationActivity.
 */
package com.calrevo.app.activity.address

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.sybeto.app_base.ui.BaseMvvmActivity
import com.sybeto.data_base.utlis.Toaster
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.umeng.analytics.MobclickAgent
import com.calrevo.app.R
import com.calrevo.app.activity.address.adapter.AddressAdapter
import com.calrevo.app.databinding.ActivityAddressBinding
import com.calrevo.app.http.bean.AddressBean
import com.calrevo.app.http.bean.base.Response
import com.calrevo.app.login.CertificationActivity
import com.calrevo.app.model.SystemDataModel
import com.calrevo.app.provider.UserProvider

class AddressActivity : BaseMvvmActivity() {

    private lateinit var binding: ActivityAddressBinding
    private lateinit var viewModel: SystemDataModel
    private lateinit var adapter: AddressAdapter
    private lateinit var emptyView: View

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_address)
        viewModel = SystemDataModel(this)
        binding.activity = this
    }

    override fun initView() {
        // Inflated without a parent and handed to the adapter as its empty view.
        emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty_address, null)
        emptyView.findViewById<TextView>(R.id.tv_add_address)
            .setOnClickListener {
                // No extra is passed, so the edit screen opens in add mode.
                startActivity(Intent(this, AddAndEditAddressActivity::class.java))
            }
        adapter = AddressAdapter()
        findViewById<RecyclerView>(R.id.rv_address_list).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_address_list).adapter = adapter
        adapter.setEmptyView(emptyView)
        // Only taps on tv_edit inside a row reach the child click listener below.
        adapter.addChildClickViewIds(R.id.tv_edit)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as AddressBean
            MobclickAgent.onEvent(this, "OrderListActivity", "跳转编辑地址 = "+Gson().toJson(item))
            val intent = Intent(this, AddAndEditAddressActivity::class.java)
            // Passing the bean switches the target screen into edit mode.
            intent.putExtra("detail_data", item)
            startActivity(intent)
        }
        // Pull-to-refresh and load-more are both off, so data is refreshed only through
        // onResume().
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setEnableRefresh(false)
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setEnableLoadMore(false)
    }

    override fun dataListener(data: Any, type: String) {
        super.dataListener(data, type)
        if (type == "systemdata_5") {
            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore()
            // Unchecked cast; the payload is assumed to be one AddressBean.
            data as Response<AddressBean>
            if (data.status == 200) {
                // A 200 reply with null data gives an empty list, which shows the empty view.
                val list = ArrayList<AddressBean>()
                data.data?.let {
                    list.add(it)
                }
                adapter.setNewInstance(list)
            }else if (data.status == 401) {
                Toaster.show("登录状态失效")
                // Clears the session before opening certification. This screen is not finished, so
                // it reloads on return.
                UserProvider.getInstance().token = ""
                UserProvider.getInstance().userInfo = null
                startActivity(Intent(this, CertificationActivity::class.java))
            } else {
                Toaster.show(data.msg)
            }
        }
    }

    fun loadData() {
        viewModel.getCustomerInfoAddr()
    }

    override fun onResume() {
        // Runs on first show and on every return, including after the edit screen finishes on a
        // successful save.
        super.onResume()
        loadData()
    }

}
