/*
 * Shows a city picker built from data supplied by LocationProvider, and stores the chosen city
 * through UserProvider. initView first calls getLocation to fill list (letter separators followed
 * by expandable entries with their children) and cityList (names containing "市"). It then hands
 * list to the grid adapter and fills the four shortcut views from cityList. Every pick, whether
 * from a shortcut, a child row, the clear button or a located city, goes either to setCurrentCity
 * with a CurrentCityEvent or to setCity with a CityEvent, depending on currentState. Located
 * coordinates are passed to CityModel, and dataListener turns a successful "city_2" response into
 * a stored city.
 */
package com.calrevo.app.activity

import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.entity.node.BaseNode
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.sybeto.app_base.model.listener.BaseMvvmVVMInterface
import com.sybeto.app_base.ui.BaseMvvmActivity
import com.sybeto.app_base.view.radiu.RadiusTextView
import com.sybeto.lib_city.LocationProvider
import com.sybeto.lib_city.adapter.CityAdapter
import com.sybeto.lib_city.bean.JsonCityBean
import com.sybeto.lib_city.bean.SegmentationBean
import com.sybeto.lib_city.listener.LocationListener
import com.umeng.analytics.MobclickAgent
import com.calrevo.app.R
import com.calrevo.app.event.CityEvent
import com.calrevo.app.event.CurrentCityEvent
import com.calrevo.app.http.bean.base.ListResponse
import com.calrevo.app.model.CityModel
import com.calrevo.app.provider.UserProvider
import kotlinx.android.synthetic.main.activity_location.*
import org.greenrobot.eventbus.EventBus

class LocationActivity : BaseMvvmActivity() {
    /**
     * Read from the "current_state" extra in initView. True routes every pick to setCurrentCity
     * and CurrentCityEvent, false to setCity and CityEvent.
     */
    var currentState = false
    /**
     * Adapter data: a SegmentationBean for each letter, followed by that letter's expandable
     * entries, each holding its children for expand and collapse.
     */
    var list = ArrayList<BaseNode>()
    /**
     * Entries whose name contains "市". Only the first four are shown, in the shortcut views.
     */
    var cityList = ArrayList<JsonCityBean>()
    /**
     * The four shortcut views in order. A view's position in this list is the index into cityList
     * that it shows.
     */
    var cityViewList = ArrayList<RadiusTextView>()
    private lateinit var cityModel: CityModel
    private var pickCityAdapter: CityAdapter? = null
    /**
     * Letters are queried in this order, so separators and entries in list come out grouped by
     * these keys in sequence.
     */
    private val firstLetterList = arrayListOf(
        "A",
        "B",
        "C",
        "D",
        "E",
        "F",
        "G",
        "H",
        "I",
        "J",
        "K",
        "L",
        "M",
        "N",
        "O",
        "P",
        "Q",
        "R",
        "S",
        "T",
        "U",
        "V",
        "W",
        "X",
        "Y",
        "Z"
    )

    override fun bindingLayout() {
        setContentView(R.layout.activity_location)
        cityModel = CityModel(this as BaseMvvmVVMInterface)
    }

    override fun initView() {
        currentState = intent.getBooleanExtra("current_state", false)
        pickCityAdapter = CityAdapter()
        rv_city.layoutManager = GridLayoutManager(this@LocationActivity, 4)
        rv_city.adapter = pickCityAdapter
        // Must run before setList and the shortcut loop, because both read list and cityList,
        // which this call fills.
        getLocation()
        pickCityAdapter!!.setList(list)
        cityViewList.add(tv_city0)
        cityViewList.add(tv_city1)
        cityViewList.add(tv_city2)
        cityViewList.add(tv_city3)
        // Clear button: stores null as the chosen city, posts the matching event, then closes the
        // screen.
        rtv_city.setOnClickListener {
            if (currentState) {
                UserProvider.getInstance().setCurrentCity(null)
                EventBus.getDefault().post(CurrentCityEvent())
            } else {
                UserProvider.getInstance().setCity(null)
                EventBus.getDefault().post(CityEvent())
            }
            finish()
        }
        // When cityList has fewer than four entries, the extra views keep their layout text and
        // get no listener. For example, two entries fill only tv_city0 and tv_city1.
        for (view in cityViewList) {
            if (cityList.size > cityViewList.indexOf(view)) {
                view.text = cityList[cityViewList.indexOf(view)].name
                view.setOnClickListener {
                    // The index is looked up again at click time. It matches the one used for the
                    // label because cityViewList is only filled above and is not changed
                    // afterwards.
                    val city = cityList[cityViewList.indexOf(view)]
                    if (currentState) {
                        UserProvider.getInstance().setCurrentCity(city)
                        EventBus.getDefault().post(CurrentCityEvent())
                    } else {
                        UserProvider.getInstance().setCity(city)
                        EventBus.getDefault().post(CityEvent())
                    }
                    finish()
                }
            }
        }
        // Rows that are not JsonCityBean, such as separators, are ignored. So are levels other
        // than "0" and "1".
        pickCityAdapter!!.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position] as BaseNode
            if (data is JsonCityBean) {
                // A level "0" row toggles its children. The icon is swapped before the adapter
                // collapses or expands the row at that position.
                if (data.level == "0") {
                    val viewById = view.findViewById<ImageView>(R.id.img_state)
                    if (data.isExpanded) {
                        viewById.setImageResource(R.mipmap.icon_open)
                        pickCityAdapter!!.collapse(position)
                    } else {
                        viewById.setImageResource(R.mipmap.icon_close)
                        pickCityAdapter!!.expand(position)
                    }
                } else if (data.level == "1") {
                    if (currentState) {
                        UserProvider.getInstance().setCurrentCity(data)
                        EventBus.getDefault().post(CurrentCityEvent())
                    } else {
                        UserProvider.getInstance().setCity(data)
                        EventBus.getDefault().post(CityEvent())
                    }
                    finish()
                }
            }
        }
        img_back.setOnClickListener { finish() }
        ll_refresh.setOnClickListener { location() }
        // Only the saved city from getCity is checked here, even when currentState is true.
        val city = UserProvider.getInstance().getCity()
        if (city == null) {
            // Location is requested automatically only if both location permissions are already
            // granted. Nothing here requests them, and without them the label falls back to "全国".
            if (XXPermissions.isGranted(
                    this@LocationActivity,
                    arrayListOf(Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION)
                )
            ) {
                LocationProvider.getInstance().getLocation(object : LocationListener {
                    override fun onLocationSuccess(lat: String, lng: String) {
                        cityModel.location(lat, lng)
                    }
                })
            } else {
                tv_city.text = "全国"
            }
        } else {
            tv_city.text = city.name
        }
        MobclickAgent.onEvent(this@LocationActivity, "LocationActivity", "初始化完成")
    }

    override fun dataListener(data: Any, type: String) {
        super.dataListener(data, type)
        // Acts only on "city_2" responses with status 200. Other types get only the base handling
        // above.
        if (type == "city_2") {
            val listResponse = data as ListResponse<*>
            if (listResponse.status == 200) {
                // Takes the element at index 1 of the response list as the located city.
                val cityBean = listResponse.data!![1] as com.calrevo.app.http.bean.CityBean
                tv_city.text = cityBean.mergerName
                // Converted to the shape UserProvider stores: lng, lat and isShow are left empty,
                // and city_id is converted with toInt.
                val city = JsonCityBean(
                    cityBean.id,
                    cityBean.initials.toString(),
                    cityBean.level.toString(),
                    cityBean.parentId.toString(),
                    cityBean.areaCode.toString(),
                    cityBean.name,
                    cityBean.mergerName,
                    "",
                    "",
                    "",
                    cityBean.city_id.toInt()
                )
                // Unlike the pick handlers, this path stores the city and posts the event but
                // leaves the screen open.
                if (currentState) {
                    UserProvider.getInstance().setCurrentCity(city)
                    EventBus.getDefault().post(CurrentCityEvent())
                } else {
                    UserProvider.getInstance().setCity(city)
                    EventBus.getDefault().post(CityEvent())
                }
            }
        }
    }

    private fun getLocation() {
        for (letter in firstLetterList) {
            //添加分割
            if (list.size > 0) {
                if (list[list.size - 1] is SegmentationBean) {
                    list.remove(list[list.size - 1])
                }
            }
            list.add(SegmentationBean(letter))
            for (level1Bean in LocationProvider.getInstance().queryLeven1(letter)) {
                val children = level1Bean.children
                // Children are copied with empty child lists, so a child row has nothing of its
                // own to expand.
                val list_childs = ArrayList<com.sybeto.lib_city.bean.JsonCityBean>()
                if (children != null) {
                    for (level2Bean in children) {
                        list_childs.add(
                            com.sybeto.lib_city.bean.JsonCityBean(
                                level2Bean.id,
                                level2Bean.initials,
                                level2Bean.level.toString(),
                                level2Bean.parentId.toString(),
                                level2Bean.areaCode,
                                level2Bean.name,
                                level2Bean.mergerName,
                                level2Bean.lng,
                                level2Bean.lat,
                                level2Bean.isShow,
                                level2Bean.city_id,
                                ArrayList()
                            )
                        )
                    }
                }
                // indexOf returns -1 when "市" is absent. Only those entries go into the expandable
                // list, with their children attached.
                if (level1Bean.name.indexOf("市") == -1) {
                    //名称不含“市”的加入可展开列表
                    val city = com.sybeto.lib_city.bean.JsonCityBean(
                        level1Bean.id,
                        level1Bean.initials,
                        level1Bean.level,
                        level1Bean.parentId,
                        level1Bean.areaCode,
                        level1Bean.name,
                        level1Bean.mergerName,
                        level1Bean.lng,
                        level1Bean.lat,
                        level1Bean.isShow,
                        level1Bean.city_id,
                        list_childs
                    )
                    // Starts collapsed, so the first click on this row expands it.
                    city.isExpanded = false
                    list.add(city)
                } else {
                    //名称含“市”的加入顶部城市列表
                    val city = com.sybeto.lib_city.bean.JsonCityBean(
                        level1Bean.id,
                        level1Bean.initials,
                        level1Bean.level,
                        level1Bean.parentId,
                        level1Bean.areaCode,
                        level1Bean.name,
                        level1Bean.mergerName,
                        level1Bean.lng,
                        level1Bean.lat,
                        level1Bean.isShow,
                        level1Bean.city_id,
                        list_childs
                    )
                    // Kept out of list, so these cities appear only as shortcuts and their
                    // children are not shown.
                    cityList.add(city)
                }
            }
        }
    }

    /**
     * Refresh action: spins the refresh icon and requests coordinates again, sending them to
     * CityModel like the automatic request in initView. Unlike that path, it does not check
     * permissions first.
     */
    fun location() {
        // Rotation about the view's centre at 500 ms per turn. repeatCount 1 gives two turns,
        // about one second plus the 10 ms start offset. fillAfter keeps the final angle.
        val animation = RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        val lin = LinearInterpolator()
        animation.interpolator = lin
        animation.duration = 500
        animation.repeatCount = 1
        animation.fillAfter = true
        animation.startOffset = 10L
        img_refresh.startAnimation(animation)
        LocationProvider.getInstance().getLocation(object : LocationListener {
            override fun onLocationSuccess(lat: String, lng: String) {
                cityModel.location(lat, lng)
            }
        })
    }
}
