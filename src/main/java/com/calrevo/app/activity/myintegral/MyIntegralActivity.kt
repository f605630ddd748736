/*
 * Shows the user's points balance and a paged history of point records, with links to the rules
 * screen and the points shop. Pages are requested through CusIntegralModel.list, and responses
 * tagged CusIntegral_1 come back through dataListener, which fills or extends IntegralAdapter. The
 * page field is the shared cursor: refresh resets it to 1, load-more pre-increments it, and
 * dataListener reads it to decide between replacing and appending.
 */
package com.calrevo.app.activity.myintegral

import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.sybeto.app_base.ui.BaseMvvmActivity
import com.sybeto.data_base.utlis.Toaster
import com.calrevo.app.R
import com.calrevo.app.activity.IntegralRulesActivity
import com.calrevo.app.activity.integralshop.IntegralShopActivity
import com.calrevo.app.activity.myintegral.adapter.IntegralAdapter
import com.calrevo.app.databinding.ActivityMyIntegralBinding
import com.calrevo.app.http.bean.IntegralListBean
import com.calrevo.app.http.bean.base.Response
import com.calrevo.app.login.CertificationActivity
import com.calrevo.app.model.CusIntegralModel
import com.calrevo.app.provider.UserProvider
import kotlinx.android.synthetic.main.activity_my_integral.*

class MyIntegralActivity : BaseMvvmActivity() {

    private lateinit var databind: ActivityMyIntegralBinding
    private lateinit var viewModel: CusIntegralModel
    private var adapter: IntegralAdapter? = null
    // Last requested page, starting at 1; a response counts as a first page only while this is 1,
    // so it must be set before the matching request is made.
    private var page = 1

    override fun bindingLayout() {
        databind = DataBindingUtil.setContentView(this, R.layout.activity_my_integral)
        databind.activity = this
        viewModel = CusIntegralModel(this)
    }

    override fun dataListener(data: Any, type: String) {
        super.dataListener(data, type)
        when (type) {
            "CusIntegral_1" -> {
                // Both spinners are stopped on every response, failed or not, so neither is left
                // running.
                swipe_refresh_layout.finishRefresh()
                swipe_refresh_layout.finishLoadMore()
                val response = data as Response<*>
                if (response.status == 200) {
                    if (page == 1) {
                        if ((response.data as IntegralListBean).content.size > 0) {
                            // The balance is read from the first record of the first page; on an
                            // empty first page the label keeps its previous text.
                            tv_integral.text =
                                "${(response.data as IntegralListBean).content.get(0).balance}"
                            adapter!!.setNewInstance((response.data as IntegralListBean).content)
                        } else {
                            // An empty page always has fewer than 20 items, so an empty history
                            // also turns off further loading.
                            if ((response.data as IntegralListBean).content.size < 20) {
                                swipe_refresh_layout.finishLoadMoreWithNoMoreData()
                            }
                            adapter!!.data.clear()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        adapter!!.addData((response.data as IntegralListBean).content)
                        // A short page marks the end: 12 records on page 3 are appended and
                        // load-more stops, while exactly 20 leaves it on.
                        if ((response.data as IntegralListBean).content.size < 20) {
                            swipe_refresh_layout.finishLoadMoreWithNoMoreData()
                        }
                    }
                } else if (response.status == 401) {
                    Toaster.show("登录状态失效")
                    // Clears the stored token and user info before the certification screen opens.
                    UserProvider.getInstance().token = ""
                    UserProvider.getInstance().userInfo = null
                    startActivity(Intent(this, CertificationActivity::class.java))
                } else {
                    Toaster.show(response.msg)
                }
            }
        }
    }

    override fun initView() {
        adapter = IntegralAdapter()
        rv_integral_list.layoutManager = LinearLayoutManager(this)
        rv_integral_list.adapter = adapter
        swipe_refresh_layout.setOnRefreshListener {
            page = 1
            loadData(1)
        }
        swipe_refresh_layout.setOnLoadMoreListener {
            // Pre-increments so the field already holds the new number when its response arrives;
            // from page 2 this requests page 3.
            loadData(++page)
        }
    }

    override fun initData() {
        super.initData()
        swipe_refresh_layout.autoRefresh()
    }

    fun loadData(page: Int) {
        viewModel.list(page)
    }

    fun toRules() {
        startActivity(Intent(this, IntegralRulesActivity::class.java))
    }

    fun toIntegralShop() {
        startActivity(Intent(this, IntegralShopActivity::class.java))
    }
}
