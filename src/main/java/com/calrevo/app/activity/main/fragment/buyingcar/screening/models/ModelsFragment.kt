/*
 * Shows the car models from the model request in a three-column grid and lets the user pick one.
 * CarModel is created with this fragment, and its result is handled in dataListener under type
 * car_4. That handler fills the adapter and appends an all-models entry. A tap posts a ModelsEvent
 * and moves the selection, and setSelectedData lets other code re-mark the grid from a bean.
 * Selection is held in each bean's selectedState, and ModelsAdapter colours the rows from it.
 */
package com.calrevo.app.activity.main.fragment.buyingcar.screening.models

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.sybeto.app_base.ui.BaseMvvmFragment
import com.umeng.analytics.MobclickAgent
import com.calrevo.app.R
import com.calrevo.app.activity.main.fragment.buyingcar.screening.models.adapter.ModelsAdapter
import com.calrevo.app.databinding.ScreeningModelsBinding
import com.calrevo.app.event.ClearEvent
import com.calrevo.app.event.ModelsEvent
import com.calrevo.app.http.bean.ScreeningModelBean
import com.calrevo.app.http.bean.ScreeningModelListBean
import com.calrevo.app.http.bean.base.Response
import com.calrevo.app.model.CarModel

import org.greenrobot.eventbus.EventBus

class ModelsFragment : BaseMvvmFragment() {

    private var model: CarModel? = null
    private lateinit var dataBind: ScreeningModelsBinding
    private var adapter: ModelsAdapter? = null
    private var isShow = false

    /**
     * Name view of the last tapped row. It stays null until the first tap, and it lets the next
     * tap restore the default colour.
     */
    private var selectedTv: TextView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding outlives view recreation. On a later call the existing root is returned, and
        // isShow makes initView and initData return early, so the adapter, listener and request
        // are not set up twice.
        if (!this::dataBind.isInitialized) {

            dataBind = ScreeningModelsBinding.inflate(inflater, container, false)
            model = CarModel(this)
            dataBind.fragment = this

        } else {
            isShow = true
        }
        return dataBind.root
    }


    override fun initView() {
        super.initView()
        if (isShow) return

        adapter = ModelsAdapter()
        view?.findViewById<RecyclerView>(R.id.rv_models)!!.layoutManager =
            GridLayoutManager(activity!!, 3)
        view?.findViewById<RecyclerView>(R.id.rv_models)!!.adapter = adapter
        // Selection order: clear every bean and the previous text colour, mark the tapped bean,
        // then call notifyDataSetChanged so every row is recoloured from selectedState.
        adapter?.setOnItemClickListener { adapter, view1, position ->
            val bean = adapter.data[position] as ScreeningModelBean

            // 模型数据统计
            MobclickAgent.onEvent(activity!!, "ModelsFragment", "车型筛选 = ${Gson().toJson(bean)}")

            // Posted before the local selection changes. For the appended all-models entry, the id
            // sent is null.
            EventBus.getDefault().post(ModelsEvent(bean.id, bean.model))

            val tv = view1.findViewById<TextView>(R.id.tv_models_name)

            if (selectedTv != null) {
                adapter.data.forEach { (it as ScreeningModelBean).selectedState = false }
                selectedTv!!.setTextColor(
                    ContextCompat.getColor(
                        activity!!, R.color.color_333333
                    )
                )
                selectedTv = null
            }


            selectedTv = tv
            bean.selectedState = true

            selectedTv!!.setTextColor(
                ContextCompat.getColor(
                    activity!!, R.color.color_5685fe
                )
            )

            adapter.notifyDataSetChanged()

        }

    }

    override fun initData() {
        super.initData()
        // 如果是显示的状态就不调用接口了
        if (isShow) return
        model!!.model()
    }


    /**
     * With a null argument this only clears the grid. Otherwise each bean whose id and model both
     * match is marked, so a bean with a null id and model 全部 marks the appended entry. Before
     * initView runs, the adapter is null and nothing happens.
     */
    public fun setSelectedData(data: ScreeningModelBean?) {
        adapter?.data?.apply {
            forEach {
                it.selectedState = false
            }
            data?.let {
                forEach { bean ->
                    if (it.id == bean.id && it.model == bean.model) {
                        bean.selectedState = true
                    }
                }
            }
            adapter!!.notifyDataSetChanged()
        }
    }


    override fun dataListener(data: Any, type: String) {
        super.dataListener(data, type)
        if (type == "car_4") {

            // 模型数据统计
            MobclickAgent.onEvent(activity!!, "ModelsFragment", "车型数据 = ${Gson().toJson(data)}")

            data.apply {

                this as Response<ScreeningModelListBean>
                if (status == 200) {
                    val list =
                        (this as Response<ScreeningModelListBean>).data!!.content
                    // Added at the end of the received content list itself, with a null id, which
                    // ModelsAdapter draws with the bundled all-models icon.
                    list.add(ScreeningModelBean(null, "全部", "全部", ""))
                    adapter!!.setNewInstance(list)
                }
            }
        }
    }

    /**
     * Only posts ClearEvent. No selection state in this fragment is reset here.
     */
    fun layout() {
        // 清空选择
        EventBus.getDefault().post(ClearEvent())
    }


}
