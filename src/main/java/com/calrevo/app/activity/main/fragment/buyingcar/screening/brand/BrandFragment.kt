/*
 * Shows a car brand picker that posts the user's choice as a BrandEvent over EventBus. A brand
 * with no series means the whole brand, a brand plus a series means that series, and both null
 * means no limit. initView wires the two lists and their click handlers, and initData asks
 * CarModel for the brand list and the custom series groups. Replies come back through
 * dataListener, keyed by a type string. Picking a brand, either from the list or from a
 * custom-series header, stores it in currentBrand, updates the name and logo views and requests
 * that brand's series.
 */
package com.calrevo.app.activity.main.fragment.buyingcar.screening.brand

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.sybeto.app_base.ui.BaseMvvmFragment
import com.sybeto.data_base.utlis.Toaster
import com.umeng.analytics.MobclickAgent
import com.calrevo.app.R
import com.calrevo.app.activity.main.fragment.buyingcar.screening.brand.adapter.BrandAdapter
import com.calrevo.app.activity.main.fragment.buyingcar.screening.brand.adapter.SeriesAdapter
import com.calrevo.app.activity.main.fragment.home.view.ViewModels
import com.calrevo.app.databinding.ScreeningBrandBinding
import com.calrevo.app.event.BrandEvent
import com.calrevo.app.http.bean.CarBrandBean
import com.calrevo.app.http.bean.CarBrandListBean
import com.calrevo.app.http.bean.CarSeriesBean
import com.calrevo.app.http.bean.CarSeriesListBean
import com.calrevo.app.http.bean.ConvenientBrandsBean
import com.calrevo.app.http.bean.CustomSeriesBean
import com.calrevo.app.http.bean.base.ListResponse
import com.calrevo.app.http.bean.base.Response
import com.calrevo.app.model.CarModel
import org.greenrobot.eventbus.EventBus

class BrandFragment : BaseMvvmFragment() {

    private lateinit var dataBind: ScreeningBrandBinding
    private lateinit var model: CarModel
    private var brandAdapter: BrandAdapter? = null
    private var seriesAdapter: SeriesAdapter? = null
    /**
     * The brand last picked. Series clicks and the brand row click read it, so it has to be set
     * before a series list is shown.
     */
    private var currentBrand: CarBrandBean? = null
    /**
     * Filled at the end of initView. The click handlers dereference it with !! because clicks only
     * arrive after initView has returned.
     */
    private var tvCurrent: TextView? = null
    private var imgCurrent: ImageView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBind = ScreeningBrandBinding.inflate(inflater, container, false)
        // The model is given this fragment, and its results arrive in dataListener.
        model = CarModel(this)
        return dataBind.root
    }

    override fun initView() {
        super.initView()

        // Posting BrandEvent with both values null clears any brand restriction.
        view?.findViewById<TextView>(R.id.tv_unlimited)!!.setOnClickListener {
            MobclickAgent.onEvent(activity!!, "BrandFragment", "点击不限制品牌")
            EventBus.getDefault().post(BrandEvent(null, null))
        }


        brandAdapter = BrandAdapter()
        view?.findViewById<RecyclerView>(R.id.rv_brand)!!.layoutManager =
            LinearLayoutManager(context)
        view?.findViewById<RecyclerView>(R.id.rv_brand)!!.adapter = brandAdapter

        brandAdapter!!.setOnItemClickListener { adapter, view, position ->

            val data = adapter.data[position] as CarBrandBean
            //分类名
            if (data.id != -1L) {
                currentBrand = data
                tvCurrent!!.text = currentBrand!!.brand
                Glide.with(this@BrandFragment).load(currentBrand!!.imageUrl).into(imgCurrent!!)

                // The Long id is turned into a string and then into an Int for the series request.
                model.series(data.id.toString().toInt())
            }
        }

        seriesAdapter = SeriesAdapter()
        view?.findViewById<RecyclerView>(R.id.rv_series)!!.layoutManager =
            LinearLayoutManager(context)
        view?.findViewById<RecyclerView>(R.id.rv_series)!!.adapter = seriesAdapter

        seriesAdapter!!.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position] as CarSeriesBean

            MobclickAgent.onEvent(activity!!, "BrandFragment", "点击筛选品牌 = ${Gson().toJson(data)}")

            // A series is posted only if its brandId matches currentBrand. Both ids are compared
            // as strings, so their numeric types do not need to match. A series belonging to a
            // brand other than the current one is ignored.
            if (currentBrand?.id.toString() == data.brandId.toString()) {
                //二级
                EventBus.getDefault().post(
                    BrandEvent(
                        CarBrandBean(
                            currentBrand?.id!!,
                            currentBrand!!.brand
                        ), data
                    )
                )
            }
        }

        view?.findViewById<RecyclerView>(R.id.rv_brand)!!.scrollToPosition(0)
        tvCurrent = view?.findViewById<TextView>(R.id.tv_car_brand)
        imgCurrent = view?.findViewById<ImageView>(R.id.img_car_logo)
    }


    override fun initData() {
        super.initData()
        // Both requests start at once. Their replies can come back in either order, and
        // dataListener tells them apart by type.
        model.brand()
        model.customSeries()
    }

    override fun dataListener(data: Any, type: String) {
        super.dataListener(data, type)
        when (type) {
            "car_1" -> {
                MobclickAgent.onEvent(activity!!, "BrandFragment", "品牌数据 = ${Gson().toJson(data)}")
                data as Response<CarBrandListBean>
                if (data.status == 200) {
                    // Builds an alphabetic list from the brands in the order given. For example,
                    // "A - Audi", "A - Acura", "B - BMW" becomes header A, Audi, Acura, header B,
                    // BMW. Only runs of the same first letter are grouped, so the input must
                    // already be sorted.
                    var mList = ArrayList<CarBrandBean>()
                    var list: CarBrandListBean = data.data!!
                    var p: String = ""
                    list.content.forEach {

                        val str = it.brand[0].toString()
                        if (str != p) {
                            p = str
                            mList.add(CarBrandBean(-1, str, -1, ""))
                        }

                        // Removes the "letter - " prefix from the shown name. Names without that
                        // prefix are left unchanged.
                        it.brand = it.brand.replace(("$str - "),"")

                        mList.add(it)
                    }
                    brandAdapter!!.setNewInstance(mList)
                }
            }
            "car_8" -> {
                MobclickAgent.onEvent(activity!!, "BrandFragment", "品牌二级数据 = ${Gson().toJson(data)}")
                data as Response<CarSeriesListBean>
                if (data.status == 200) {
                    // The series panel is shown only on success, but the brand header below is
                    // refreshed whatever the status.
                    view?.findViewById<LinearLayout>(R.id.ll_series)!!.visibility = View.VISIBLE
                    seriesAdapter!!.setNewInstance(data.data!!.content)
                }
                Glide.with(this).load(currentBrand!!.imageUrl).into(imgCurrent!!)
                tvCurrent!!.text = currentBrand!!.brand
                // Clicking the current brand row selects the whole brand with no series. This
                // listener is set again on every series reply.
                view?.findViewById<RelativeLayout>(R.id.rl_brand)!!.setOnClickListener {
                    EventBus.getDefault().post(
                        BrandEvent(
                            currentBrand,
                            null
                        )
                    )
                }
            }
            "car_31" -> {

                MobclickAgent.onEvent(activity!!, "BrandFragment", "自定义系列 = ${Gson().toJson(data)}")
                data as ListResponse<CustomSeriesBean>
                if (data.status == 200) {
                    // Each group is added as a header at its own index, so two groups end up at
                    // positions 0 and 1. indexOf returns the first match, so equal groups get the
                    // same index.
                    data.data?.forEach { c ->
                        setModels(c, data.data!!.indexOf(c))
                    }
                } else {
                    // Any status other than 200 shows the server's message.
                    Toaster.show(data.msg)
                }
            }
        }
    }

    /**
     * Inflates one custom-series block holding a title and a row of brand chips, and adds it above
     * the brand list at index i.
     */
    private fun setModels(bean: CustomSeriesBean, i: Int) {
        val view = LayoutInflater.from(activity!!).inflate(R.layout.view_custom_series, null)

        val tvCustomName = view.findViewById<TextView>(R.id.tv_series_name)
        val ll = view.findViewById<LinearLayout>(R.id.ll)
        tvCustomName.text = bean.customSeries

        val models = ArrayList<ConvenientBrandsBean>()
        // Only the label, logo and id are filled in. The other fields stay empty strings.
        bean.brands!!.forEach {
            models.add(
                ConvenientBrandsBean(
                    "", "", it.brand,
                    it.imageUrl, "", "", "", it.id.toString().toInt()
                )
            )
        }

        models.forEach { brandBean ->
            ViewModels(activity!!).apply {
                setData(brandBean)
                setOnClickListener {
                    // The chip's brand is rebuilt as a CarBrandBean and then follows the same path
                    // as a click in the brand list.
                    val brand = CarBrandBean(brandBean.id.toLong(), brandBean.label, 0, brandBean.logo)
                    if (brand.id != -1L) {
                        currentBrand = brand
                        tvCurrent!!.text = currentBrand!!.brand
                        Glide.with(this@BrandFragment).load(currentBrand!!.imageUrl)
                            .into(imgCurrent!!)
                        model.series(brand.id.toString().toInt())
                    }
                }
            }.also { ll.addView(it) }
        }

        brandAdapter!!.addHeaderView(view, i)
        // Scrolls to the top so the newly added header can be seen.
        requireView().findViewById<RecyclerView>(R.id.rv_brand).scrollToPosition(0)
    }
}
