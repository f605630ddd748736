/*
 * Shows a paged, filterable vehicle list in one of three modes picked by the "type" extra: 0 and 2
 * load through CarModel, and any other value loads through NewCarModel. Requests go out through
 * those model objects. Replies come back later through dataListener under a string key, and each
 * reply fills or extends the CarAdapter list and moves the page counter forward. Five header tabs
 * open and close filter fragments in one container. Those fragments report choices as EventBus
 * events, and each handler closes the panel, clears every filter field through reset, sets the
 * chosen fields and calls autoRefresh, which reloads from page 1. bindingLayout must run before
 * initView and initData, because it sets type and creates the models they depend on.
 */
package com.calrevo.app.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.sybeto.app_base.ui.BaseMvvmActivity
import com.sybeto.app_base.ui.BaseMvvmFragment
import com.sybeto.app_base.view.radiu.RadiusImageView
import com.sybeto.data_base.utlis.Toaster
import com.orhanobut.logger.Logger
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.umeng.analytics.MobclickAgent
import com.calrevo.app.R
import com.calrevo.app.activity.main.fragment.buyingcar.adapter.CarAdapter
import com.calrevo.app.activity.main.fragment.buyingcar.screening.SortFragment
import com.calrevo.app.activity.main.fragment.buyingcar.screening.brand.BrandFragment
import com.calrevo.app.activity.main.fragment.buyingcar.screening.models.ModelsFragment
import com.calrevo.app.activity.main.fragment.buyingcar.screening.price.PriceFragment
import com.calrevo.app.activity.main.fragment.buyingcar.screening.screen.ScreeningFragment
import com.calrevo.app.activity.search.SearchActivity
import com.calrevo.app.activity.vehicledetails.VehicleDetailsActivity
import com.calrevo.app.databinding.ActivityNewCarBinding
import com.calrevo.app.event.BrandEvent
import com.calrevo.app.event.ClearEvent
import com.calrevo.app.event.ModelsEvent
import com.calrevo.app.event.PriceEvent
import com.calrevo.app.event.ScreenEvent
import com.calrevo.app.event.SortEvent
import com.calrevo.app.http.bean.AdvertisementBean
import com.calrevo.app.http.bean.CarListBean
import com.calrevo.app.http.bean.ScreenQueryRulesBean
import com.calrevo.app.http.bean.VehicleDetailsBean
import com.calrevo.app.http.bean.base.ListResponse
import com.calrevo.app.http.bean.base.PagerListBean
import com.calrevo.app.http.bean.base.Response
import com.calrevo.app.model.CarModel
import com.calrevo.app.model.CityModel
import com.calrevo.app.model.NewCarModel
import com.calrevo.app.model.SystemDataModel
import org.greenrobot.eventbus.Subscribe

/**
 * SetTextI18n covers the hard-coded titles set in bindingLayout, and UseCompatLoadingForDrawables
 * covers the resources.getDrawable calls in updateOpenState.
 */
@SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
class NewCarActivity : BaseMvvmActivity() {
    /**
     * Created by setContentView in bindingLayout, which also hands this activity to the layout as
     * its variable.
     */
    private lateinit var databind: ActivityNewCarBinding
    /**
     * Initialized only when type is 0 or 2, so any other mode must go through newModel; reading
     * this property there would throw UninitializedPropertyAccessException.
     */
    private lateinit var model: CarModel

    // 搜索或车系或品牌id，不需要时不填写
    private var carId: String? = null

    // 车价上限
    private var currentPriceLt: Number? = null

    // 二手车1，新车/限时特惠2，默认查询全部
    private var saleType: Int? = null

    // 车系id
    private var carSeries: Int? = null

    // 品牌id
    private var carBrand: Int? = null

    // 车牌所在省id
    private var currentProvincial: Int? = null

    // 变速器类型(手动|自动0|自动1|手自一体|双离合)
    private var gearboxType: Int? = null

    // 上牌日期上限
    private var dateOfRegistrationLt: String? = null

    // 颜色id
    private var carColor: Int? = null

    // 页面类型：0二手车，2限时特惠，其他为新车
    private var type: Int = 0

    /**
     * Passed as a filter to both list calls and cleared by reset; no handler shown here assigns it
     * a value.
     */
    private var ind: String? = null

    // 车价下限
    private var currentPriceGe: Number? = null

    // 动力形式(内燃机|纯电动|其他)
    private var fuelType: Int? = null

    // 区县ids
    private var currentAreas: Array<Int?>? = null

    // 上牌日期下限
    private var dateOfRegistrationGe: String? = null

    // 排放标准
    private var emissionStandardType: Int? = null

    // 城市id
    private var currentCity: Int? = null

    // 里程下限
    private var mileageGe: Number? = null

    // 车价(车商)/减折价(个人)范围
    private var currentPrices: Array<Number?>? = null

    // 品牌ids
    private var carBrands: Array<Int?>? = null

    // 上牌日期范围
    private var dateOfRegistrations: Array<String?>? = null

    // 排量下限
    private var displacementGe: Number? = null

    // 座位数下限
    private var seatGe: Int? = null

    // 里程(新车/降价车)范围
    private var mileages: Array<Number?>? = null

    // 区县id
    private var currentArea: Int? = null

    // 城市ids
    private var currentCitys: Array<Int?>? = null

    // 车型ids
    private var carModels: Array<Int?>? = null

    // 省级行政区ids
    private var currentProvincials: Array<Int?>? = null

    // 排量上限
    private var displacementLt: Number? = null

    //    排汽量(新车)范围
    private var displacements: Array<Number?>? = null

    // 搜索或车系或品牌名称，不需要时不填写
    private var carName: String? = null

    // 驱动方式
    private var driveType: Int? = null

    // 里程上限
    private var mileageLt: Number? = null

    // 车系ids
    private var carSeriess: Array<Int?>? = null

    // 车型id
    private var carModel: Int? = null

    // 座位数
    private var seat: Int? = null

    // 排序,字段|正负号
    private var sort: String? = null

    /**
     * The counterpart of model, initialized only when type is neither 0 nor 2.
     */
    private lateinit var newModel: NewCarModel
    /**
     * Created in initView; the !! uses in dataListener rely on initView having run before any
     * reply arrives.
     */
    private var adapter: CarAdapter? = null

    // 车辆详情集合
    private var vehicleList: ArrayList<VehicleDetailsBean> = ArrayList()

    // 车辆页数
    private var page = 1

    /**
     * Each panel is created once in initScreeningFragment and the same instance is added and
     * removed every time its tab is tapped.
     */
    private var brandFragment: BrandFragment? = null
    private var sortFragment: SortFragment? = null
    private var priceFragment: PriceFragment? = null
    private var modelsFragment: ModelsFragment? = null
    private var screeningFragment: ScreeningFragment? = null
    /**
     * The panel currently in fl_screening, or null when none is open;
     * removeAndShowScreeningFragment dereferences it, so the show methods call that path only when
     * it is non-null.
     */
    private var showFragment: BaseMvvmFragment? = null
    /**
     * The five tab labels in the order initView adds them; updateOpenState walks this list to set
     * each tab's arrow icon.
     */
    private val screeningViews = ArrayList<TextView>()

    private var cityModel: CityModel? = null
    /**
     * Fetches the advertisement list, whose reply arrives in dataListener under "systemdata_4".
     */
    private lateinit var systemModel: SystemDataModel
    override fun bindingLayout() {
        databind = DataBindingUtil.setContentView(this, R.layout.activity_new_car)
        // A missing extra falls back to 0, so opening the screen without it shows the used-car
        // mode.
        type = intent.getIntExtra("type", 0)
        cityModel = CityModel(this)
        systemModel = SystemDataModel(this)
        databind.activity = this

        // 0二手车，2限时特惠，其他为新车
        when (type) {
            // Modes 0 and 2 share CarModel and differ only in the title here and in the saleType
            // that loadData forces for 2.
            0, 2 -> {
                if (type == 0) {
                    findViewById<TextView>(R.id.tv_title).setText("二手车")
                } else {
                    findViewById<TextView>(R.id.tv_title).setText("限时特惠")
                }
                model = CarModel(this)
            }

            else -> {
                // Every type other than 0 and 2, for example 1 or 5, lands here.
                findViewById<TextView>(R.id.tv_title).setText("新车")
                newModel = NewCarModel(this)
            }
        }
    }

    /**
     * The parameter type shadows the field of the same name, so the page mode has to be read as
     * this.type inside this method.
     */
    override fun dataListener(data: Any, type: String) {
        super.dataListener(data, type)
        when (type) {
            "systemdata_4" -> {
                // 广告列表
                data as ListResponse<AdvertisementBean>
                // Every ad is scanned and the last one whose type matches is kept: type 2 in
                // flash-sale mode, type 1 in any other mode. With ads of types [1 A, 2 B, 1 C] in
                // used-car mode, C is kept; if none match, no header is added.
                if (data.status == 200) {
                    Logger.e("${data.data}")
                    var advertisement: AdvertisementBean? = null
                    for (ad in data.data!!) {
                        if (this.type == 2) {
                            if (ad!!.type == 2) advertisement = ad
                        } else {
                            if (ad!!.type == 1) advertisement = ad
                        }
                    }
                    if (advertisement != null) {
                        // Assumes the chosen ad always carries infoMap; its pic value is handed to
                        // Glide as the image source.
                        val logo = advertisement.infoMap!!.pic
                        val advertisementView =
                            LayoutInflater.from(this).inflate(R.layout.view_advertisement, null)
                        val bannerAdImageView =
                            advertisementView.findViewById<RadiusImageView>(R.id.ad_car_image_view)
                        Glide.with(this@NewCarActivity).load(logo).into(bannerAdImageView)
                        // Only jumpType 1, 2 and 3 open a screen; any other value makes a tap do
                        // nothing.
                        bannerAdImageView.setOnClickListener { v: View? ->
                            val infoBean = advertisement!!.infoMap!!
                            when (infoBean.jumpType) {
                                1 -> {
                                    // 一键保养
                                    val intent1 =
                                        Intent(this, MaintenanceCarActivity::class.java)
                                    startActivity(intent1)
                                }

                                2 -> {
                                    // 车辆详情
                                    val intent2 =
                                        Intent(this, VehicleDetailsActivity::class.java)
                                    // linkId is sent as a string under "vehicle_ind", the same key
                                    // the list item click uses for the vehicle identifier.
                                    intent2.putExtra("vehicle_ind", infoBean.linkId.toString())
                                    startActivity(intent2)
                                }

                                3 -> {
                                    // 车辆改装
                                    val intent3 = Intent(this, ModifiedActivity::class.java)
                                    startActivity(intent3)
                                }
                            }
                        }
                        // The banner is inserted as the first header, and the list is scrolled
                        // back to the top so the newly added banner is in view.
                        adapter!!.addHeaderView(advertisementView, 0)
                        findViewById<RecyclerView>(R.id.rv_car_list).scrollToPosition(0)
                    }
                }
            }

            "car_10" -> {
                // 查询车辆
                MobclickAgent.onEvent(
                    this,
                    "NewCarActivity",
                    "新的车辆数据 = " + Gson().toJson(data)
                )
                // Both pull-to-refresh and load-more lead to this reply, so both indicators are
                // stopped, whichever one started the request.
                findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh()
                findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore()
                data as Response<CarListBean>
                // Only status 200 advances page; any other status shows data.msg and leaves page
                // unchanged, so the next load-more asks for the same page again.
                if (data.status == 200) {
                    // Page 1 replaces the rows. An empty first page clears the adapter's data
                    // directly and notifies it, so the empty view shows instead of stale rows.
                    if (page == 1) {
                        vehicleList = data.data!!.content
                        if (vehicleList.size > 0) adapter!!.setNewInstance(vehicleList)
                        else {
                            adapter!!.data.clear()
                            adapter!!.notifyDataSetChanged()
                        }
                        // The refresh container is made visible once the first page has been
                        // answered.
                        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).visibility =
                            View.VISIBLE
                    } else {
                        vehicleList = data.data!!.content
                        adapter!!.addData(vehicleList)
                        // On pages after the first, a reply with fewer than 20 rows is treated as
                        // the last; for example, 13 rows stops further load-more. The first page
                        // skips this check.
                        if (data.data!!.content.size < 20) findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMoreWithNoMoreData()
                    }
                    // 请求成功增加页数
                    page += 1
                } else Toaster.show(data.msg)
            }

            "new_car_3" -> {
                // Handles the new-car mode's reply in the same way as "car_10", except that the
                // payload is a PagerListBean of VehicleDetailsBean.
                MobclickAgent.onEvent(
                    this,
                    "NewCarActivity",
                    "新的车辆数据 = " + Gson().toJson(data)
                )
                findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh()
                findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore()
                data as Response<PagerListBean<VehicleDetailsBean>>
                if (data.status == 200) {
                    if (page == 1) {
                        vehicleList = data.data!!.content
                        if (vehicleList.size > 0) adapter!!.setNewInstance(vehicleList)
                        else {
                            adapter!!.data.clear()
                            adapter!!.notifyDataSetChanged()
                        }
                        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).visibility =
                            View.VISIBLE
                    } else {
                        vehicleList = data.data!!.content
                        adapter!!.addData(vehicleList)
                        if (data.data!!.content.size < 20) findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMoreWithNoMoreData()
                    }
                    // 请求成功增加页数
                    page += 1
                } else Toaster.show(data.msg)
            }

            "systemdata_11" -> {
                // 车辆水印尾缀
                MobclickAgent.onEvent(
                    this,
                    "NewCarActivity",
                    "水印尾缀 = " + Gson().toJson(data)
                )
                data as Response<String>
                if (data.status == 200) {
                }
            }
        }
    }

    /**
     * initScreeningFragment runs before the tab listeners are set, so the !! dereferences in the
     * show methods find their fragments.
     */
    override fun initView() {
        screeningViews.add(findViewById(R.id.tv_sort))
        screeningViews.add(findViewById(R.id.tv_brand))
        screeningViews.add(findViewById(R.id.tv_price))
        screeningViews.add(findViewById(R.id.tv_models))
        screeningViews.add(findViewById(R.id.tv_screening))

        // 初始化筛选 Fragment
        initScreeningFragment()
        // 排序
        findViewById<TextView>(R.id.tv_sort).setOnClickListener { showSort() }
        // 品牌
        findViewById<TextView>(R.id.tv_brand).setOnClickListener { showBrand() }
        // 价格
        findViewById<TextView>(R.id.tv_price).setOnClickListener { showPrice() }
        // 车型
        findViewById<TextView>(R.id.tv_models).setOnClickListener { showModels() }
        // 更多筛选
        findViewById<TextView>(R.id.tv_screening).setOnClickListener { showScreening() }
        // New-car mode uses CarAdapter(1) and hides the more-filters tab, so ScreenEvent filtering
        // is reachable only from the used-car and flash-sale modes.
        if (type == 0 || type == 2) {
            // 初始化适配器
            adapter = CarAdapter()
        } else {
            // 初始化适配器
            adapter = CarAdapter(1)
            findViewById<TextView>(R.id.tv_screening).visibility = View.GONE
        }
        // 设置缺省布局
        val emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty_data, null)
        // The adapter shows this view whenever it holds no rows, including after an empty first
        // page.
        adapter!!.setEmptyView(emptyView)
        // 设置列表样式
        findViewById<RecyclerView>(R.id.rv_car_list).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_car_list).adapter = adapter
        // 设置列表按钮事件
        adapter!!.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View, position: Int ->
            val vehicleDetailsBean = adapter.getItem(position) as VehicleDetailsBean
            MobclickAgent.onEvent(
                this,
                "NewCarActivity",
                "跳转车辆详情 = " + Gson().toJson(vehicleDetailsBean)
            )
            // Used-car and flash-sale rows pass ind as "vehicle_ind" with "vehicle_type" 0.
            // New-car rows pass id with "vehicle_type" 1. Both pass saleType as a string.
            val intent =
                Intent(this@NewCarActivity, VehicleDetailsActivity::class.java)
            if (type == 0 || type == 2) {
                intent.putExtra("vehicle_ind", vehicleDetailsBean.ind.toString())
                intent.putExtra(
                    "vehicle_saleType",
                    vehicleDetailsBean.saleType.toString()
                )
                intent.putExtra("vehicle_type", 0)
            } else {
                intent.putExtra("vehicle_ind", vehicleDetailsBean.id.toString())
                intent.putExtra(
                    "vehicle_saleType",
                    vehicleDetailsBean.saleType.toString()
                )
                intent.putExtra("vehicle_type", 1)
            }
            startActivity(intent)
        }


        // 刷新
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener {
            // Event handlers call autoRefresh, which runs this listener, so every filter change
            // reloads starting from page 1.
            MobclickAgent.onEvent(this, "NewCarActivity", "刷新")
            // 重置当前页面
            page = 1
            loadData(page)
        }

        // 加载
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnLoadMoreListener {
            // Loads the page that the last successful reply advanced to; after a first page loads,
            // this asks for page 2.
            MobclickAgent.onEvent(this, "NewCarActivity", "加载")
            loadData(page)
        }
    }

    /**
     * page is still 1 here, so the first request fetches the first page; the advertisement request
     * is sent first, and its reply can arrive in either order relative to the list.
     */
    override fun initData() {
        super.initData()
        // 加载广告
        systemModel.advertisementList()
        loadData(page)
    }

    /**
     * The page parameter shadows the field, and callers pass the field. Flash-sale mode sets
     * saleType to 2 on every call because reset clears it to null. Used-car mode leaves saleType
     * null, since no handler shown here sets it. Arguments are positional, so their order has to
     * match the list signature of each model.
     */
    fun loadData(page: Int){
        if (type == 0 || type == 2) {
            if (type == 2) {
                saleType = 2
            }
            this.model.list(
                this.carBrand,
                this.carBrands,
                this.carColor,
                this.carId,
                this.carModel,
                this.carModels,
                this.carName,
                this.carSeries,
                this.carSeriess,
                this.currentArea,
                this.currentAreas,
                this.currentCity,
                this.currentCitys,
                this.currentPriceGe,
                this.currentPriceLt,
                this.currentPrices,
                this.currentProvincial,
                this.currentProvincials,
                this.dateOfRegistrationGe,
                this.dateOfRegistrationLt,
                this.dateOfRegistrations,
                this.displacementGe,
                this.displacementLt,
                this.displacements,
                this.driveType,
                this.emissionStandardType,
                this.fuelType,
                this.gearboxType,
                this.ind,
                this.mileageGe,
                this.mileageLt,
                this.mileages,
                page,
                this.saleType,
                this.seat,
                this.seatGe,
                this.sort,
                ""
            )
        } else {
            // Same filter fields as the CarModel call, in the same order, minus the trailing empty
            // string.
            this.newModel.list(
                this.carBrand,
                this.carBrands,
                this.carColor,
                this.carId,
                this.carModel,
                this.carModels,
                this.carName,
                this.carSeries,
                this.carSeriess,
                this.currentArea,
                this.currentAreas,
                this.currentCity,
                this.currentCitys,
                this.currentPriceGe,
                this.currentPriceLt,
                this.currentPrices,
                this.currentProvincial,
                this.currentProvincials,
                this.dateOfRegistrationGe,
                this.dateOfRegistrationLt,
                this.dateOfRegistrations,
                this.displacementGe,
                this.displacementLt,
                this.displacements,
                this.driveType,
                this.emissionStandardType,
                this.fuelType,
                this.gearboxType,
                this.ind,
                this.mileageGe,
                this.mileageLt,
                this.mileages,
                page,
                this.saleType,
                this.seat,
                this.seatGe,
                this.sort
            )
        }
    }

    /**
     * 初始化筛选 Fragment
     */
    private fun initScreeningFragment() {
        sortFragment = SortFragment()
        brandFragment = BrandFragment()
        priceFragment = PriceFragment()
        modelsFragment = ModelsFragment()
        screeningFragment = ScreeningFragment()
    }

    /**
     * 跳转搜索
     */
    fun search() {
        // SearchActivity gets 0 for used-car and flash-sale modes and 1 for new cars, the same
        // split used for "vehicle_type" in the item click.
        MobclickAgent.onEvent(this, "NewCarActivity", "跳转搜索")
        val intent = Intent(this@NewCarActivity, SearchActivity::class.java)
        if (type == 0 || type == 2) {
            intent.putExtra("type", 0)
        } else {
            intent.putExtra("type", 1)
        }
        startActivity(intent)
    }

    /**
     * 返回时关闭页面
     */
    override fun onBackPressed() {
        // super handles the back press first, for example by popping a filter transaction off the
        // back stack, and finish then closes the screen regardless, so one back press always
        // leaves the screen.
        super.onBackPressed()
        this@NewCarActivity.finish()
    }

    /**
     *  排序点击事件
     */
    private fun showSort() {
        // Toggle rule shared by all five tabs. If this panel is not added, it either replaces the
        // open panel or is shown fresh. If it is already added, it is removed and every arrow is
        // reset. Example: sort is open and brand is tapped, so brand replaces sort; tapping brand
        // again closes it.
        MobclickAgent.onEvent(this, "NewCarActivity", "展示排序")
        updateOpenState(findViewById(R.id.tv_sort))
        if (!sortFragment!!.isAdded) {
            if (showFragment != null) removeAndShowScreeningFragment(
                sortFragment!!,
                "sort"
            )
            else showScreeningFragment(sortFragment!!, "sort")
        } else {
            removeScreeningFragment(sortFragment!!)
        }
    }

    /**
     *  品牌点击事件
     */
    private fun showBrand() {
        // Same toggle as showSort, applied to the brand panel.
        MobclickAgent.onEvent(this, "NewCarActivity", "展示品牌")
        updateOpenState(findViewById(R.id.tv_brand))
        if (!brandFragment!!.isAdded) {
            if (showFragment != null) removeAndShowScreeningFragment(
                brandFragment!!,
                "brand"
            )
            else showScreeningFragment(brandFragment!!, "brand")
        } else {
            removeScreeningFragment(brandFragment!!)
        }
    }

    /**
     *  价格点击事件
     */
    private fun showPrice() {
        // Same toggle as showSort, applied to the price panel.
        MobclickAgent.onEvent(this, "NewCarActivity", "展示价格")
        updateOpenState(findViewById(R.id.tv_price))
        if (!priceFragment!!.isAdded) {
            if (showFragment != null) removeAndShowScreeningFragment(
                priceFragment!!,
                "price"
            )
            else showScreeningFragment(priceFragment!!, "price")
        } else {
            removeScreeningFragment(priceFragment!!)
        }
    }

    /**
     *  车型点击事件
     */
    private fun showModels() {
        // Same toggle as showSort, applied to the vehicle-model panel.
        MobclickAgent.onEvent(this, "NewCarActivity", "展示车型")
        updateOpenState(findViewById(R.id.tv_models))
        if (!modelsFragment!!.isAdded) {
            if (showFragment != null) removeAndShowScreeningFragment(
                modelsFragment!!,
                "models"
            )
            else showScreeningFragment(modelsFragment!!, "models")
        } else {
            removeScreeningFragment(modelsFragment!!)
        }
    }

    /**
     *  更多筛选点击事件
     */
    private fun showScreening() {
        // Same toggle as showSort, applied to the more-filters panel, whose tab is hidden in
        // new-car mode.
        MobclickAgent.onEvent(this, "NewCarActivity", "展示更多筛选")
        updateOpenState(findViewById(R.id.tv_screening))
        if (!screeningFragment!!.isAdded) {
            if (showFragment != null) removeAndShowScreeningFragment(
                screeningFragment!!,
                "screening"
            )
            else showScreeningFragment(screeningFragment!!, "screening")
        } else {
            removeScreeningFragment(screeningFragment!!)
        }
    }

    /**
     *  删除已显示fragment并显示为null
     */
    private fun removeScreeningFragment(fragment: BaseMvvmFragment) {
        // Passing null turns every tab's arrow back to the open icon. showFragment is cleared so
        // the next tap takes the show-fresh path instead of trying to remove a panel that is gone.
        updateOpenState(null)
        // commitAllowingStateLoss avoids an exception when this runs after the activity has saved
        // its state, at the cost that such a change may not survive restoration.
        supportFragmentManager.beginTransaction().remove(fragment).addToBackStack(null)
            .commitAllowingStateLoss()
        showFragment = null
    }

    /**
     *  不删除已显示fragment切换Fragment
     */
    private fun showScreeningFragment(fragment: BaseMvvmFragment, tag: String) {
        // Puts the panel into fl_screening under its tag and records it as the open panel.
        supportFragmentManager.beginTransaction().replace(R.id.fl_screening, fragment, tag)
            .addToBackStack(null).commitAllowingStateLoss()
        showFragment = fragment
    }

    /**
     *  删除已显示fragment并显示传递fragment
     */
    private fun removeAndShowScreeningFragment(fragment: BaseMvvmFragment, tag: String) {
        // The previous panel is removed explicitly and the new one placed in the same transaction.
        // This needs showFragment to be non-null, which every caller checks first.
        supportFragmentManager.beginTransaction()
            .remove(showFragment!!)
            .replace(R.id.fl_screening, fragment, tag)
            .addToBackStack(null)
            .commitAllowingStateLoss()
        showFragment = fragment
    }

    /**
     *  更新显示状态
     */
    private fun updateOpenState(view: TextView?) {
        // Passing one tab gives it the close icon and every other tab the open icon; passing null
        // gives all of them the open icon.
        for (itemView in screeningViews) {
            val drawable = if (view == itemView) resources.getDrawable(
                R.mipmap.icon_close
            ) else resources.getDrawable(R.mipmap.icon_open)
            // setCompoundDrawables draws using the drawable's own bounds, so the bounds are set to
            // its minimum size first; without this the icon would have no size.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            itemView.setCompoundDrawables(null, null, drawable, null)
        }
    }

    /**
     *  重置列表筛选条件
     */
    fun reset() {
        // Every event handler calls this before applying its own choice, so filters from different
        // panels do not stack: picking a price after a brand drops the brand. saleType is cleared
        // too, and loadData restores 2 in flash-sale mode.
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
        // Setting page back to 1 here means the next load replaces the list rather than appending
        // to it.
        page = 1
        saleType = null
        seat = null
        seatGe = null
        sort = null
    }

    /**
     *  接受排序点击回调
     */
    @Subscribe
    fun sort(sort: SortEvent) {
        // Closes any open panel, clears all filters, keeps only the new sort, and lets autoRefresh
        // run the refresh listener to reload page 1.
        showFragment?.let { removeScreeningFragment(it) }
        reset()
        this.sort = sort.sort
        MobclickAgent.onEvent(this, "NewCarActivity", "获取新的排序 = $sort")
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).autoRefresh()
    }

    /**
     *  接受价格点击回调
     */
    @Subscribe
    fun price(price: PriceEvent) {
        showFragment?.let { removeScreeningFragment(it) }
        reset()
        // A missing currentPriceBean leaves the lower bound, upper bound and price range all null,
        // which is the same as no price filter.
        currentPriceGe = price.currentPriceBean?.currentPriceGe
        currentPriceLt = price.currentPriceBean?.currentPriceLt
        currentPrices = price.currentPriceBean?.currentPrices as Array<Number?>?
        MobclickAgent.onEvent(
            this,
            "NewCarActivity",
            "获取价格列表 = " + Gson().toJson(price)
        )
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).autoRefresh()
    }

    /**
     *  接受车型点击回调
     */
    @Subscribe
    fun models(models: ModelsEvent) {
        showFragment?.let { removeScreeningFragment(it) }
        reset()
        // Only the single vehicle-model id is applied; the list field carModels stays cleared by
        // reset.
        carModel = models.modelsId
        MobclickAgent.onEvent(
            this,
            "NewCarActivity",
            "获取车型列表 = " + Gson().toJson(models)
        )
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).autoRefresh()
    }

    /**
     *  接受品牌点击回调
     */
    @Subscribe
    fun brand(brand: BrandEvent) {
        showFragment?.let { removeScreeningFragment(it) }
        reset()
        // The id passes through its string form to become an Int, so an id of 12 becomes 12. A
        // null brand gives the text "null", which toInt rejects with NumberFormatException.
        carBrand = brand.brand?.id.toString().toInt()
        // The series is optional; a null series leaves only the brand filter in effect.
        carSeries = brand.series?.id
        MobclickAgent.onEvent(
            this,
            "NewCarActivity",
            "获取品牌列表 = " + Gson().toJson(brand)
        )
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).autoRefresh()
    }

    /**
     *  接受更多筛选点击回调
     */
    @Subscribe
    fun screen(screen: ScreenEvent) {
        showFragment?.let { removeScreeningFragment(it) }
        reset()
        // Each entry's queryRules is a JSON string parsed into ScreenQueryRulesBean, and only the
        // fields for that key are read. Keys not listed are ignored, and a null bean leaves its
        // fields null.
        for ((key, bean) in screen.parameterMap!!) {
            when (key) {

                "gearboxType" -> {
                    gearboxType = if (bean != null) Gson().fromJson(
                        bean.queryRules,
                        ScreenQueryRulesBean::class.java
                    ).gearboxType else null
                }

                "fuelType" -> {
                    fuelType = bean?.let {
                        Gson().fromJson(
                            it.queryRules,
                            ScreenQueryRulesBean::class.java
                        ).fuelType
                    }
                }

                "displacement" -> if (bean != null) {
                    val displacement = Gson().fromJson(
                        bean.queryRules,
                        ScreenQueryRulesBean::class.java
                    )
                    displacementGe = displacement.displacementGe
                    displacementLt = displacement.displacementLt
                    // The parsed range is cast to Array<Number?>, and a null range stays null.
                    displacements = displacement.displacements as Array<Number?>?
                } else {
                    displacementGe = null
                    displacementLt = null
                    displacements = null
                }

                "emissionStandardType" -> emissionStandardType =
                    bean?.let {
                        Gson().fromJson(
                            it.queryRules,
                            ScreenQueryRulesBean::class.java
                        ).emissionStandardType
                    }
                "seat" -> {
                    if (bean != null) {
                        val seat = Gson().fromJson(
                            bean.queryRules,
                            ScreenQueryRulesBean::class.java
                        )
                        // The exact seat count and the lower bound come from the same parsed rule,
                        // so both can be set at once.
                        this.seat = seat.seat
                        seatGe = seat.seatGe
                    } else {
                        this.seat = null
                        seatGe = null
                    }
                }

                "driveType" -> driveType =
                    bean?.let { Gson().fromJson(it.queryRules, ScreenQueryRulesBean::class.java).driveType }

                "mileage" -> {
                    if (bean != null) {
                        val mileage = Gson().fromJson(
                            bean.queryRules,
                            ScreenQueryRulesBean::class.java
                        )
                        mileageGe = mileage.mileageGe
                        mileageLt = mileage.mileageLt
                        // Lower bound, upper bound and range are copied together from one parsed
                        // rule, as for displacement.
                        mileages = mileage.mileages as Array<Number?>?
                    } else {
                        mileageGe = null
                        mileageLt = null
                        mileages = null
                    }
                }
            }
        }
        MobclickAgent.onEvent(
            this,
            "NewCarActivity",
            "获取更多筛选列表 = " + Gson().toJson(screen)
        )
        // Runs the refresh listener, which sets page to 1 and reloads with the filters gathered
        // above.
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).autoRefresh()
    }

    /**
     *  接受清除回调
     */
    @Subscribe
    fun clear(clear: ClearEvent) {
        // Only closes the open panel; the current filters stay in place and no reload is
        // triggered.
        showFragment?.let { removeScreeningFragment(it) }
    }
}
