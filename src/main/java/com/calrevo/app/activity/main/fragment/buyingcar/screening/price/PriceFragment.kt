/*
 * Lets the user filter by price in two ways: tapping a preset range in a grid, or dragging a
 * two-thumb range bar and confirming with tv_commit. Presets come from the price request, whose
 * result is handled in dataListener under type car_7 and kept in priceList. Each preset carries
 * its rules as a JSON string that is parsed into PriceQueryRulesBean. Both paths post a
 * PriceEvent. setSelectedData re-marks the grid by comparing rule JSON. The bar writes
 * currentPriceGe and currentPriceLt, which the commit handler reads and may clear before posting.
 */
package com.calrevo.app.activity.main.fragment.buyingcar.screening.price

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.sybeto.app_base.ui.BaseMvvmFragment
import com.sybeto.app_base.view.radiu.RadiusTextView
import com.umeng.analytics.MobclickAgent
import com.calrevo.app.R
import com.calrevo.app.activity.main.fragment.buyingcar.screening.price.adapter.PriceAdapter
import com.calrevo.app.databinding.ScreeningPriceBinding
import com.calrevo.app.event.ClearEvent
import com.calrevo.app.event.PriceEvent
import com.calrevo.app.http.bean.PriceBean
import com.calrevo.app.http.bean.PriceQueryRulesBean
import com.calrevo.app.http.bean.base.ListResponse
import com.calrevo.app.model.CarModel
import com.calrevo.app.view.rangeseekbar.OnRangeChangedListener
import com.calrevo.app.view.rangeseekbar.RangeSeekBar

import java.math.RoundingMode
import java.text.DecimalFormat

import org.greenrobot.eventbus.EventBus

class PriceFragment : BaseMvvmFragment() {
    private var model: CarModel? = null
    private lateinit var dataBind: ScreeningPriceBinding

    // 当前选择的价格数据对象
    var currentPriceLt: Number? = null
    var currentPriceGe: Number? = null
    var currentPrices: Array<Number>? = null

    // rv 适配器
    private var adapter: PriceAdapter? = null

    // 查到列表数据
    private var priceList: ArrayList<PriceBean>? = null

    // 之前选择rtv
    private var selected1: RadiusTextView? = null

    private var isShow = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        if (!this::dataBind.isInitialized) {

            dataBind = ScreeningPriceBinding.inflate(inflater, container, false)
            dataBind.fragment = this
            model = CarModel(this)
        } else {
            isShow = true
        }
        return dataBind.root
    }


    override fun initView() {
        super.initView()

        if (isShow) return

        adapter = PriceAdapter()
        view?.findViewById<RecyclerView>(R.id.tv_price)!!.layoutManager = GridLayoutManager(context, 3)
        view?.findViewById<RecyclerView>(R.id.tv_price)!!.adapter = adapter
        adapter?.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as PriceBean
            // The parsed preset rules are posted unchanged, so subscribers receive exactly what
            // the preset's JSON holds.
            val queryRules = Gson().fromJson(bean.queryRules, PriceQueryRulesBean::class.java)

            // 价格数据统计
            MobclickAgent.onEvent(activity!!, "PriceFragment", "价格筛选 = ${Gson().toJson(queryRules)}")

            EventBus.getDefault().post(
                PriceEvent(queryRules
                )
            )
            val rtv = view.findViewById<RadiusTextView>(R.id.rtv_price_scope)
            // Once any earlier tap exists, every preset flag is cleared before the tapped bean is
            // marked. notifyDataSetChanged then repaints the grid from those flags.
            if (selected1 != null || selected1 == rtv) {
                priceList?.forEach { it.selectedState = false }
                selected1 = null
            }
            selected1 = rtv

            bean.selectedState = true
            adapter.notifyDataSetChanged()

        }

        initRsb()

        view?.findViewById<TextView>(R.id.tv_commit)!!.setOnClickListener {


            // The run block executes only when currentPriceLt is null, because apply returns its
            // non-null receiver. Example: a bar set to 10–50 gives ge 10 and lt 50, clears
            // currentPrices, and posts rules (10, 50, null). An upper value above 100 clears lt,
            // leaving only the lower bound.
            currentPriceLt?.apply {
                if (this.toFloat() > 100) {
                    currentPriceLt = null
                }
                currentPrices?.apply {
                    currentPrices = null
                }

            } ?: kotlin.run {
                // In this branch currentPriceLt is already null, so currentPrices keeps its
                // earlier value or stays null. Both bounds are then cleared, leaving currentPrices
                // as the only field that can carry a value.
                if (currentPrices == null) {

                    currentPrices =
                        if (currentPriceLt != null && currentPriceGe != null) arrayOf(
                            currentPriceGe!!,
                            currentPriceLt!!
                        )
                        else null
                }

                currentPriceLt = null
                currentPriceGe = null

            }


            val queryRules =
                PriceQueryRulesBean(currentPriceGe, currentPriceLt, currentPrices)
            EventBus.getDefault().post(
                PriceEvent(queryRules
                )
            )


        }
    }

    override fun initData() {
        super.initData()

        // 如果是显示的状态就不调用接口了
        if (isShow) return

        model!!.price()
    }

    private fun initRsb() {
        // The listener is attached after this call, so the 0–80 start does not fill the bounds. A
        // commit before any drag therefore posts rules with every field null.
        view?.findViewById<RangeSeekBar>(R.id.rsb_range)!!.setProgress(0f, 80f)
        view?.findViewById<RangeSeekBar>(R.id.rsb_range)!!
            .setOnRangeChangedListener(object : OnRangeChangedListener {
                override fun onRangeChanged(
                    rangeSeekBar: RangeSeekBar,
                    leftValue: Float, rightValue: Float, isFromUser: Boolean,
                ) {

                    // Bounds are the truncated label strings converted back, for example 12.349
                    // becomes 12.34, so the posted value matches the displayed text.
                    currentPriceLt = getPrice(rightValue).toFloat()
                    currentPriceGe = getPrice(leftValue).toFloat()
                    view?.findViewById<TextView>(R.id.tv_price_scope)!!.text =
                        "${getPrice(leftValue)} - ${getPrice(rightValue)}万"

                }

                override fun onStartTrackingTouch(view: RangeSeekBar?, isleft: Boolean) {}

                override fun onStopTrackingTouch(view: RangeSeekBar?, isleft: Boolean) {}
            })


    }


    /**
     * 根据筛选条件设置列表选中状态
     */
    fun setSelectedData(data: PriceQueryRulesBean?) {


        // Matching compares Gson output of the given rules with each parsed preset, so both must
        // serialize to the same string. Gson omits null fields by default, so rules with only ge
        // set match a preset with only ge set. Before the list loads, priceList is null and
        // nothing happens.
        priceList?.apply {
            forEach {
                it.selectedState = false
            }
            data?.let { x ->
                forEach { bean ->
                    if (Gson().toJson(data) ==
                        Gson().toJson(Gson().fromJson(bean.queryRules, PriceQueryRulesBean::class.java))
                    ) {
                        bean.selectedState = true
                    }
                }
            }
            adapter!!.notifyDataSetChanged()
        }
    }

    fun getPrice(price: Float): String {
        // Two decimals at most, truncated by FLOOR: 7.999 gives "7.99" and 5.0 gives "5".
        val df = DecimalFormat("0.##")
        //不进不舍
        df.roundingMode = RoundingMode.FLOOR
        return df.format(price)
    }

    override fun dataListener(data: Any, type: String) {
        super.dataListener(data, type)

        when (type) {
            "car_7" -> {
                data.apply {
                    this as ListResponse<PriceBean>

                    if (status == 200) {
                        // The same list goes to the adapter and into priceList. The tap handler
                        // and setSelectedData clear flags through priceList.
                        priceList = this.data as ArrayList<PriceBean>
                        adapter!!.setNewInstance(priceList)

                    }
                }

            }
        }
    }

    /**
     * Only posts ClearEvent. The bounds and preset flags in this fragment are not reset here.
     */
    fun layout() {
        // 清空选择
        EventBus.getDefault().post(ClearEvent())
    }
}
