/*
 * Lists the vouchers for one card tab, loading them page by page into a RecyclerView inside a
 * SmartRefreshLayout. A pull to refresh resets paging to page 1, and a pull up loads the next
 * page. Each request goes through CusVolumeModel. The only reply this fragment acts on is the one
 * tagged "CusSubscription_1", which either fills or extends the list, sends the user to sign in
 * again on status 401, or shows the server's message.
 */
package com.calrevo.app.activity.mycard.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sybeto.app_base.ui.BaseMvvmFragment
import com.sybeto.data_base.utlis.Toaster
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.umeng.analytics.MobclickAgent
import com.calrevo.app.R
import com.calrevo.app.activity.mycard.adapter.CardAdapter
import com.calrevo.app.databinding.FragmentCardBinding
import com.calrevo.app.http.bean.VoucherBean
import com.calrevo.app.http.bean.base.PagerListBean
import com.calrevo.app.http.bean.base.Response
import com.calrevo.app.login.CertificationActivity
import com.calrevo.app.model.CusVolumeModel
import com.calrevo.app.provider.UserProvider

class CardFragment() : BaseMvvmFragment() {
    // The framework rebuilds a fragment through its no-argument constructor and restores its
    // arguments, so the value is kept there.
    constructor(type: Int) : this() {
        // The arguments store the tab index, so it survives recreation.
        arguments = Bundle().apply { putInt("type", type) }
    }
    /**
     * The value is read fresh from the arguments on every access. requireArguments throws if the
     * fragment was built without them, so create it through the constructor that takes a type.
     */
    private val type get() = requireArguments().getInt("type")


    /**
     * The 1-based number of the next page to request. It advances only after a successful reply,
     * so a failed load more asks for the same page again.
     */
    private var page = 1
    private lateinit var viewModel: CusVolumeModel

    private lateinit var adapter: CardAdapter
    private lateinit var dataBind: FragmentCardBinding


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        dataBind = FragmentCardBinding.inflate(inflater,container,false)

        viewModel = CusVolumeModel(this)

        return dataBind.root
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        super.initView()

        adapter = CardAdapter()
        val view = LayoutInflater.from(activity!!).inflate(R.layout.view_empty_data,null)
        // This view shows whenever the adapter's list is empty, including after an empty first
        // page.
        adapter.setEmptyView(view)

        requireView().findViewById<RecyclerView>(R.id.rv_car_list).layoutManager = LinearLayoutManager(getActivity())
        requireView().findViewById<RecyclerView>(R.id.rv_car_list).adapter = adapter

        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener {
            //下拉刷新模块
            MobclickAgent.onEvent(activity!!, "CardFragment", "刷新")

            // Resetting to 1 makes the reply replace the list instead of appending to it.
            page = 1
            loadData(1)
        }

        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnLoadMoreListener {
            //上拉加载模块
            MobclickAgent.onEvent(activity!!, "CardFragment", "加载")

            loadData(page)
        }
        // Starts the refresh animation and fires the refresh listener above, which performs the
        // first load.
        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).autoRefresh()
    }

    fun loadData(pager : Int){
        viewModel.volumeList(page,type)
    }



    override fun dataListener(data: Any,type: String) {
        super.dataListener(data,type)

        // Inside this method, type is the callback's string tag and hides the tab-index property.
        when(type){

            "CusSubscription_1" ->{
                data as Response<*>

                requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh()
                // Both are finished whichever gesture started the request, so neither spinner is
                // left running.
                requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore()

                if(data.status == 200){

                    // Page 1 replaces the list. An empty page clears the existing items and
                    // notifies the adapter so the empty view appears.
                    if (page == 1){
                        if( (data.data!! as PagerListBean<VoucherBean>).content.size > 0){
                            adapter.setNewInstance((data.data!! as PagerListBean<VoucherBean>).content)

                        }else{
                            adapter.data.clear()
                            adapter.notifyDataSetChanged()
                        }
                        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).visibility = View.VISIBLE

                    }else{
                        adapter.addData((data.data!! as PagerListBean<VoucherBean>).content)

                        // A page with fewer than 20 items is treated as the last one. For example,
                        // 12 items stops any further load more.
                        if ((data.data!! as PagerListBean<VoucherBean>).content.size < 20) { //不足每页请求数量，认为到底了
                            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMoreWithNoMoreData()
                        }
                    }

                    // After page 1 succeeds the counter is 2, so the next pull up requests page 2.
                    page++
                }else if(data.status == 401){
                    Toaster.show("登录状态失效")
                    // Clearing the stored token and user info before opening CertificationActivity
                    // drops the expired session.
                    UserProvider.getInstance().token = ""
                    UserProvider.getInstance().userInfo = null
                    startActivity(Intent(activity,CertificationActivity::class.java))

                }else{

                    Toaster.show(data.msg)
                }
            }
        }
    }
}
