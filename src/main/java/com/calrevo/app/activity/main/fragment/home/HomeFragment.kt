/*
 * Drives the home tab: it builds the screen from the binding, wires every click target, and fills
 * each section as responses come back. initView sets up the adapters, the banner, the city label
 * and the price and model slot views; initData then fires all the home requests through the model
 * objects. Each result comes back through dataListener under a string key that picks the section
 * to fill. Most clicks either open an activity or post EventBus events for other screens to
 * handle, and several actions send the user to CertificationActivity first when UserProvider
 * reports no login.
 */
package com.calrevo.app.activity.main.fragment.home

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.hjq.permissions.XXPermissions
import com.sybeto.app_base.ui.BaseMvvmFragment
import com.sybeto.app_base.view.radiu.RadiusRelativeLayout
import com.sybeto.app_base.view.radiu.RadiusTextView
import com.sybeto.dialog.AdvertisementDialog
import com.sybeto.lib_city.LocationProvider
import com.sybeto.lib_city.listener.LocationListener
import com.umeng.analytics.MobclickAgent
import com.calrevo.app.R
import com.calrevo.app.activity.InstallmentActivity
import com.calrevo.app.activity.LocationActivity
import com.calrevo.app.activity.MaintenanceCarActivity
import com.calrevo.app.activity.ModifiedActivity
import com.calrevo.app.activity.NewCarActivity
import com.calrevo.app.activity.NewsActivity
import com.calrevo.app.activity.ShowWebActivity
import com.calrevo.app.activity.ValuationActivity
import com.calrevo.app.activity.integralshop.IntegralShopActivity
import com.calrevo.app.activity.main.fragment.home.adapter.BannerAdapter
import com.calrevo.app.activity.main.fragment.home.adapter.NewsAdapter
import com.calrevo.app.activity.main.fragment.home.adapter.StoreAdapter
import com.calrevo.app.activity.main.fragment.home.adapter.VehicleAdapter
import com.calrevo.app.activity.main.fragment.home.view.ViewModels
import com.calrevo.app.activity.main.fragment.home.view.ViewVehicle
import com.calrevo.app.activity.search.SearchActivity
import com.calrevo.app.activity.sellingcars.activity.ApplyPersonalActivity
import com.calrevo.app.activity.sellingcars.activity.ApplyPlatformActivity
import com.calrevo.app.activity.sellingcars.activity.SellingCarsActivity
import com.calrevo.app.activity.sellingcars.activity.SellingGuideActivity
import com.calrevo.app.activity.vehicledetails.VehicleDetailsActivity
import com.calrevo.app.databinding.FragmentHomeBinding
import com.calrevo.app.event.BrandEvent
import com.calrevo.app.event.CityEvent
import com.calrevo.app.event.CustomCarEvent
import com.calrevo.app.event.ModelEvent
import com.calrevo.app.event.ModelsEvent
import com.calrevo.app.event.PriceEvent
import com.calrevo.app.http.bean.AdvertisementBean
import com.calrevo.app.http.bean.AdvertisementInfoBean
import com.calrevo.app.http.bean.BrandQueryRulesBean
import com.calrevo.app.http.bean.CarBrandBean
import com.calrevo.app.http.bean.ColorInfoBean
import com.calrevo.app.http.bean.ConvenientBean
import com.calrevo.app.http.bean.ConvenientBrandsBean
import com.calrevo.app.http.bean.ModelQueryRulesBean
import com.calrevo.app.http.bean.NewsBean
import com.calrevo.app.http.bean.PriceQueryRulesBean
import com.calrevo.app.http.bean.StoreBean
import com.calrevo.app.http.bean.VehicleDetailsBean
import com.calrevo.app.http.bean.base.ListResponse
import com.calrevo.app.http.bean.base.Response
import com.calrevo.app.login.CertificationActivity
import com.calrevo.app.model.CarModel
import com.calrevo.app.model.CityModel
import com.calrevo.app.model.CusPersonalModel
import com.calrevo.app.model.CusSubscriptionModel
import com.calrevo.app.model.SystemDataModel
import com.calrevo.app.provider.UserProvider
import com.zhpan.bannerview.BannerViewPager

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Holds the home screen's view state. The adapters and the banner are created in initView. The
 * slot lists and the advertisement timer are read later by dataListener and the lifecycle
 * callbacks.
 */
class HomeFragment : BaseMvvmFragment() {
    /**
     * Each model is built with this fragment as its owner, and its results arrive in dataListener
     * under a type key such as "systemdata_1" or "car_3".
     */
    private lateinit var systemModel: SystemDataModel
    private lateinit var cityModel: CityModel
    private lateinit var carModel: CarModel
    private lateinit var viewModel: CusPersonalModel
    private lateinit var subscriptionModel: CusSubscriptionModel

    private lateinit var dataBind: FragmentHomeBinding
    private var adapter: VehicleAdapter? = null
    private var newsAdapter: NewsAdapter? = null
    private var storeAdapter: StoreAdapter? = null
    /**
     * Holds the last banner list from "systemdata_1". The banner click listener reads it by page
     * position to decide where to go, so it must match what the banner shows.
     */
    private var AdvertisementInfoList: List<AdvertisementInfoBean>? = null

    /**
     * Only inflates the binding and creates the models here. All view lookups wait for initView,
     * because they go through requireView(), which needs the view this method returns.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBind = FragmentHomeBinding.inflate(inflater, container, false)
        // Gives the layout a reference to this fragment, so layout-bound clicks can call public
        // methods such as guessLike, footprint, setCity, search, toMessage and toBuyingCar.
        dataBind.fragment = this
        carModel = CarModel(this)
        systemModel = SystemDataModel(this)
        cityModel = CityModel(this)
        viewModel = CusPersonalModel(this)
        subscriptionModel = CusSubscriptionModel(this)
        return dataBind.root
    }

    /**
     * Wires the static parts of the screen before any data arrives. dataListener later relies on
     * bannerVp, the adapters and the priceView/modelsView slots that are set here.
     */
    override fun initView() {
        super.initView()

        initQuick()

        // Each quick-entry label gets its icon above the text. The click targets for the same
        // eight views are set in initQuick above.
        setDrawableTop(requireView().findViewById<TextView>(R.id.tv_quick_1), R.drawable.icon_used_car)
        setDrawableTop(requireView().findViewById<TextView>(R.id.tv_quick_2), R.drawable.icon_new_car)
        setDrawableTop(requireView().findViewById<TextView>(R.id.tv_quick_3), R.drawable.icon_selling_cars_valuation)
        setDrawableTop(requireView().findViewById<TextView>(R.id.tv_quick_4), R.drawable.icon_help_me_find_car)
        setDrawableTop(requireView().findViewById<TextView>(R.id.tv_quick_5), R.drawable.icon_maintain_center)
        setDrawableTop(requireView().findViewById<TextView>(R.id.tv_quick_6), R.drawable.icon_car_modification)
        setDrawableTop(requireView().findViewById<TextView>(R.id.tv_quick_7), R.drawable.icon_integrali_mall)
        setDrawableTop(requireView().findViewById<TextView>(R.id.tv_quick_8), R.drawable.icon_limited_time_preferential)

        // Must be assigned before setupViewPager runs below, because that method dereferences
        // bannerVp with !!.
        bannerVp = requireView().findViewById(R.id.banner)

        adapter = VehicleAdapter()
        // The local hot-sale list ("car_11") fills this grid two cards per row.
        requireView().findViewById<RecyclerView>(R.id.rv_vehicle_list).layoutManager = GridLayoutManager(requireActivity(), 2)
        requireView().findViewById<RecyclerView>(R.id.rv_vehicle_list).adapter = adapter
        // The position comes from the adapter, so the clicked item is its current list entry. Both
        // the sale type and the ind go to the details screen as strings.
        adapter?.setOnItemClickListener { _, _, position ->
            val bean = adapter!!.getItem(position)

            MobclickAgent.onEvent(requireActivity(), "HomeFragment", "点击车辆 = " + Gson().toJson(bean))

            val intent = Intent(requireActivity(), VehicleDetailsActivity::class.java)
            intent.putExtra("vehicle_saleType", bean.saleType.toString())
            intent.putExtra("vehicle_ind", bean.ind.toString())
            startActivity(intent)

        }

        newsAdapter = NewsAdapter()
        requireView().findViewById<RecyclerView>(R.id.rv_dynamic_list).layoutManager = LinearLayoutManager(requireActivity())
        requireView().findViewById<RecyclerView>(R.id.rv_dynamic_list).adapter = newsAdapter
        // Opens the news detail for the clicked "systemdata_8" item, passing its id as a string
        // under "new_id".
        newsAdapter?.setOnItemClickListener { _, _, position ->
            val bean = newsAdapter!!.getItem(position)

            MobclickAgent.onEvent(requireActivity(), "HomeFragment", "点击新闻 = " + Gson().toJson(bean))

            val intent = Intent(requireActivity(), NewsActivity::class.java)
            intent.putExtra("new_id", bean.id.toString())
            startActivity(intent)
        }

        storeAdapter = StoreAdapter()

        val manager = LinearLayoutManager(requireActivity())
        // Franchise stores scroll sideways in one row. The list stays empty until
        // "CusSubscription_8" returns data, which only happens when location is available.
        manager.orientation = LinearLayoutManager.HORIZONTAL
        requireView().findViewById<RecyclerView>(R.id.rv_franchisees_list).layoutManager = manager
        requireView().findViewById<RecyclerView>(R.id.rv_franchisees_list).adapter = storeAdapter
        storeAdapter?.setOnItemClickListener { _, _, position ->

        }

        // Builds the banner with its adapter and click handling; the banner's pages come later
        // from refreshData in the "systemdata_1" branch.
        setupViewPager()

        // Prepares the location provider now, so initData can ask it for a position when
        // permission is granted.
        LocationProvider.getInstance().init(requireActivity())

        // A stored city shows by its name; with none stored, the label falls back to the
        // nationwide text. The CityEvent handler below repeats this same logic.
        val provinceAndCityInfo = UserProvider.getInstance().getCity()
        if (provinceAndCityInfo == null) {
            requireView().findViewById<TextView>(R.id.tv_city).text =  "全国"
        } else {
            requireView().findViewById<TextView>(R.id.tv_city).text = provinceAndCityInfo.name
            MobclickAgent.onEvent(requireActivity(), "HomeFragment", "已经有城市定位")
        }

        // Both lists are cleared before they are refilled, so the four slots never double up if
        // initView runs again. The "car_3" branch writes into these slots by index: the first
        // convenient price goes to rtv_price_1, the second to rtv_price_2, and so on.
        priceView.clear()
        priceView.add(requireView().findViewById<RadiusTextView>(R.id.rtv_price_1))
        priceView.add(requireView().findViewById<RadiusTextView>(R.id.rtv_price_2))
        priceView.add(requireView().findViewById<RadiusTextView>(R.id.rtv_price_3))
        priceView.add(requireView().findViewById<RadiusTextView>(R.id.rtv_price_4))

        modelsView.clear()
        modelsView.add(requireView().findViewById<RadiusTextView>(R.id.rtv_models_1))
        modelsView.add(requireView().findViewById<RadiusTextView>(R.id.rtv_models_2))
        modelsView.add(requireView().findViewById<RadiusTextView>(R.id.rtv_models_3))
        modelsView.add(requireView().findViewById<RadiusTextView>(R.id.rtv_models_4))

        // This entry uses type 1. The limited-time entry (tv_quick_8) opens the same activity with
        // type 2.
        requireView().findViewById<TextView>(R.id.tv_new_car).setOnClickListener {
            // 新车
            val intent = Intent(requireActivity(), NewCarActivity::class.java)
            intent.putExtra("type", 1)
            startActivity(intent)
        }
    }

    /**
     * Gate for the popup advertisement. It is cleared when the fragment is reported hidden and set
     * again each time a new ad timer starts. The timer's onFinish needs both this flag and
     * userVisibleHint to be true.
     */
    private var isShow = true
    /**
     * At most one pending ad timer exists. A new "systemdata_4" response cancels the old one, and
     * onDestroyView cancels it so it cannot fire after the view is gone.
     */
    private var adTimer: CountDownTimer? = null

    /**
     * Only the hide direction is tracked here. Becoming visible does not set isShow back to true;
     * only a new ad timer does that.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (!isVisibleToUser) isShow = false
    }

    /**
     * Fires all the home-screen requests at once. Their responses can arrive in any order, and
     * dataListener handles each one by its type key on its own.
     */
    override fun initData() {
        super.initData()
        systemModel.getPhotoSetting()
        systemModel.homeBanner()
        systemModel.advertisementList()
        carModel.convenient()
        carModel.guessLike()
        systemModel.indexNews()
        carModel.localHotList()
        // The "quick_condition" dictionary answers as "car_16", which decides which
        // convenient-search tiles get a click listener.
        carModel.dictList("quick_condition")

        // Franchise stores are fetched only when the location permissions are granted and a
        // position comes back. Otherwise no "CusSubscription_8" response arrives and the store
        // section keeps its layout default.
        if (XXPermissions.isGranted(requireActivity(), arrayListOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"))) {
            LocationProvider.getInstance().getLocation(object : LocationListener {
                override fun onLocationSuccess(lat: String, lng: String) {
                    subscriptionModel.franchiseStore(lat, lng)
                }
            })
        }

        MobclickAgent.onEvent(requireActivity(), "HomeFragment", "数据开始调取")
    }

    /**
     * Central callback for every model request. The type string picks the branch, and each branch
     * casts data to the response type that request produces. A branch acts only when status is
     * 200; other statuses are dropped silently, except for the footprint branch.
     */
    override fun dataListener(data: Any, type: String) {
        super.dataListener(data, type)

        when (type) {
            "systemdata_1" -> {
                MobclickAgent.onEvent(requireActivity(), "HomeFragment", "首页banner数据 = " + Gson().toJson(data))

                // Keeps the list in AdvertisementInfoList before refreshing the banner, so a page
                // click at position n reads the same item the banner shows at n.
                val bean = data as ListResponse<AdvertisementInfoBean>
                if (bean.status == 200) {
                    AdvertisementInfoList = bean.data

                    bannerVp!!.refreshData(AdvertisementInfoList)
                }
            }

            "car_3" -> {
                MobclickAgent.onEvent(requireActivity(), "HomeFragment", "首页便捷选车数据数据 = " + Gson().toJson(data))

                // The response carries three lists. The brands become new views in ll_models,
                // while the prices and models only relabel the four fixed slots from initView.
                val bean = data as Response<ConvenientBean>
                if (bean.status == 200) {

                    setModels(bean.data!!.convenientBrands)

                    // Each slot index comes from the price's position in convenientPrices, so the
                    // order of the list sets the order on screen.
                    for (priceBean in bean.data!!.convenientPrices) {
                        priceView[bean.data!!.convenientPrices.indexOf(priceBean)].text = priceBean.label
                        priceView[bean.data!!.convenientPrices.indexOf(priceBean)].setOnClickListener {
                            EventBus.getDefault().post(ModelEvent(1))
                            // queryRules is a JSON string stored inside the item. It is parsed
                            // only on click, so a change to the rules shape shows up only when the
                            // slot is tapped.
                            val queryRulesBean = Gson().fromJson(priceBean.queryRules, PriceQueryRulesBean::class.java)
                            EventBus.getDefault().post(PriceEvent(PriceQueryRulesBean(queryRulesBean.currentPriceGe, queryRulesBean.currentPriceLt, queryRulesBean.currentPrices), true))
                        }
                    }

                    // Works like the price loop, but it fills modelsView and posts a ModelsEvent.
                    // That event carries the parsed carModel plus the label shown on the slot.
                    for (priceBean in bean.data!!.convenientModels) {
                        modelsView[bean.data!!.convenientModels.indexOf(priceBean)].text = priceBean.label
                        modelsView[bean.data!!.convenientModels.indexOf(priceBean)].setOnClickListener {
                            EventBus.getDefault().post(ModelEvent(1))
                            val queryRulesBean = Gson().fromJson(priceBean.queryRules, ModelQueryRulesBean::class.java)
                            EventBus.getDefault().post(ModelsEvent(queryRulesBean.carModel, priceBean.label, true))
                        }
                    }
                }
            }

            "car_16" -> {
                MobclickAgent.onEvent(requireActivity(), "HomeFragment", "便捷搜车数据 = " + Gson().toJson(data))

                val bean = data as ListResponse<ColorInfoBean>
                if (bean.status == 200) {
                    // Each dictionary entry is matched to a fixed tile by its label text. A tile
                    // whose label is missing from the response gets no click listener, and a label
                    // that no tile knows is skipped.
                    for (bean in bean.data!!) {
                        MobclickAgent.onEvent(requireActivity(), "HomeFragment", "便捷选车  -  " + bean.label)
                        // Only the "新车" tile opens NewCarActivity directly. Each of the other four
                        // passes its own entry to toBuyCar, so the click sends that entry's value
                        // and label.
                        when (bean.label) {
                            "新车" -> {
                                requireView().findViewById<RadiusRelativeLayout>(R.id.rl_xc).setOnClickListener {
                                    // 新车
                                    val intent = Intent(requireActivity(), NewCarActivity::class.java)
                                    intent.putExtra("type", 1)
                                    startActivity(intent)
                                }
                            }

                            "准新车" -> {
                                requireView().findViewById<RadiusRelativeLayout>(R.id.rl_zxc).setOnClickListener {
                                    // 二手车
                                    toBuyCar(bean)
                                }
                            }

                            "新能源车" -> {
                                requireView().findViewById<RadiusRelativeLayout>(R.id.rl_xnyc).setOnClickListener {
                                    // 二手车
                                    toBuyCar(bean)
                                }
                            }

                            "优选车源" -> {
                                requireView().findViewById<RadiusRelativeLayout>(R.id.rl_yxcy).setOnClickListener {
                                    // 二手车
                                    toBuyCar(bean)
                                }
                            }

                            "商务改装车" -> {
                                requireView().findViewById<RadiusRelativeLayout>(R.id.rl_swgzc).setOnClickListener {
                                    // 二手车
                                    toBuyCar(bean)
                                }
                            }
                        }
                    }
                }
            }

            "city_2" -> {
                MobclickAgent.onEvent(requireActivity(), "HomeFragment", "首页城市定位结果数据 = " + Gson().toJson(data))

                val bean = data as ListResponse<com.calrevo.app.http.bean.CityBean>
                if (bean.status == 200) {
                    // Shows the mergerName of the entry at index 1 of the returned city list, not
                    // the first entry.
                    requireView().findViewById<TextView>(R.id.tv_city).text = bean.data!![1]!!.mergerName
                }
            }

            "car_9" -> {
                MobclickAgent.onEvent(requireActivity(), "HomeFragment", "首页猜你喜欢数据 = " + Gson().toJson(data))

                val bean = data as ListResponse<VehicleDetailsBean>
                if (bean.status == 200) {

                    // Guess-you-like results replace the whole ll_vehicle list through setVehicle.
                    // A null list leaves the previous cards on screen.
                    if (bean.data != null) {
                        setVehicle(bean.data as ArrayList<VehicleDetailsBean>)
                    }
                }
            }

            "car_11" -> {
                MobclickAgent.onEvent(requireActivity(), "HomeFragment", "首页本地热销数据 = " + Gson().toJson(data))

                val bean = data as ListResponse<VehicleDetailsBean>
                if (bean.status == 200) {
                    if (bean.data != null) {
                        // setNewInstance swaps the adapter's whole list, so each response replaces
                        // the hot-sale grid instead of adding to it.
                        adapter!!.setNewInstance(bean.data as ArrayList<VehicleDetailsBean>)
                    }
                }
            }

            "CusSubscription_8" -> {
                MobclickAgent.onEvent(requireActivity(), "HomeFragment", "首页加盟店数据 = " + Gson().toJson(data))

                val bean = data as ListResponse<StoreBean>
                if (bean.status == 200) {
                    if (bean.data != null) {
                        // An empty store list hides the whole section. A null list changes
                        // nothing, so the section keeps whatever visibility it had.
                        if (bean.data!!.isNotEmpty()) {
                            requireView().findViewById<LinearLayout>(R.id.ll_franchisees).visibility = View.VISIBLE
                            storeAdapter!!.setNewInstance(bean.data as ArrayList<StoreBean>)
                        } else {
                            requireView().findViewById<LinearLayout>(R.id.ll_franchisees).visibility = View.GONE
                        }
                    }

                }
            }

            "personal_0" -> {
                MobclickAgent.onEvent(requireActivity(), "HomeFragment", "首页个人足迹数据 = " + Gson().toJson(data))

                val bean = data as ListResponse<VehicleDetailsBean>
                // Unlike the other branches, a failed or empty footprint response still clears
                // ll_vehicle by passing an empty list. After the user switches tabs, no stale
                // guess-you-like cards stay on screen.
                if (bean.status == 200 && bean.data != null) {
                    setVehicle(bean.data as ArrayList<VehicleDetailsBean>)
                } else {
                    setVehicle(ArrayList())
                }
            }

            "systemdata_8" -> {
                MobclickAgent.onEvent(requireActivity(), "HomeFragment", "首页新闻数据 = " + Gson().toJson(data))

                val bean = data as ListResponse<NewsBean>
                // The news list is replaced wholesale. A failed or null response leaves the
                // previous items.
                if (bean.status == 200 && bean.data != null) {
                    newsAdapter!!.setNewInstance(bean.data as ArrayList<NewsBean>)
                }
            }

            "systemdata_11" -> {
                MobclickAgent.onEvent(requireActivity(), "FootprintActivity", "水印尾缀 = " + Gson().toJson(data))

                val bean = data as Response<*>
                if (bean.status == 200) {
                }
            }

            "systemdata_4" -> {
                // Only an entry with type 3 becomes the popup. The loop keeps overwriting, so with
                // type-3 entries at positions 0 and 2 the one at 2 wins. With none, no timer
                // starts.
                val bean = data as ListResponse<AdvertisementBean>
                if (bean.status == 200) {
                    var advertisementBean: AdvertisementBean? = null
                    for (i in bean.data!!) {
                        if (i.type == 3) advertisementBean = i
                    }
                    if (advertisementBean != null) {
                        // Cancelling first means a second response within the delay restarts the
                        // wait and never leaves two dialogs pending.
                        adTimer?.cancel()
                        // Waits 4000 ms and shows the dialog only in onFinish. The 1000 ms ticks
                        // do nothing.
                        adTimer = object : CountDownTimer(4000, 1000) {
                            override fun onFinish() {
                                // Rechecks visibility when the timer ends, since the user may have
                                // left the tab during the delay. In that case the ad is dropped
                                // for this response.
                                if (isShow && userVisibleHint) {
                                    // The dialog reads pic, jumpType and linkId from infoMap with
                                    // !!, and it gets jumpType as a string for the jump callback
                                    // to match.
                                    AdvertisementDialog(requireActivity())
                                        .builder()
                                        .setCancelable(true)
                                        .setCanceledOnTouchOutside(true)
                                        .setData(advertisementBean.infoMap!!.pic, advertisementBean.infoMap!!.jumpType.toString(), advertisementBean.infoMap!!.linkId)
                                        .setEvent(object : AdvertisementDialog.SelectorListener {
                                            override fun cancel() {

                                            }

                                            override fun jump(jumpType: String, linkId: String) {
                                                when (jumpType) {
                                                    // 1-养车中心 2-车辆详情 3-汽车改装 4-h5链接
                                                    "1" -> startActivity(Intent(requireActivity(), MaintenanceCarActivity::class.java))

                                                    "2" -> {
                                                        val intent = Intent(requireActivity(), VehicleDetailsActivity::class.java)
                                                        intent.putExtra("vehicle_ind", linkId)
                                                        startActivity(intent)
                                                    }

                                                    "3" -> startActivity(Intent(requireActivity(), ModifiedActivity::class.java))

                                                    "4" -> {
                                                        val intent = Intent(requireActivity(), ShowWebActivity::class.java)
                                                        intent.putExtra("web_url", linkId)
                                                        startActivity(intent)
                                                    }
                                                }
                                            }
                                        }).show()

                                }
                            }

                            override fun onTick(millisUntilFinished: Long) {

                            }
                        }.start()
                        // Re-arms the gate for this new timer. If the fragment is hidden
                        // afterwards, setUserVisibleHint clears it again before onFinish checks
                        // it.
                        isShow = true
                    }

                }
            }
        }
    }

    /**
     * Posts ModelEvent(1) first, then a CustomCarEvent with the entry's value and label, so the
     * two events always arrive in this order.
     */
    private fun toBuyCar(bean: ColorInfoBean) {
        MobclickAgent.onEvent(requireActivity(), "HomeFragment", "跳转买车")
        EventBus.getDefault().post(ModelEvent(1))
        EventBus.getDefault().post(CustomCarEvent(bean.value, bean.label))
    }

    /**
     * setCompoundDrawables draws nothing for a drawable without bounds. The bounds are set here to
     * the drawable's minimum size first. A missing resource leaves the label without an icon.
     */
    private fun setDrawableTop(view: TextView, icon: Int) {
        val drawable = ContextCompat.getDrawable(requireActivity(), icon)
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            view.setCompoundDrawables(null, drawable, null, null)
        }
    }

    /**
     * Set in initView and read by setupViewPager and the resume/pause callbacks. It stays null
     * only if those run before initView.
     */
    private var bannerVp: BannerViewPager<AdvertisementInfoBean>? = null
    /**
     * Binding the banner to the fragment lifecycle lets the library follow this lifecycle.
     * onResume and onPause also start and stop the auto-scroll directly.
     */
    private fun setupViewPager() {
        bannerVp!!
            .setLifecycleRegistry(lifecycle)
            .setAdapter(BannerAdapter())
            .setOnPageClickListener { _, position ->
                if (AdvertisementInfoList != null) {
                    if (AdvertisementInfoList!![position] != null) {
                        MobclickAgent.onEvent(requireActivity(), "HomeFragment", "广告位点击 == " + Gson().toJson(AdvertisementInfoList!![position]))

                        // Uses the same numbered targets as the popup's jump handler, but jumpType
                        // is an Int here. linkId is passed as a detail ind for 2 and as the web
                        // URL for 4; any other value ignores the click.
                        when (AdvertisementInfoList!![position].jumpType) {
                            1 -> startActivity(Intent(requireActivity(), MaintenanceCarActivity::class.java))

                            2 -> {
                                val intent = Intent(requireActivity(), VehicleDetailsActivity::class.java)
                                intent.putExtra("vehicle_ind", AdvertisementInfoList!![position].linkId.toString())
                                startActivity(intent)
                            }

                            3 -> startActivity(Intent(requireActivity(), ModifiedActivity::class.java))

                            4 -> {
                                val intent = Intent(requireActivity(), ShowWebActivity::class.java)
                                intent.putExtra("web_url", AdvertisementInfoList!![position].linkId)
                                startActivity(intent)
                            }

                        }
                    }

                }

            }
            .create()
    }

    /**
     * Sets click handling for the eight quick-entry labels. The sell, valuation, wanted-hall and
     * points-mall entries send logged-out users to CertificationActivity; the used-car,
     * maintenance, installment and limited-time entries need no login.
     */
    fun initQuick() {
        requireView().findViewById<TextView>(R.id.tv_quick_1).setOnClickListener {
            //二手车
            MobclickAgent.onEvent(requireActivity(), "HomeFragment", "金刚位  -  二手车")
            EventBus.getDefault().post(ModelEvent(1))
        }

        // The route depends on the stored user. businessType 0 opens the selling guide. Any other
        // businessType with busAuth 1 goes straight to SellingCarsActivity. Otherwise the user
        // goes to an apply screen. A null userInfo makes the click do nothing.
        requireView().findViewById<TextView>(R.id.tv_quick_2).setOnClickListener {
            // 我要卖车
            if (!UserProvider.getInstance().isLogin()) {
                MobclickAgent.onEvent(requireActivity(), "MainActivity", "跳转登录")
                startActivity(Intent(requireActivity(), CertificationActivity::class.java))
            } else {
                MobclickAgent.onEvent(requireActivity(), "HomeFragment", "金刚位  -  我要卖车")
                val userInfo = UserProvider.getInstance().userInfo
                if (userInfo != null) {
                    if (userInfo.businessType == 0) {
                        startActivity(Intent(requireActivity(), SellingGuideActivity::class.java))
                    } else {

                        when (userInfo.busAuth) {

                            1 -> {
                                val intent = Intent(requireActivity(), SellingCarsActivity::class.java)
                                intent.putExtra("business_type", userInfo.businessType)
                                startActivity(intent)
                            }

                            else -> {
                                // businessType 1 picks the personal application and any other
                                // non-zero type picks the platform one. The current busAuth goes
                                // along so that screen can show where the application stands.
                                val intent = if (userInfo.businessType == 1) {
                                    Intent(requireActivity(), ApplyPersonalActivity::class.java)
                                } else {
                                    Intent(requireActivity(), ApplyPlatformActivity::class.java)
                                }

                                intent.putExtra("bus_auth", userInfo.busAuth)
                                startActivity(intent)
                            }
                        }
                    }
                }

            }
        }

        requireView().findViewById<TextView>(R.id.tv_quick_3).setOnClickListener {
            // 在线评估
            if (!UserProvider.getInstance().isLogin()) {
                MobclickAgent.onEvent(requireActivity(), "HomeFragment", "跳转登录")
                startActivity(Intent(requireActivity(), CertificationActivity::class.java))
            } else {
                MobclickAgent.onEvent(requireActivity(), "HomeFragment", "金刚位  -  在线估值")
                val intent = Intent(requireActivity(), ValuationActivity::class.java)
                // The web_url is a relative page path, and web_bar true is passed with it. The
                // wanted-hall entry below uses the same activity with a different page.
                intent.putExtra("web_url", "view/onLine.html")
                intent.putExtra("web_bar", true)
                startActivity(intent)
            }
        }

        requireView().findViewById<TextView>(R.id.tv_quick_4).setOnClickListener {
            // 求购大厅
            if (!UserProvider.getInstance().isLogin()) {
                MobclickAgent.onEvent(requireActivity(), "HomeFragment", "跳转登录")
                startActivity(Intent(requireActivity(), CertificationActivity::class.java))
            } else {
                MobclickAgent.onEvent(requireActivity(), "HomeFragment", "金刚位  -  求购大厅")
                val intent = Intent(requireActivity(), ValuationActivity::class.java)
                intent.putExtra("web_url", "view/buyHall.html")
                intent.putExtra("web_bar", true)
                startActivity(intent)
            }
        }

        requireView().findViewById<TextView>(R.id.tv_quick_5).setOnClickListener {
            MobclickAgent.onEvent(requireActivity(), "HomeFragment", "金刚位  -  养车中心")
            startActivity(Intent(requireActivity(), MaintenanceCarActivity::class.java))
        }

        requireView().findViewById<TextView>(R.id.tv_quick_6).setOnClickListener {
            // 汽车分期
            MobclickAgent.onEvent(requireActivity(), "HomeFragment", "金刚位  -  汽车分期")
            startActivity(Intent(requireActivity(), InstallmentActivity::class.java))
        }

        requireView().findViewById<TextView>(R.id.tv_quick_7).setOnClickListener {
            // 积分商城
            if (!UserProvider.getInstance().isLogin()) {
                MobclickAgent.onEvent(requireActivity(), "HomeFragment", "跳转登录")
                startActivity(Intent(requireActivity(), CertificationActivity::class.java))
            } else {
                MobclickAgent.onEvent(requireActivity(), "HomeFragment", "金刚位  -  积分商城")
                startActivity(Intent(requireActivity(), IntegralShopActivity::class.java))
            }
        }

        // Opens NewCarActivity with type 2, which sets it apart from the type 1 entry of the
        // new-car label and tile.
        requireView().findViewById<TextView>(R.id.tv_quick_8).setOnClickListener {
            // 新车
            MobclickAgent.onEvent(requireActivity(), "HomeFragment", "金刚位  -  限时特惠")
            val intent = Intent(requireActivity(), NewCarActivity::class.java)
            intent.putExtra("type", 2)
            startActivity(intent)
        }
    }

    /**
     * Auto-scroll runs only while the fragment is resumed; onPause stops it again.
     */
    override fun onResume() {
        super.onResume()
        if (bannerVp != null) {
            bannerVp!!.startLoop()
        }
    }

    override fun onPause() {
        super.onPause()
        if (bannerVp != null) {
            bannerVp!!.stopLoop()
        }
    }

    /**
     * Cancels a pending ad so its onFinish cannot call requireActivity() or show a dialog after
     * the view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        adTimer?.cancel()
        adTimer = null
    }

    /**
     * Filled with exactly four views each in initView. The "car_3" branch indexes them by list
     * position.
     */
    private val priceView = arrayListOf<RadiusTextView>()
    private val modelsView = arrayListOf<RadiusTextView>()

    /**
     * Appends one ViewModels per brand to ll_models without removing existing children, so each
     * call adds to what is already there.
     */
    fun setModels(list: ArrayList<ConvenientBrandsBean>) {
        for (bean in list) {
            val viewModel = ViewModels(requireActivity())
            viewModel.setData(bean)
            viewModel.setOnClickListener {
                //点击厂商
                MobclickAgent.onEvent(requireActivity(), "HomeFragment", "跳转买车")
                EventBus.getDefault().post(ModelEvent(1))
                // The brand id is read from the item's queryRules JSON when clicked and converted
                // with toLong, then sent as a CarBrandBean with the item's label.
                val queryRulesBean = Gson().fromJson(bean.queryRules, BrandQueryRulesBean::class.java)
                EventBus.getDefault().post(BrandEvent(CarBrandBean(queryRulesBean.carBrand.toLong(), bean.label), null, true))
            }
            requireView().findViewById<LinearLayout>(R.id.ll_models).addView(viewModel)
        }
    }

    /**
     * Clears ll_vehicle before adding cards, so guess-you-like and footprint results replace each
     * other rather than stacking up. An empty list leaves the container empty.
     */
    private fun setVehicle(list: ArrayList<VehicleDetailsBean>) {
        requireView().findViewById<LinearLayout>(R.id.ll_vehicle).removeAllViews()
        for (bean in list) {
            val viewVehicle = ViewVehicle(requireActivity(), bean)
            viewVehicle.setOnClickListener {
                //车辆详情
                MobclickAgent.onEvent(requireActivity(), "HomeFragment", "跳转买车")
                val intent = Intent(requireActivity(), VehicleDetailsActivity::class.java)
                intent.putExtra("vehicle_ind", bean.ind.toString())

                intent.putExtra("vehicle_saleType", bean.saleType.toString())
                startActivity(intent)
            }
            requireView().findViewById<LinearLayout>(R.id.ll_vehicle).addView(viewVehicle)
        }
    }

    /**
     * Marks guess-you-like as the selected tab (18sp bold, footprint 14sp normal) and refetches.
     * The result comes back as "car_9" and replaces ll_vehicle.
     */
    fun guessLike() {
        MobclickAgent.onEvent(requireActivity(), "HomeFragment", "点击猜你喜欢")
        requireView().findViewById<TextView>(R.id.tv_footprint).textSize = 14f
        requireView().findViewById<TextView>(R.id.tv_guesslike).textSize = 18f
        requireView().findViewById<TextView>(R.id.tv_footprint).setTypeface(null, Typeface.NORMAL)
        requireView().findViewById<TextView>(R.id.tv_guesslike).setTypeface(null, Typeface.BOLD)
        carModel.guessLike()
    }

    /**
     * Footprints need a login. A logged-in user gets the tab styling swapped and the request sent,
     * with the result arriving as "personal_0". A logged-out user is sent to log in and the tab
     * styling stays as it is.
     */
    fun footprint() {
        MobclickAgent.onEvent(requireActivity(), "HomeFragment", "点击足迹")
        if (!UserProvider.getInstance().isLogin()) {
            MobclickAgent.onEvent(requireActivity(), "HomeFragment", "跳转登录")
            startActivity(Intent(requireActivity(), CertificationActivity::class.java))
        } else {
            requireView().findViewById<TextView>(R.id.tv_guesslike).textSize = 14f
            requireView().findViewById<TextView>(R.id.tv_footprint).textSize = 18f
            requireView().findViewById<TextView>(R.id.tv_guesslike).setTypeface(null, Typeface.NORMAL)
            requireView().findViewById<TextView>(R.id.tv_footprint).setTypeface(null, Typeface.BOLD)
            viewModel.footprint()
        }

    }

    /**
     * EventBus calls this for each posted CityEvent while the fragment is subscribed. The event's
     * contents are not used: the label is read again from UserProvider, the same way initView does
     * it.
     */
    @Subscribe
    fun city(city: CityEvent) {
        LocationProvider.getInstance().init(requireActivity())

        val provinceAndCityInfo = UserProvider.getInstance().getCity()
        if (provinceAndCityInfo == null) {
            requireView().findViewById<TextView>(R.id.tv_city).text =  "全国"
        } else {
            requireView().findViewById<TextView>(R.id.tv_city).text = provinceAndCityInfo.name
            MobclickAgent.onEvent(requireActivity(), "HomeFragment", "已经有城市定位")
        }
    }

    /**
     * Re-inits the location provider before opening the picker. The choice comes back later
     * through the CityEvent handler above.
     */
    fun setCity() {
        MobclickAgent.onEvent(requireActivity(), "HomeFragment", "跳转地区选择")
        LocationProvider.getInstance().init(requireActivity())
        startActivity(Intent(requireActivity(), LocationActivity::class.java))
    }

    fun search() {
        MobclickAgent.onEvent(requireActivity(), "HomeFragment", "跳转搜索")
        startActivity(Intent(requireActivity(), SearchActivity::class.java))
    }

    /**
     * A logged-in user gets no new activity; the fragment only posts ModelEvent(3) and leaves the
     * navigation to whoever receives it.
     */
    fun toMessage() {
        MobclickAgent.onEvent(requireActivity(), "HomeFragment", "跳转消息")
        if (!UserProvider.getInstance().isLogin()) {
            MobclickAgent.onEvent(requireActivity(), "HomeFragment", "跳转登录")
            startActivity(Intent(requireActivity(), CertificationActivity::class.java))
        } else {
            EventBus.getDefault().post(ModelEvent(3))
        }
    }

    /**
     * Posts the same ModelEvent(1) that the used-car entry and the filter clicks send first, but
     * with no filter event after it.
     */
    fun toBuyingCar() {
        MobclickAgent.onEvent(requireActivity(), "HomeFragment", "点击更多")
        EventBus.getDefault().post(ModelEvent(1))
    }

}
