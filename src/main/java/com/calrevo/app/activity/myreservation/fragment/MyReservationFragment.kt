/*
 * Shows one type-filtered, paged list of the user's reservations. Refresh and load-more gestures
 * call loadData, and the model's answers arrive in dataListener under a string tag:
 * "CusSubscription_1" fills the list, and "CusSubscription_3" confirms a cancel. Item clicks open
 * the details screen. The reuse button opens ReservationActivity prefilled with the row's fields.
 * On either tag, a 401 clears the stored token and user info and opens CertificationActivity.
 */
package com.calrevo.app.activity.myreservation.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.sybeto.app_base.ui.BaseMvvmFragment
import com.sybeto.data_base.utlis.Toaster
import com.umeng.analytics.MobclickAgent
import com.calrevo.app.R
import com.calrevo.app.activity.MyReservationDetailsActivity
import com.calrevo.app.activity.ReservationActivity
import com.calrevo.app.activity.myreservation.adapter.MyReservationAdapter
import com.calrevo.app.databinding.FragmentMyReservationBinding
import com.calrevo.app.http.bean.MyReservationBean
import com.calrevo.app.http.bean.base.PagerListBean
import com.calrevo.app.http.bean.base.Response
import com.calrevo.app.login.CertificationActivity
import com.calrevo.app.model.CusSubscriptionModel
import com.calrevo.app.provider.UserProvider
import kotlinx.android.synthetic.main.fragment_my_reservation.*

class MyReservationFragment() : BaseMvvmFragment() {
    private lateinit var adapter: MyReservationAdapter
    // Holds the next page to request. A refresh resets it to 1, and it advances only after a
    // successful list response.
    private var page = 1
    // The value is read from the arguments on every access. requireArguments throws if the
    // fragment was built without them, as with the bare no-argument constructor.
    private val type get() = requireArguments().getSerializable("type") as Int?

    private lateinit var viewModel: CusSubscriptionModel

    private lateinit var dataBind: FragmentMyReservationBinding

    // Kept as given, possibly null, and passed unchanged to every subscription request. The
    // framework rebuilds a fragment through its no-argument constructor and restores its
    // arguments, so the value is kept there.
    constructor(type: Int?) : this() {
        arguments = Bundle().apply { putSerializable("type", type) }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBind = FragmentMyReservationBinding.inflate(inflater,container,false)
        viewModel = CusSubscriptionModel(this)
        return dataBind.root
    }

    override fun initView() {
        super.initView()

        adapter = MyReservationAdapter()
        // The adapter shows this view whenever its data is empty, for example after an empty first
        // page clears the list.
        var emptyView = LayoutInflater.from(activity!!).inflate(R.layout.view_empty_data, null)
        adapter.setEmptyView(emptyView)

        rv_car_list.layoutManager = LinearLayoutManager(activity)
        rv_car_list.adapter = adapter

        adapter.setOnItemClickListener { adapter, view, position ->
            val item = (adapter.getItem(position) as MyReservationBean)
            MobclickAgent.onEvent(activity!!, "MyReservationFragment", "跳转预约详情 = ${Gson().toJson(item)}")
            var intent = Intent(activity!!, MyReservationDetailsActivity::class.java)
            // Only the id travels to the details screen, and a null id throws.
            intent.putExtra("details_id", item.id!!.toInt())
            startActivity(intent)
        }

        // Child clicks are reported only for views registered here, so the listener below sees
        // just these two buttons.
        adapter.addChildClickViewIds(R.id.btn_reuse,R.id.btn_cancel)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            //取消
            if (view.id == R.id.btn_cancel){
                val item = (adapter.getItem(position) as MyReservationBean)
                // The row position goes along with the id, and the model returns it as the
                // response data so the cancelled row can be found.
                viewModel.cancel(item.id!!.toInt(),position)
            }
            //复用
            else if (view.id == R.id.btn_reuse){
                val item = (adapter.getItem(position) as MyReservationBean)
                val intent = Intent(activity!!, ReservationActivity::class.java )
                intent.putExtra("id", item.id!!.toInt())
                intent.putExtra("project",item.serviceItemsLabel)
                intent.putExtra("name",item.name)
                intent.putExtra("phone",item.phone)
                intent.putExtra("models",item.carModel)
                intent.putExtra("licensePlate",item.carVin)
                intent.putExtra("note",item.remark)
                startActivity(intent)
            }
        }



        swipe_refresh_layout.setOnRefreshListener {
            MobclickAgent.onEvent(activity!!, "MyReservationFragment","刷新")
            page = 1
            loadData(page)
        }
        swipe_refresh_layout.setOnLoadMoreListener {
            MobclickAgent.onEvent(activity!!, "MyReservationFragment","加载")
            // No reset happens here, because page already points past the last page that loaded
            // successfully.
            loadData(page)
        }
        // This triggers the refresh listener above, so the first load starts at page 1.
        swipe_refresh_layout.autoRefresh()
    }

    override fun onResume() {
        super.onResume()
        // Each time the fragment resumes, the list reloads from page 1. This reflects changes made
        // on the details or reservation screens.
        swipe_refresh_layout.autoRefresh()
    }


    fun loadData(pager: Int){
        viewModel.subscription(pager,type)
    }

    override fun dataListener(data: Any, type: String) {
        super.dataListener(data, type)
        if (type == "CusSubscription_1"){
            var re = data as Response<*>
            // Both indicators are stopped whatever the outcome, since either gesture may have
            // started the request.
            swipe_refresh_layout.finishRefresh()
            swipe_refresh_layout.finishLoadMore()
            if (re.status == 200){
                if(page == 1){
                    if ((re.data!! as PagerListBean<MyReservationBean>).content.size > 0){
                        adapter.setNewInstance((re.data!! as PagerListBean<MyReservationBean>).content)
                    }else{
                        // An empty first page removes the old rows instead of keeping them, which
                        // lets the empty view appear.
                        adapter.data.clear()
                        adapter.notifyDataSetChanged()
                    }
                    swipe_refresh_layout.visibility = View.VISIBLE
                }else{
                    var item = (re.data!! as PagerListBean<MyReservationBean>)
                    adapter.addData(item.content)
                    // A page with fewer than 20 items counts as the last one; for example, 13
                    // items disables further loading. This check runs only for pages after the
                    // first.
                    if ((re.data!! as PagerListBean<MyReservationBean>).content.size < 20){
                        swipe_refresh_layout.finishLoadMoreWithNoMoreData()
                    }
                }
                // A failed or unauthorized response leaves page unchanged, so the next load-more
                // asks for the same page again.
                page ++
            }else if (re.status == 401){
                Toaster.show("登录状态失效")
                // A 401 clears the stored session before the user is sent to sign in again.
                UserProvider.getInstance().setToken("")
                UserProvider.getInstance().setUserInfo(null)
                startActivity(Intent(getActivity(), CertificationActivity::class.java))
            }else{
                // Other list failures only show the server's message.
                Toaster.show(re.msg)
            }
        }else if (type == "CusSubscription_3"){
            var re = data as Response<*>
            if (re.status == 200){
                // The data is the position sent with the cancel call. Setting status to 0 and
                // redrawing the row makes the adapter show the cancel icon and hide rl_no_service.
                adapter.getItem((re.data!! as Int)).status = 0
                adapter.notifyItemChanged((re.data!! as Int))
            }else if (re.status == 401){
                Toaster.show("登录状态失效")
                UserProvider.getInstance().setToken("")
                UserProvider.getInstance().setUserInfo(null)
                startActivity(Intent(getActivity(), CertificationActivity::class.java))
            }
        }
    }
}
