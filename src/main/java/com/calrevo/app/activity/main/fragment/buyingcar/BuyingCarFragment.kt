/*
 * Shows a pageable, filterable list of cars for sale. Around the list it draws a row of dropdown
 * filter panels, removable filter chips, sale-type labels, an optional advertisement header and a
 * consulting dialog. Filter choices arrive through @Subscribe handlers and are stored as beans in
 * parameterMap. toRefresh turns each non-null entry into query fields plus a chip, then starts a
 * pull-to-refresh whose listener sets page to 1 and calls loadData, which sends every query field
 * to CarModel.list. Replies come back through dataListener keyed by a type string, where the car
 * list branch replaces or extends the adapter data and advances page; only one panel sits in
 * fl_screening at a time, tracked by showFragment.
 */
package com.calrevo.app.activity.main.fragment.buyingcar

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.sybeto.app_base.ui.BaseMvvmFragment
import com.sybeto.app_base.view.radiu.RadiusImageView
import com.sybeto.app_base.view.radiu.RadiusTextView
import com.sybeto.data_base.utlis.Toaster
import com.sybeto.lib_city.LocationProvider
import com.orhanobut.logger.Logger
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.umeng.analytics.MobclickAgent
import com.calrevo.app.R
import com.calrevo.app.activity.ContractConsultingActivity
import com.calrevo.app.activity.LocationActivity
import com.calrevo.app.activity.MaintenanceCarActivity
import com.calrevo.app.activity.ModifiedActivity
import com.calrevo.app.activity.ShowWebActivity
import com.calrevo.app.activity.UserAgreementActivity
import com.calrevo.app.activity.main.dialog.ConsultingDialog
import com.calrevo.app.activity.main.fragment.buyingcar.adapter.CarAdapter
import com.calrevo.app.activity.main.fragment.buyingcar.screening.SortFragment
import com.calrevo.app.activity.main.fragment.buyingcar.screening.brand.BrandFragment
import com.calrevo.app.activity.main.fragment.buyingcar.screening.models.ModelsFragment
import com.calrevo.app.activity.main.fragment.buyingcar.screening.price.PriceFragment
import com.calrevo.app.activity.main.fragment.buyingcar.screening.screen.ScreeningFragment
import com.calrevo.app.activity.search.SearchActivity
import com.calrevo.app.activity.vehicledetails.VehicleDetailsActivity
import com.calrevo.app.databinding.FragmentBuyingCarBinding
import com.calrevo.app.event.BrandEvent
import com.calrevo.app.event.CityEvent
import com.calrevo.app.event.ClearEvent
import com.calrevo.app.event.CustomCarEvent
import com.calrevo.app.event.ModelsEvent
import com.calrevo.app.event.PriceEvent
import com.calrevo.app.event.ScreenEvent
import com.calrevo.app.event.SortEvent
import com.calrevo.app.http.bean.AdvertisementBean
import com.calrevo.app.http.bean.AdvertisementInfoBean
import com.calrevo.app.http.bean.CarBrandBean
import com.calrevo.app.http.bean.CarListBean
import com.calrevo.app.http.bean.CarOtherInfoBean
import com.calrevo.app.http.bean.CarSeriesBean
import com.calrevo.app.http.bean.CityBean
import com.calrevo.app.http.bean.ColorInfoBean
import com.calrevo.app.http.bean.PriceQueryRulesBean
import com.calrevo.app.http.bean.ScreenBean
import com.calrevo.app.http.bean.ScreenQueryRulesBean
import com.calrevo.app.http.bean.ScreeningModelBean
import com.calrevo.app.http.bean.VehicleDetailsBean
import com.calrevo.app.http.bean.base.ListResponse
import com.calrevo.app.http.bean.base.Response
import com.calrevo.app.model.CarModel
import com.calrevo.app.model.CityModel
import com.calrevo.app.model.SystemDataModel
import com.calrevo.app.provider.UserProvider
import org.greenrobot.eventbus.Subscribe

/**
 * Every query field starts null except sort and page, and loadData sends all of them on each
 * request, so a filter only stops applying once its field is set back to null.
 */
class BuyingCarFragment : BaseMvvmFragment() {

    /**
     * Assigned in onCreateView; being lateinit, any access before that throws.
     */
    private lateinit var dataBind: FragmentBuyingCarBinding
    /**
     * The three models are built in onCreateView with this fragment as their argument.
     */
    private lateinit var model: CarModel
    private lateinit var cityModel: CityModel
    private lateinit var systemModel: SystemDataModel
    /**
     * Each panel fragment is created once in initScreeningFragment and reused for every opening;
     * showPrice, showModels and showScreening pass it the current selection just before it is
     * shown.
     */
    private var sortFragment: SortFragment? = null
    private var brandFragment: BrandFragment? = null
    private var priceFragment: PriceFragment? = null
    private var modelsFragment: ModelsFragment? = null
    private var screeningFragment: ScreeningFragment? = null
    /**
     * Filled in initView in tab order (sort, brand, price, models, screening); updateOpenState
     * walks this list to swap each tab's arrow icon.
     */
    private var screeningViews: ArrayList<TextView> = arrayListOf()
    /**
     * The sale-type label currently highlighted in ll_label, or null when none is selected; the
     * click handler built in the car_16 branch toggles it together with saleType.
     */
    private var selectedLabelView: View? = null
    /**
     * Created in initView; the !! uses elsewhere in the class assume initView has already run.
     */
    private var adapter: CarAdapter? = null
    /**
     * Holds only the most recently received page, because both branches of car_10 overwrite it
     * with that reply's content rather than accumulating.
     */
    private var vehicleList: ArrayList<VehicleDetailsBean> = arrayListOf()
    /**
     * The panel currently placed in fl_screening, or null. The show methods use it to choose
     * between a plain replace and remove-then-replace, and every filter event handler checks it to
     * close the open panel.
     */
    private var showFragment: BaseMvvmFragment? = null

    // 排序参数
    private var sort: String? = "uTime,desc"

    // 参数集合
    private var parameterMap = hashMapOf<String, Any?>()

    // 车辆品牌id
    private var carBrand: Int? = null

    // 多个车辆品牌id
    private var carBrands: Array<Int?>? = null

    // 车辆型号id
    private var carModels: Array<Int?>? = null

    // 车辆款式id
    private var carModel: Int? = null

    // 车辆系列id
    private var carSeries: Int? = null

    // 多个车辆系列id
    private var carSeriess: Array<Int?>? = null

    // 上牌时间 >=
    private var dateOfRegistrationGe: String? = null

    // 上牌时间 <=
    private var dateOfRegistrationLt: String? = null

    // 上牌时间 多选
    private var dateOfRegistrations: Array<String?>? = null

    // 排量 >=
    private var displacementGe: Number? = null

    // 排量 <=
    private var displacementLt: Number? = null

    // 排量 多选
    private var displacements: Array<Number?>? = null

    // 驱动方式
    private var driveType: Int? = null

    // 排放标准
    private var emissionStandardType: Int? = null

    // 燃料种类
    private var fuelType: Int? = null

    // 变速箱类型
    private var gearboxType: Int? = null

    // 车辆ind
    private var ind: String? = null

    // 里程 >=
    private var mileageGe: Number? = null

    // 里程 <=
    private var mileageLt: Number? = null

    // 里程-多选
    private var mileages: Array<Number?>? = null

    // 页数
    private var page = 1

    // 车牌所在的省份
    private var currentProvincial: Int? = null

    // 多个车牌所在的省份
    private var currentProvincials: Array<Int?>? = null

    // 车牌所在的城市
    private var currentCity: Int? = null

    // 多个车牌所在的城市
    private var currentCitys: Array<Int?>? = null

    // 车牌所在的区
    private var currentArea: Int? = null

    // 多个车牌所在的区
    private var currentAreas: Array<Int?>? = null

    // 车辆售卖类型
    private var saleType: Int? = null

    // 座位数
    private var seat: Int? = null

    // 座位数 >=
    private var seatGe: Int? = null

    // 指导价 >=
    private var currentPriceGe: Number? = null

    // 指导价 <=
    private var currentPriceLt: Number? = null

    // 指导价 多选区间
    private var currentPrices: Array<Number?>? = null

    // 汽车颜色
    private var carColor: Int? = null

    // 汽车名称
    private var carName: String? = null

    // 车辆编号
    private var carId: String? = null

    // 自定义参数
    private var customId: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        dataBind = FragmentBuyingCarBinding.inflate(inflater, container, false)
        model = CarModel(this)
        cityModel = CityModel(this)
        systemModel = SystemDataModel(this)
        // Gives the layout's binding expressions access to this fragment, including its public
        // methods such as setCity and search.
        dataBind.fragment = this
        return dataBind.root
    }

    /**
     * Requests the sale-type dictionary and the advertisement list, then runs toRefresh. With an
     * empty parameterMap, toRefresh adds no chips, and its closing autoRefresh causes the first
     * list load.
     */
    override fun initData() {
        super.initData()
        model.dictList("car_sale_type")
        systemModel.advertisementList()
        // toRefresh calls requireView, so this step needs the fragment's view to exist already.
        toRefresh()
    }

    override fun initView() {
        super.initView()

        // The order of these five adds fixes the order updateOpenState later iterates.
        screeningViews.add(requireView().findViewById(R.id.tv_sort))
        screeningViews.add(requireView().findViewById(R.id.tv_brand))
        screeningViews.add(requireView().findViewById(R.id.tv_price))
        screeningViews.add(requireView().findViewById(R.id.tv_models))
        screeningViews.add(requireView().findViewById(R.id.tv_screening))

        // The panels must exist before any tab listener below can run, since the show methods
        // dereference them with !!.
        initScreeningFragment()
        requireView().findViewById<TextView>(R.id.tv_sort).setOnClickListener {
            showSort()
        }

        requireView().findViewById<TextView>(R.id.tv_brand).setOnClickListener {
            showBrand()
        }

        requireView().findViewById<TextView>(R.id.tv_price).setOnClickListener {
            showPrice()
        }

        requireView().findViewById<TextView>(R.id.tv_models).setOnClickListener {
            showModels()
        }

        requireView().findViewById<TextView>(R.id.tv_screening).setOnClickListener {
            showScreening()
        }

        adapter = CarAdapter()
        // The adapter shows this view whenever its data is empty, which the car_10 branch relies
        // on when a first page comes back with no cars.
        adapter!!.setEmptyView(
            LayoutInflater.from(activity!!)
                .inflate(R.layout.view_empty_data, null)
        )
        requireView().findViewById<RecyclerView>(R.id.rv_car_list).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rv_car_list).adapter = adapter
        // setOnItemChildClickListener only fires for child ids registered here, so the consulting
        // button on each row must be listed first.
        adapter!!.addChildClickViewIds(R.id.img_consulting)
        adapter!!.setOnItemChildClickListener { adapter, view, position ->
            val vehicleDetailsBean = (adapter.getItem(position) as VehicleDetailsBean)
            MobclickAgent.onEvent(
                activity!!,
                "BuyingCarFragment",
                "咨询 = ${Gson().toJson(vehicleDetailsBean)}"
            )
            // Only requests extra data for the tapped car; the consulting dialog itself is built
            // in the car_17 branch of dataListener once a CarOtherInfoBean reply arrives.
            model.getCarOtherInfo(vehicleDetailsBean)
        }

        adapter!!.setOnItemClickListener { adapter, view, position ->
            val vehicleDetailsBean = (adapter.getItem(position) as VehicleDetailsBean)
            MobclickAgent.onEvent(
                activity!!, "BuyingCarFragment", "跳转车辆详情 = ${
                    com.google.gson.Gson().toJson(
                        vehicleDetailsBean
                    )
                }"
            )
            // Both extras are passed as strings through toString(), so the detail screen receives
            // text rather than numbers.
            val intent = Intent(activity!!, VehicleDetailsActivity::class.java)
            intent.putExtra("vehicle_ind", vehicleDetailsBean.ind.toString())
            intent.putExtra("vehicle_saleType", vehicleDetailsBean.saleType.toString())
            startActivity(intent)
        }

        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
            .setOnRefreshListener {
                MobclickAgent.onEvent(activity!!, "BuyingCarFragment", "刷新")
                // Setting page to 1 makes the car_10 branch replace the list instead of appending
                // to it.
                page = 1
                loadData(page)
            }
        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
            .setOnLoadMoreListener {
                MobclickAgent.onEvent(activity!!, "BuyingCarFragment", "加载")
                // No increment happens here: page already points one past the last loaded page,
                // because car_10 adds one after each successful reply. For example, after page 1
                // succeeds, page is 2, so this call asks for page 2.
                loadData(page)
            }
        // Shows the saved city's name, or the default nationwide label when UserProvider holds no
        // city.
        var cityBean = UserProvider.getInstance()?.getCity()
        if (cityBean != null) {
            requireView().findViewById<TextView>(R.id.tv_city).text = cityBean?.name
        } else {
            requireView().findViewById<TextView>(R.id.tv_city).text = "全国"
        }
    }

    /**
     * Sends every filter field positionally, so the argument order must match CarModel.list
     * exactly. The page parameter shadows the field, so callers decide which page is requested.
     */
    fun loadData(page: Int) {
        model.list(
            carBrand,
            carBrands,
            carColor,
            carId,
            carModel,
            carModels,
            carName,
            carSeries,
            carSeriess,
            currentArea,
            currentAreas,
            currentCity,
            currentCitys,
            currentPriceGe,
            currentPriceLt,
            currentPrices,
            currentProvincial,
            currentProvincials,
            dateOfRegistrationGe,
            dateOfRegistrationLt,
            dateOfRegistrations,
            displacementGe,
            displacementLt,
            displacements,
            driveType,
            emissionStandardType,
            fuelType,
            gearboxType,
            ind,
            mileageGe,
            mileageLt,
            mileages,
            page,
            saleType,
            seat,
            seatGe,
            sort,
            customId
        )
    }

    /**
     * Builds fresh panel instances; calling this again would drop the existing ones along with any
     * state they hold.
     */
    private fun initScreeningFragment() {
        sortFragment = SortFragment()
        brandFragment = BrandFragment()
        priceFragment = PriceFragment()
        modelsFragment = ModelsFragment()
        screeningFragment = ScreeningFragment()
    }

    /**
     * Initialises LocationProvider with the host activity before LocationActivity opens; the
     * chosen city comes back later through the CityEvent handler.
     */
    fun setCity() {
        MobclickAgent.onEvent(activity!!, "BuyingCarFragment", "跳转地区选择")
        val instance: LocationProvider = LocationProvider.getInstance()
        instance.init(activity!!)
        startActivity(Intent(activity, LocationActivity::class.java))
    }

    fun search() {
        MobclickAgent.onEvent(activity!!, "BuyingCarFragment", "跳转搜索")
        startActivity(Intent(activity, SearchActivity::class.java))
    }

    /**
     * Tab taps toggle their panel. If this panel is already added, it is closed. If another panel
     * is open, that one is removed and this one replaces it. If nothing is open, this one is
     * simply shown.
     */
    private fun showSort() {
        MobclickAgent.onEvent(activity!!, "BuyingCarFragment", "展示排序")
        // Marks this tab's arrow as open first; if the panel turns out to be closing,
        // removeScreeningFragment resets every arrow with updateOpenState(null).
        updateOpenState(requireView().findViewById(R.id.tv_sort))
        if (!sortFragment!!.isAdded) {
            if (showFragment != null) {
                removeAndShowScreeningFragment(sortFragment!!, "sort")
            } else {
                showScreeningFragment(sortFragment!!, "sort")
            }
        } else {
            removeScreeningFragment(sortFragment!!)
        }
    }

    /**
     * Same toggle as showSort; unlike price, models and screening, the brand panel is not handed a
     * current selection before it opens.
     */
    private fun showBrand() {
        MobclickAgent.onEvent(activity!!, "BuyingCarFragment", "展示品牌")
        updateOpenState(requireView().findViewById(R.id.tv_brand))
        if (!brandFragment!!.isAdded) {
            if (showFragment != null) {
                removeAndShowScreeningFragment(brandFragment!!, "brand")
            } else {
                showScreeningFragment(brandFragment!!, "brand")
            }
        } else {
            removeScreeningFragment(brandFragment!!)
        }
    }

    private fun showPrice() {
        MobclickAgent.onEvent(activity!!, "BuyingCarFragment", "展示价格")
        updateOpenState(requireView().findViewById(R.id.tv_price))
        // Passes the stored price bean so the panel can mark it. The cast gives null when the key
        // is absent or was cleared to null, while any other value type would throw
        // ClassCastException.
        priceFragment!!.setSelectedData(parameterMap["price"] as PriceQueryRulesBean?)
        if (!priceFragment!!.isAdded) {
            if (showFragment != null) {
                removeAndShowScreeningFragment(priceFragment!!, "price")
            } else {
                showScreeningFragment(priceFragment!!, "price")
            }
        } else {
            removeScreeningFragment(priceFragment!!)
        }
    }

    private fun showModels() {
        MobclickAgent.onEvent(activity!!, "BuyingCarFragment", "展示车型")
        updateOpenState(requireView().findViewById(R.id.tv_models))
        // Same as the price step: the panel receives the current ScreeningModelBean, or null when
        // no model filter is set.
        modelsFragment!!.setSelectedData(parameterMap["model"] as ScreeningModelBean?)
        if (!modelsFragment!!.isAdded) {
            if (showFragment != null) {
                removeAndShowScreeningFragment(modelsFragment!!, "models")
            } else {
                showScreeningFragment(modelsFragment!!, "models")
            }
        } else {
            removeScreeningFragment(modelsFragment!!)
        }
    }

    private fun showScreening() {
        MobclickAgent.onEvent(
            activity!!, "BuyingCarFragment", "展示更多筛选"
        )
        updateOpenState(requireView().findViewById(R.id.tv_screening))
        // Only the seven keys handled by the screening panel are copied. A key that was cleared
        // stays present with a null value, while a key never set stays absent.
        val screenMap: HashMap<String, ScreenBean?> = hashMapOf()
        for (item in parameterMap.entries) {
            when (item.key) {
                "displacement", "driveType", "emissionStandardType", "fuelType", "gearboxType", "mileage", "seat" -> {
                    screenMap[item.key] = item.value as ScreenBean?
                }
            }
        }
        screeningFragment!!.setSelectedData(screenMap)
        if (!screeningFragment!!.isAdded) {
            if (showFragment != null) {
                removeAndShowScreeningFragment(screeningFragment!!, "screening")
            } else {
                showScreeningFragment(screeningFragment!!, "screening")
            }
        } else {
            removeScreeningFragment(screeningFragment!!)
        }
    }

    /**
     * Closes a panel: resets all tab arrows, removes the fragment and clears showFragment, so the
     * next tab tap takes the plain show path.
     */
    private fun removeScreeningFragment(basemvvmFragment: BaseMvvmFragment) {
        updateOpenState(null)
        // commitAllowingStateLoss commits even after the host has saved its state, where commit()
        // would throw IllegalStateException; the cost is that this transaction can be lost if the
        // state is later restored.
        childFragmentManager.beginTransaction().remove(basemvvmFragment)
            .addToBackStack(null).commitAllowingStateLoss()
        showFragment = null
    }

    /**
     * replace removes whatever already occupies fl_screening before adding this panel under the
     * given tag.
     */
    private fun showScreeningFragment(basemvvmFragment: BaseMvvmFragment, tag: String) {
        childFragmentManager.beginTransaction()
            .replace(R.id.fl_screening, basemvvmFragment, tag)
            .addToBackStack(null).commitAllowingStateLoss()
        showFragment = basemvvmFragment
    }

    /**
     * Requires showFragment to be non-null, which every caller checks first. It removes the open
     * panel explicitly, then replaces the container's content with the new one in the same
     * transaction.
     */
    private fun removeAndShowScreeningFragment(basemvvmFragment: BaseMvvmFragment, tag: String) {
        childFragmentManager.beginTransaction().remove(showFragment!!)
            .replace(R.id.fl_screening, basemvvmFragment, tag)
            .addToBackStack(null).commitAllowingStateLoss()
        showFragment = basemvvmFragment
    }

    /**
     * Gives the close icon to the tab equal to tv and the open icon to all others; passing null
     * puts the open icon on every tab.
     */
    private fun updateOpenState(tv: TextView?) {
        for (item in screeningViews) {
            val drawable = if (tv == item) {
                resources.getDrawable(R.mipmap.icon_close)
            } else {
                resources.getDrawable(R.mipmap.icon_open)
            }
            // setCompoundDrawables, unlike setCompoundDrawablesWithIntrinsicBounds, draws with the
            // drawable's own bounds, so without this call the icon would have zero size and not
            // appear.
            drawable.setBounds(
                0,
                0,
                drawable.minimumWidth,
                drawable.minimumHeight
            )
            item.setCompoundDrawables(null, null, drawable, null)
        }
    }

    /**
     * Nulls every query field directly, because toRefresh only touches fields whose key is still
     * in parameterMap. After the keys are removed below, no later pass would clear those fields.
     */
    fun reset() {
        // Calling retainAll on the key set removes the matching map entries, so only the custom
        // entry survives; its chip is therefore redrawn by the next toRefresh.
        parameterMap.keys.retainAll(listOf("custom"))
        carBrand = null
        carBrands = null
        carColor = null
        carId = null
        carModel = null
        carModels = null
        carName = null
        carSeries = null
        carSeriess = null
        currentArea = null
        currentAreas = null
        currentCity = null
        currentCitys = null
        currentPriceGe = null
        currentPriceLt = null
        currentPrices = null
        currentProvincial = null
        currentProvincials = null
        dateOfRegistrationGe = null
        dateOfRegistrationLt = null
        dateOfRegistrations = null
        displacementGe = null
        displacementLt = null
        displacements = null
        driveType = null
        emissionStandardType = null
        fuelType = null
        gearboxType = null
        ind = null
        mileageGe = null
        mileageLt = null
        mileages = null
        // Restarting at page 1 keeps the next reply from being appended to results filtered
        // differently.
        page = 1
        saleType = null
        seat = null
        seatGe = null
        // Leaves sort unset; the SortEvent handler assigns the new sort right after calling reset.
        sort = null
        // 自定义参数不移除
    }

    /**
     * Cancels any toast when the fragment becomes hidden; the car_10 branch likewise only shows
     * its count toast while userVisibleHint is true.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isVisibleToUser) {
            Toaster.cancel()
        }
    }

    /**
     * Routes each reply by its type string, and every branch casts data to the shape it expects. A
     * type string with no branch is ignored, while a reply of the wrong shape throws
     * ClassCastException.
     */
    override fun dataListener(data: Any, type: String) {
        super.dataListener(data, type)
        when (type) {
            "systemdata_11" -> {
                // 水印尾缀
                MobclickAgent.onEvent(activity!!, "BuyingCarFragment", "水印尾缀 = ${Gson().toJson(data)}")
                // Only records the payload as an analytics event; neither status branch changes
                // anything.
                val response = data as Response<*>
                when (response.status) {
                    200 -> {
                    }
                    else -> {
                    }
                }
            }
            "city_2" -> {
                // 新的地区定位数据
                MobclickAgent.onEvent(activity!!, "BuyingCarFragment", "新的地区定位数据 = ${Gson().toJson(data)}")
                val response: ListResponse<*> = data as ListResponse<*>
                when (response.status) {
                    200 -> {
                        // Takes mergerName from the second list element, so a successful reply
                        // needs at least two entries.
                        requireView().findViewById<TextView>(R.id.tv_city).text =
                            ((response.data!!) as List<CityBean>)[1].mergerName
                    }
                    else -> {
                    }
                }
            }
            "car_16" -> {
                // 搜车标签数据
                MobclickAgent.onEvent(activity!!, "BuyingCarFragment", "搜车标签数据 = ${Gson().toJson(data)}")
                Logger.e("${Gson().toJson(data)}")
                val response: ListResponse<*> = data as ListResponse<*>
                when (response.status) {
                    200 -> {
                        // Clears the old labels first, so a repeated reply rebuilds the row
                        // instead of duplicating it.
                        requireView().findViewById<LinearLayout>(R.id.ll_label).removeAllViews()
                        for (item in (response.data!!) as List<ColorInfoBean>) {
                            val view = LayoutInflater.from(activity).inflate(
                                R.layout.view_buy_car_label, null
                            )
                            view.findViewById<TextView>(R.id.rtv_label).text = item?.label
                            // Single-choice toggle. Tapping the selected label unhighlights it and
                            // sets saleType to null. Tapping another label moves the highlight and
                            // takes that label's value. Tapping with nothing selected highlights
                            // the tapped label.
                            view.setOnClickListener {
                                if (selectedLabelView != null) {
                                    if (selectedLabelView == view) {
                                        selectedLabelView!!.findViewById<RadiusTextView>(R.id.rtv_label).delegate.setBackgroundColor(
                                            ContextCompat.getColor(activity!!, R.color.color_f5f7fe)
                                        )
                                        selectedLabelView = null
                                        saleType = null
                                    } else {
                                        selectedLabelView!!.findViewById<RadiusTextView>(R.id.rtv_label).delegate.setBackgroundColor(
                                            ContextCompat.getColor(activity!!, R.color.color_f5f7fe)
                                        )
                                        selectedLabelView = view
                                        view.findViewById<RadiusTextView>(R.id.rtv_label).delegate.setBackgroundColor(
                                            ContextCompat.getColor(activity!!, R.color.color_5685fe)
                                        )
                                        // The label's value is converted to Int and sent as
                                        // saleType by the next loadData.
                                        saleType = item.value.toInt()
                                    }
                                } else {
                                    selectedLabelView = view
                                    view.findViewById<RadiusTextView>(R.id.rtv_label).delegate.setBackgroundColor(
                                        ContextCompat.getColor(activity!!, R.color.color_5685fe)
                                    )
                                    saleType = item.value.toInt()
                                }
                                // Starts a refresh so the list reloads from page 1 with the new
                                // saleType; the filter chips are not rebuilt because saleType has
                                // no parameterMap entry.
                                requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                                    .autoRefresh()
                            }
                            requireView().findViewById<LinearLayout>(R.id.ll_label).addView(view)
                        }
                    }
                    else -> {
                    }
                }
            }
            "car_10" -> {
                // 新的车辆数据
                MobclickAgent.onEvent(activity!!, "BuyingCarFragment", "新的车辆数据 = ${Gson().toJson(data)}")
                // Both indicators stop before the status is checked, so a failed request also ends
                // the spinner.
                requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                    .finishRefresh()
                requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                    .finishLoadMore()
                val response: Response<*> = data as Response<*>
                when (response.status) {
                    200 -> {
                        // Page 1 means a fresh query from refresh, filter or label change, so the
                        // adapter contents are replaced rather than extended.
                        if (page == 1) {
                            if (userVisibleHint) {
                                Toaster.showTop("为您找到${((response.data!!) as CarListBean).totalElements}辆车")
                            }
                            vehicleList =
                                ((response.data!!) as CarListBean).content as ArrayList<VehicleDetailsBean>
                            // An empty result clears the adapter and notifies it, which brings up
                            // the empty view set in initView; a non-empty result becomes the
                            // adapter's new list.
                            if (vehicleList.size > 0) {
                                adapter!!.setNewInstance(vehicleList)
                            } else {
                                adapter!!.data.clear()
                                adapter!!.notifyDataSetChanged()
                            }
                            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                                .visibility = View.VISIBLE
                        } else {
                            vehicleList =
                                ((response.data!!) as CarListBean).content as ArrayList<VehicleDetailsBean>
                            adapter!!.addData(vehicleList)
                            // A page shorter than 20 is taken as the last one. For example, with
                            // 45 matching cars, pages 1 and 2 hold 20 each; page 3 returns 5, so
                            // load-more stops. The page-1 path never makes this check.
                            if (((response.data!!) as CarListBean).content.size < 20) {
                                requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                                    .finishLoadMoreWithNoMoreData()
                            }
                        }
                        // Runs only on status 200, so after a failed load-more the next attempt
                        // requests the same page again.
                        page++
                    }
                    else -> {
                        // On any other status the server's message is shown and page is left
                        // unchanged.
                        Toaster.show(response.msg)
                    }
                }
            }
            "systemdata_4" -> {
                val response: ListResponse<*> = data as ListResponse<*>
                when (response.status) {
                    200 -> {
                        Logger.e(response.data.toString())
                        var advertisementBean: AdvertisementBean? = null
                        // Keeps the last advertisement whose type is 1, since each later match
                        // overwrites the earlier one.
                        for (item in response.data!! as List<AdvertisementBean>) {
                            if (item.type == 1) {
                                advertisementBean = item
                            }
                        }
                        // With no type-1 advertisement, no header is added.
                        if (advertisementBean != null) {
                            val advertisementInfoBean: AdvertisementInfoBean =
                                advertisementBean.infoMap!!
                            val imgUrl = advertisementInfoBean.pic
                            val view = LayoutInflater.from(activity).inflate(
                                R.layout.view_advertisement, null
                            )
                            val img = view.findViewById<RadiusImageView>(R.id.img_avdertisement)
                            // Glide.with(this) ties the image request to this fragment's
                            // lifecycle.
                            Glide.with(this).load(imgUrl).into(img)
                            img.setOnClickListener {
                                MobclickAgent.onEvent(
                                    activity!!,
                                    "BuyingCarFragment",
                                    "广告位点击 == ${Gson().toJson(advertisementBean)}"
                                )
                                // Each jumpType opens a different screen: 1 opens maintenance, 2
                                // opens vehicle details, 3 opens modification and 4 opens a web
                                // page. Any other value does nothing.
                                when (advertisementBean!!.infoMap!!.jumpType) {
                                    1 -> {
                                        startActivity(
                                            Intent(
                                                activity, MaintenanceCarActivity::class.java
                                            )
                                        )
                                    }
                                    2 -> {
                                        val intent = Intent(
                                            activity!!, VehicleDetailsActivity::class.java
                                        )
                                        // Only vehicle_ind is passed here; unlike a list-row tap,
                                        // no vehicle_saleType extra is sent.
                                        intent.putExtra(
                                            "vehicle_ind",
                                            advertisementBean!!.infoMap!!.linkId.toString()
                                        )
                                        startActivity(intent)
                                    }
                                    3 -> {
                                        startActivity(
                                            Intent(
                                                activity, ModifiedActivity::class.java
                                            )
                                        )
                                    }
                                    4 -> {
                                        val intent = Intent(activity!!, ShowWebActivity::class.java)
                                        // For jumpType 4, linkId is passed as the page address
                                        // under web_url.
                                        intent.putExtra(
                                            "web_url",
                                            advertisementBean!!.infoMap!!.linkId
                                        )
                                        startActivity(intent)
                                    }
                                    else -> {
                                    }
                                }
                            }
                            // Inserts the banner at header index 0 and scrolls to the top so it is
                            // visible.
                            adapter!!.addHeaderView(view, 0)
                            requireView().findViewById<RecyclerView>(R.id.rv_car_list).scrollToPosition(0)
                        }
                    }
                    else -> {
                    }
                }
            }
            "car_17" -> {
                // 新的车辆其它信息
                MobclickAgent.onEvent(activity!!, "BuyingCarFragment", "咨询弹框数据 = ${Gson().toJson(data)}")
                Logger.e("${Gson().toJson(data)}")
                val response: Response<*> = data as Response<*>
                when (response.status) {
                    200 -> {
                        // Each builder step is dereferenced with !!. The finished dialog is the
                        // receiver of with, and show() is called on it.
                        with(ConsultingDialog(activity!!).builder()!!.setCancelable(true)!!
                            .setCanceledOnTouchOutside(true)!!
                            .setData_2(response.data!! as CarOtherInfoBean)!!.setEvent(object :
                                ConsultingDialog.SelectorListener {
                                override fun consulting(phone: String?) {
                                    MobclickAgent.onEvent(
                                        activity!!,
                                        "BuyingCarFragment",
                                        "咨询弹框 打电话 = $phone"
                                    )
                                    // ACTION_CALL dials immediately and needs CALL_PHONE at
                                    // runtime, so the call starts only when every requested
                                    // permission is granted; otherwise a toast asks the user to
                                    // enable it manually.
                                    XXPermissions.with(activity)
                                        .permission("android.permission.CALL_PHONE")
                                        .request(OnPermissionCallback { permissions, all ->
                                            if (all) {
                                                val intent =
                                                    Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone"))
                                                startActivity(intent)
                                            } else {
                                                Toaster.show("获取权限失败,请去手动打开")
                                            }
                                        })
                                }

                                override fun reservation() {
                                    MobclickAgent.onEvent(
                                        activity!!,
                                        "BuyingCarFragment",
                                        "咨询弹框 抢先预约"
                                    )
                                    val intent = Intent(
                                        activity!!,
                                        ContractConsultingActivity::class.java
                                    )
                                    // The reply captured from this branch is sent as JSON under
                                    // data_info, so the booking screen gets the same
                                    // CarOtherInfoBean the dialog shows.
                                    intent.putExtra("data_info", Gson().toJson(response.data))
                                    activity!!.startActivity(intent)
                                }

                                override fun agreement() {
                                    MobclickAgent.onEvent(
                                        activity!!,
                                        "BuyingCarFragment",
                                        "用户协议"
                                    )
                                    startActivity(
                                        Intent(activity!!, UserAgreementActivity::class.java)
                                    )
                                }
                            })!!) {
                            show()
                        }
                    }
                    else -> {
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Closes any open panel, then calls reset before assigning the new sort. The order matters
     * because reset nulls sort; choosing a sort therefore drops every filter except the custom
     * entry.
     */
    @Subscribe
    fun sort(sortEvent: SortEvent) {
        if (showFragment != null) {
            removeScreeningFragment(showFragment!!)
        }
        reset()
        sort = sortEvent.sort
        MobclickAgent.onEvent(
            activity!!,
            "BuyingCarFragment",
            "获取新的排序 = $sortEvent"
        )
        toRefresh()
    }

    @Subscribe
    fun price(priceEvent: PriceEvent) {
        if (showFragment != null) {
            removeScreeningFragment(showFragment!!)
        }
        // When state is true, every existing entry is set to null rather than removed. Keeping the
        // keys lets toRefresh reach their null branches and clear the matching fields. customId is
        // nulled here too, although the custom entry itself becomes null through the same loop.
        if (priceEvent.state) {
            for (item in parameterMap.entries) {
                item.setValue(null)
            }
            customId = null
        }
        // The new price bean is stored after any clearing, so it survives the reset.
        parameterMap["price"] = priceEvent.currentPriceBean
        MobclickAgent.onEvent(
            activity!!,
            "BuyingCarFragment",
            "获取价格列表 = ${Gson().toJson(priceEvent)}"
        )
        toRefresh()
    }

    @Subscribe
    fun models(modelsEvent: ModelsEvent) {
        if (showFragment != null) {
            removeScreeningFragment(showFragment!!)
        }
        // Same clearing rule as the price handler; the selected model is wrapped in a
        // ScreeningModelBean, so toRefresh and showModels read a single shape.
        if (modelsEvent.state) {
            for (item in parameterMap.entries) {
                item.setValue(null)
            }
            customId = null
        }
        val screeningModelBean = ScreeningModelBean(modelsEvent.modelsId, modelsEvent.modelsName)
        parameterMap["model"] = screeningModelBean
        MobclickAgent.onEvent(
            activity!!,
            "BuyingCarFragment",
            "获取车型列表 = ${Gson().toJson(modelsEvent)}"
        )
        toRefresh()
    }

    @Subscribe
    fun brand(brandEvent: BrandEvent) {
        if (showFragment != null) {
            removeScreeningFragment(showFragment!!)
        }
        if (brandEvent.state) {
            for (item in parameterMap.entries) {
                item.setValue(null)
            }
            customId = null
        }
        // Both branches end with the event's brand stored, null included, so a missing brand
        // reaches toRefresh's null branch and clears carBrand. Series follows the same pattern.
        if (brandEvent.brand != null) {
            parameterMap["brand"] = brandEvent.brand
        } else {
            parameterMap["brand"] = null
        }
        if (brandEvent.series != null) {
            parameterMap["series"] = brandEvent.series
        } else {
            parameterMap["series"] = null
        }
        MobclickAgent.onEvent(
            activity!!,
            "BuyingCarFragment",
            "获取品牌列表 = ${Gson().toJson(brandEvent)}"
        )
        toRefresh()
    }

    @Subscribe
    fun screen(screenEvent: ScreenEvent) {
        if (showFragment != null) {
            removeScreeningFragment(showFragment!!)
        }
        // Merges the panel's entries into parameterMap, overwriting the same keys and leaving all
        // other filters untouched. The event's map must be non-null.
        for (item in screenEvent.parameterMap!!.entries) {
            parameterMap[item.key] = item.value
        }
        MobclickAgent.onEvent(
            activity!!,
            "BuyingCarFragment",
            "获取更多筛选列表 = ${Gson().toJson(screenEvent)}"
        )
        toRefresh()
    }

    /**
     * Clears every existing filter value, including a previous custom entry, before storing the
     * new one; unlike the other handlers, this one does not close an open panel.
     */
    @Subscribe
    fun custom(customCarEvent: CustomCarEvent) {
        for (item in parameterMap.entries) {
            item.setValue(null)
        }
        // Stored as id, then the separator ",_," then name. For example, id 12 with name Foo
        // becomes 12,_,Foo, which toRefresh splits back into customId 12 and the chip text Foo.
        parameterMap["custom"] = "${customCarEvent.id},_,${customCarEvent.name}"
        toRefresh()
    }

    /**
     * Makes parameterMap the source of truth. The chip row is rebuilt from scratch, and for each
     * key present, a non-null value sets its query fields and adds a chip, while a null value
     * nulls those fields. Each chip's tap nulls its own key and runs this method again. The method
     * ends by starting a refresh.
     */
    private fun toRefresh() {
        requireView().findViewById<LinearLayout>(R.id.ll_screen_label).removeAllViews()
        // parameterMap is a HashMap, so chips appear in hash order rather than in the order the
        // filters were chosen.
        for (item in parameterMap.entries) {
            when (item.key) {
                "brand" -> {
                    if (item.value != null) {
                        val carBrandBean: CarBrandBean = item.value as CarBrandBean
                        // The id goes through its text form before toInt, so it must print as a
                        // plain integer.
                        carBrand = carBrandBean.id.toString().toInt()
                        val view = LayoutInflater.from(activity).inflate(
                            R.layout.view_buy_car_screen_label, null
                        )
                        view.findViewById<TextView>(R.id.rtv_label).text = carBrandBean.brand
                        view.setOnClickListener {
                            parameterMap["brand"] = null
                            // Removing a brand also clears the series, but only if a series key
                            // already exists, so no new entry is created just to hold null.
                            if (parameterMap.containsKey("series")) {
                                parameterMap["series"] = null
                            }
                            toRefresh()
                        }
                        requireView().findViewById<LinearLayout>(R.id.ll_screen_label).addView(view)
                    } else {
                        carBrand = null
                    }
                }
                "series" -> {
                    if (item.value != null) {
                        val carSeriesBean: CarSeriesBean = item.value as CarSeriesBean
                        carSeries = carSeriesBean.id
                        val view = LayoutInflater.from(activity).inflate(
                            R.layout.view_buy_car_screen_label, null
                        )
                        view.findViewById<TextView>(R.id.rtv_label).text = carSeriesBean.series
                        view.setOnClickListener {
                            parameterMap["series"] = null
                            toRefresh()
                        }
                        requireView().findViewById<LinearLayout>(R.id.ll_screen_label).addView(view)
                    } else {
                        carSeries = null
                    }
                }
                "model" -> {
                    if (item.value != null) {
                        val screeningModelBean: ScreeningModelBean =
                            item.value as ScreeningModelBean
                        carModel = screeningModelBean.id
                        val view = LayoutInflater.from(activity).inflate(
                            R.layout.view_buy_car_screen_label, null
                        )
                        view.findViewById<TextView>(R.id.rtv_label).text = screeningModelBean.model
                        view.setOnClickListener {
                            parameterMap["model"] = null
                            toRefresh()
                        }
                        requireView().findViewById<LinearLayout>(R.id.ll_screen_label).addView(view)
                    } else {
                        carModel = null
                    }
                }
                "emissionStandardType" -> {
                    if (item.value != null) {
                        val screenBean: ScreenBean = item.value as ScreenBean
                        // Each screen filter keeps its rules as a JSON string in queryRules; it is
                        // parsed on every pass, and only the field belonging to this key is used.
                        val queryRules = Gson().fromJson(
                            screenBean.queryRules,
                            ScreenQueryRulesBean::class.java
                        )
                        emissionStandardType = queryRules.emissionStandardType
                        val view = LayoutInflater.from(activity).inflate(
                            R.layout.view_buy_car_screen_label, null
                        )
                        view.findViewById<TextView>(R.id.rtv_label).text = screenBean.label
                        view.setOnClickListener {
                            parameterMap["emissionStandardType"] = null
                            toRefresh()
                        }
                        requireView().findViewById<LinearLayout>(R.id.ll_screen_label).addView(view)
                    } else {
                        emissionStandardType = null
                    }
                }
                "driveType" -> {
                    if (item.value != null) {
                        val screenBean: ScreenBean = item.value as ScreenBean
                        val queryRules = Gson().fromJson(
                            screenBean.queryRules,
                            ScreenQueryRulesBean::class.java
                        )
                        driveType = queryRules.driveType
                        val view = LayoutInflater.from(activity).inflate(
                            R.layout.view_buy_car_screen_label, null
                        )
                        view.findViewById<TextView>(R.id.rtv_label).text = screenBean.label
                        view.setOnClickListener {
                            parameterMap["driveType"] = null
                            toRefresh()
                        }
                        requireView().findViewById<LinearLayout>(R.id.ll_screen_label).addView(view)
                    } else {
                        driveType = null
                    }
                }
                "fuelType" -> {
                    if (item.value != null) {
                        val screenBean: ScreenBean = item.value as ScreenBean
                        val queryRules = Gson().fromJson(
                            screenBean.queryRules,
                            ScreenQueryRulesBean::class.java
                        )
                        fuelType = queryRules.fuelType
                        val view = LayoutInflater.from(activity).inflate(
                            R.layout.view_buy_car_screen_label, null
                        )
                        view.findViewById<TextView>(R.id.rtv_label).text = screenBean.label
                        view.setOnClickListener {
                            parameterMap["fuelType"] = null
                            toRefresh()
                        }
                        requireView().findViewById<LinearLayout>(R.id.ll_screen_label).addView(view)
                    } else {
                        fuelType = null
                    }
                }

                "displacement" -> {
                    if (item.value != null) {
                        val screenBean: ScreenBean = item.value as ScreenBean
                        val queryRules = Gson().fromJson(
                            screenBean.queryRules,
                            ScreenQueryRulesBean::class.java
                        )
                        // Displacement may be a lower bound, an upper bound or a multi-select
                        // list; all three are copied, so the query carries whichever the rules
                        // define.
                        displacementGe = queryRules.displacementGe
                        displacementLt = queryRules.displacementLt
                        displacements = queryRules.displacements as Array<Number?>?

                        val view = LayoutInflater.from(activity).inflate(
                            R.layout.view_buy_car_screen_label, null
                        )
                        view.findViewById<TextView>(R.id.rtv_label).text = screenBean.label
                        view.setOnClickListener {
                            parameterMap["displacement"] = null
                            toRefresh()
                        }
                        requireView().findViewById<LinearLayout>(R.id.ll_screen_label).addView(view)
                    } else {
                        displacementGe = null
                        displacementLt = null
                        displacements = null
                    }
                }
                "gearboxType" -> {
                    if (item.value != null) {
                        val screenBean: ScreenBean = item.value as ScreenBean
                        val queryRules = Gson().fromJson(
                            screenBean.queryRules,
                            ScreenQueryRulesBean::class.java
                        )
                        gearboxType = queryRules.gearboxType

                        val view = LayoutInflater.from(activity).inflate(
                            R.layout.view_buy_car_screen_label, null
                        )
                        view.findViewById<TextView>(R.id.rtv_label).text = screenBean.label
                        view.setOnClickListener {
                            parameterMap["gearboxType"] = null
                            toRefresh()
                        }
                        requireView().findViewById<LinearLayout>(R.id.ll_screen_label).addView(view)
                    } else {
                        gearboxType = null
                    }
                }
                "mileage" -> {
                    if (item.value != null) {
                        val screenBean: ScreenBean = item.value as ScreenBean
                        val queryRules = Gson().fromJson(
                            screenBean.queryRules,
                            ScreenQueryRulesBean::class.java
                        )
                        mileageGe = queryRules.mileageGe
                        mileageLt = queryRules.mileageLt
                        // The mileage list is cast to Array<Number?> so it matches the mileages
                        // field passed to loadData.
                        mileages = queryRules.mileages as Array<Number?>?

                        val view = LayoutInflater.from(activity).inflate(
                            R.layout.view_buy_car_screen_label, null
                        )
                        view.findViewById<TextView>(R.id.rtv_label).text = screenBean.label
                        view.setOnClickListener {
                            parameterMap["mileage"] = null
                            toRefresh()
                        }
                        requireView().findViewById<LinearLayout>(R.id.ll_screen_label).addView(view)
                    } else {
                        mileageGe = null
                        mileageLt = null
                        mileages = null
                    }
                }
                "seat" -> {
                    if (item.value != null) {
                        val screenBean: ScreenBean = item.value as ScreenBean
                        val queryRules = Gson().fromJson(
                            screenBean.queryRules,
                            ScreenQueryRulesBean::class.java
                        )
                        // Seat rules can give an exact count, a minimum, or both; both fields are
                        // copied as they are.
                        seat = queryRules.seat
                        seatGe = queryRules.seatGe

                        val view = LayoutInflater.from(activity).inflate(
                            R.layout.view_buy_car_screen_label, null
                        )
                        view.findViewById<TextView>(R.id.rtv_label).text = screenBean.label
                        view.setOnClickListener {
                            parameterMap["seat"] = null
                            toRefresh()
                        }
                        requireView().findViewById<LinearLayout>(R.id.ll_screen_label).addView(view)
                    } else {
                        seat = null
                        seatGe = null
                    }
                }
                "price" -> {
                    if (item.value != null) {
                        val priceQueryRulesBean: PriceQueryRulesBean =
                            item.value as PriceQueryRulesBean
                        currentPriceGe = priceQueryRulesBean.currentPriceGe
                        currentPriceLt = priceQueryRulesBean.currentPriceLt
                        currentPrices = priceQueryRulesBean.currentPrices as Array<Number?>?
                        val view = LayoutInflater.from(activity).inflate(
                            R.layout.view_buy_car_screen_label, null
                        )
                        // The label depends on which price fields are set. Only a lower bound of
                        // 10 gives 10万以上; only an upper bound of 20 gives 20万以下; both give
                        // 10万~20万.
                        if (currentPriceGe != null && currentPriceLt == null && currentPrices == null) {
                            // 大于多少多少价格以上
                            view.findViewById<TextView>(R.id.rtv_label).text =
                                "${currentPriceGe}万以上"
                        } else if (currentPriceGe == null && currentPriceLt != null && currentPrices == null) {
                            // 小于多少多少价格以下
                            view.findViewById<TextView>(R.id.rtv_label).text =
                                "${currentPriceLt}万以下"
                        } else if (currentPriceGe != null && currentPriceLt != null && currentPrices == null) {
                            // 大于多少小于多少的价格区间
                            view.findViewById<TextView>(R.id.rtv_label).text =
                                "${currentPriceGe}万~${currentPriceLt}万"
                        } else if (currentPriceGe == null && currentPriceLt == null && currentPrices != null) {
                            // 多选的价格
                            if (currentPrices!!.size == 2) {
                                view.findViewById<TextView>(R.id.rtv_label).text =
                                    "${currentPrices!![0]}万~${currentPrices!![1]}万"
                            }
                        }
                        view.setOnClickListener {
                            parameterMap["price"] = null
                            toRefresh()
                        }
                        requireView().findViewById<LinearLayout>(R.id.ll_screen_label).addView(view)
                    } else {
                        currentPriceGe = null
                        currentPriceLt = null
                        currentPrices = null
                    }
                }
                "custom" -> {
                    if (item.value != null) {
                        // 格式为 id,_,名称
                        val customValue: String = item.value as String
                        // Index 0 of the split is the id and index 1 the name, so the stored text
                        // must contain the separator; a name that itself contains it would be cut
                        // at its first occurrence.
                        customId = customValue.split(",_,")[0]
                        val view = LayoutInflater.from(activity).inflate(
                            R.layout.view_buy_car_screen_label, null
                        )
                        view.findViewById<TextView>(R.id.rtv_label).text =
                            customValue.split(",_,")[1]
                        view.setOnClickListener {
                            parameterMap["custom"] = null
                            toRefresh()
                        }
                        requireView().findViewById<LinearLayout>(R.id.ll_screen_label).addView(view)
                    } else {
                        customId = null
                    }
                }
            }
        }
        // The chip row is shown only while at least one chip exists. Its clear-all button nulls
        // every entry, custom included, and redraws; the listener is simply set again on each
        // pass.
        if (requireView().findViewById<LinearLayout>(R.id.ll_screen_label).childCount > 0) {
            requireView().findViewById<RelativeLayout>(R.id.rl_screen_label).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_cancel_screen_label).setOnClickListener {
                for (item in parameterMap.entries) {
                    item.setValue(null)
                }
                toRefresh()
            }
        } else {
            requireView().findViewById<RelativeLayout>(R.id.rl_screen_label).visibility = View.GONE
        }
        // autoRefresh triggers the refresh listener from initView, which sets page to 1 and calls
        // loadData with the fields just updated.
        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).autoRefresh()
    }

    /**
     * Only closes an open panel; filters and the list are left as they are.
     */
    @Subscribe
    fun clear(clearEvent: ClearEvent) {
        if (showFragment != null) {
            removeScreeningFragment(showFragment!!)
        }
    }

    /**
     * Re-initialises LocationProvider, then shows the city stored in UserProvider, or the default
     * nationwide label when none is stored.
     */
    @Subscribe
    fun city(cityEvent: CityEvent) {
        val instance: LocationProvider = LocationProvider.getInstance()
        instance.init(activity!!)
        var cityBean = UserProvider.getInstance()?.getCity()
        if (cityBean == null) {
            requireView().findViewById<TextView>(R.id.tv_city).text = "全国"
        } else {
            requireView().findViewById<TextView>(R.id.tv_city).text = cityBean?.name
            MobclickAgent.onEvent(activity!!, "HomeFragment", "已经有城市定位")
        }
    }
}
