/*
 * Lists the merchant's appointments and lets the user phone a customer from any row. initView
 * builds a ReservationAdapter with an empty-state view, attaches it to the RecyclerView, hooks the
 * call button to a CALL_PHONE permission request and sets up pull-to-refresh. initData and each
 * refresh ask CusCustomerCarModel for the list. The reply comes back through dataListener under
 * the "CusCustomerCar_8" tag and replaces the adapter's data wholesale. Every request uses page 0
 * with size 100, and load-more is turned off.
 */
package com.calrevo.app.activity.sellingcars.fragment.reservation

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.sybeto.app_base.ui.BaseMvvmFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.umeng.analytics.MobclickAgent
import com.sybeto.data_base.utlis.Toaster
import com.calrevo.app.R
import com.calrevo.app.activity.sellingcars.fragment.reservation.adapter.ReservationAdapter
import com.calrevo.app.databinding.FragmentReservationBinding
import com.calrevo.app.http.bean.ReservationBean
import com.calrevo.app.http.bean.ReservationListBean
import com.calrevo.app.http.bean.base.Response
import com.calrevo.app.model.CusCustomerCarModel

class ReservationFragment : BaseMvvmFragment() {

    private lateinit var dataBind: FragmentReservationBinding

    private lateinit var model: CusCustomerCarModel

    /**
     * Created in initView and read by dataListener, so it must be set before any list reply
     * arrives.
     */
    private lateinit var adapter: ReservationAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBind = FragmentReservationBinding.inflate(inflater, container, false)
        model = CusCustomerCarModel(this)
        return dataBind.root;
    }


    override fun initView() {
        super.initView()

        adapter = ReservationAdapter()
        val inflater = LayoutInflater.from(requireActivity())
        // Inflated without a parent; the adapter shows it whenever its data is empty, including
        // before the first reply.
        val mEmptyView: View = inflater.inflate(R.layout.view_empty_data, null)
        adapter.setEmptyView(mEmptyView)
        // requireView needs onCreateView to have returned, so initView must run after it.
        val rvList = requireView().findViewById<RecyclerView>(R.id.rv_order_list)
        rvList.layoutManager = LinearLayoutManager(requireContext())
        rvList.adapter = adapter

        adapter.setOnItemClickListener { adapter, view, position ->

        }

        // Only taps on tv_reservation_call reach the child-click listener below.
        adapter.addChildClickViewIds(R.id.tv_reservation_call)
        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The position indexes the adapter's current data, which setNewInstance replaces
                // on each reply.
                val item = adapter.data[position] as ReservationBean
                XXPermissions.with(requireActivity())
                    .permission(Manifest.permission.CALL_PHONE)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            // ACTION_CALL places the call at once and needs CALL_PHONE, so it is
                            // used only when every requested permission is granted. A partial
                            // grant only shows a toast.
                            if (all) {
                                val intent = Intent(Intent.ACTION_CALL)
                                val data = Uri.parse("tel:${item.mobilePhone}")
                                intent.data = data
                                startActivity(intent)
                            } else {
                                Toaster.show("如不授权权限，将使用电话呼起")
                            }
                        }

                        // never is true when the prompt can no longer be shown, and then only the
                        // settings page opens with no call made. Otherwise ACTION_DIAL opens the
                        // dialer with the number filled in, which needs no permission.
                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                            if (never) {
                                Toaster.show("被永久拒绝授权，请手动授予定位权限")
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(requireActivity(), permissions)
                            } else {
                                Toaster.show("如不授权权限，将使用电话呼起")
                                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${item.mobilePhone}")))
                            }
                        }
                    })
            }
        })


        // If no swipe_refresh_layout is found, pull-to-refresh is simply not set up.
        this@ReservationFragment.view?.findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)?.let { refreshLayout ->
            refreshLayout.setOnRefreshListener {
                // The spinner stops right away, before the request finishes; the list update
                // arrives later through dataListener.
                refreshLayout.finishRefresh() // 刷新成功
                model.findAppointmentList(0, 100)
            }

            refreshLayout.setEnableLoadMore(false)
            // autoRefresh fires the listener above, so the list is requested from this path as
            // well as from initData.
            refreshLayout.autoRefresh()
        }
    }

    override fun initData() {
        super.initData()

        // Page 0 and size 100, the same arguments the refresh path uses.
        model.findAppointmentList(0, 100)
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun dataListener(data: Any, type: String) {
        super.dataListener(data, type)

        if (type == "CusCustomerCar_8") {
            // The whole reply is serialized with Gson and sent as an analytics event before its
            // status is checked.
            MobclickAgent.onEvent(requireActivity(), "ReservationFragment", "预约结果 = " + Gson().toJson(data))
            val response = data as Response<ReservationListBean>
            if (response.status == 200) {
                // setNewInstance replaces the list instead of appending to it. A 200 reply with
                // null data throws here because of !!.
                adapter.setNewInstance(response.data!!.content)
            }
        }
    }
}
