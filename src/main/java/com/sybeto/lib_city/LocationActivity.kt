/*
 * Builds and shows an expandable list of cities, grouped by first letter, in a four-column grid.
 * getLocation runs once in initView and walks A to Z. For each letter it adds a section header,
 * then one collapsed top-level entry per LocationProvider result, with its children copied into
 * new entries. The flat list then goes to the adapter, and taps on level "0" entries toggle their
 * expansion in place.
 */
package com.sybeto.lib_city

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.sybeto.app_base.ui.BaseMvvmActivity
import com.sybeto.lib_city.adapter.CityAdapter
import com.sybeto.lib_city.bean.JsonCityBean
import com.sybeto.lib_city.bean.SegmentationBean

class LocationActivity : BaseMvvmActivity() {

    private var pickCityAdapter: CityAdapter? = null
    /**
     * Flat node list in display order: each section header followed by its top-level entries;
     * filled by getLocation and then passed to the adapter.
     */
    var list = ArrayList<BaseNode>()

    override fun bindingLayout() {
        setContentView(R.layout.activity_location)
    }

    override fun initView() {
        pickCityAdapter = CityAdapter()

        findViewById<RecyclerView>(R.id.rv_city).layoutManager = GridLayoutManager(this, 4)
        findViewById<RecyclerView>(R.id.rv_city).adapter = pickCityAdapter

        //查询一级城市
        getLocation()
        // Runs after getLocation so the adapter gets the fully built list.
        pickCityAdapter!!.setList(list);
        pickCityAdapter!!.setOnItemClickListener { adapter, view, position ->
            var bean = adapter.data[position] as BaseNode
            // Only JsonCityBean entries whose level is "0" toggle; other rows, such as section
            // headers, do nothing on tap.
            if (bean is JsonCityBean && bean.level.equals("0")) {
                if (bean.isExpanded) {
                    pickCityAdapter!!.collapse(position)
                } else {
                    pickCityAdapter!!.expand(position)
                }
            }
        }

    }

    /**
     * 首字母数组
     */
    private var firstLetterList: ArrayList<String> = arrayListOf(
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

    private fun getLocation() {
        firstLetterList.forEach { firstLetter ->
            // 上一个字母下没有城市时，去掉它的分组标题
            if (list != null && list.isNotEmpty()) {
                if (list.get(list.size - 1) is SegmentationBean) {
                    // Example: if B yields no cities, the list ends with the B header, which is
                    // removed here before the C header is added.
                    list.remove(list.get(list.size - 1));
                }
            }
            list.add(SegmentationBean(firstLetter))
            // Gives the top-level entries for this letter; a null children list on any of them is
            // treated as empty below.
            var getCityList = LocationProvider.getInstance().queryLeven1(firstLetter)
            getCityList.forEach {
                var jsonList = it;
                var cityList = jsonList.children ?: ArrayList()

                var childrenLocation = ArrayList<JsonCityBean>()
                cityList.forEach {
                    // Each child is rebuilt with an empty children list, so the tree is two levels
                    // deep.
                    childrenLocation.add(
                        JsonCityBean(
                            it.id,
                            it.initials,
                            it.level,
                            it.parentId,
                            it.areaCode,
                            it.name,
                            it.mergerName,
                            it.lng,
                            it.lat,
                            it.isShow,
                            it.city_id,
                            ArrayList()
                        )
                    )
                }

                var bean = JsonCityBean(
                    jsonList.id,
                    jsonList.initials,
                    jsonList.level,
                    jsonList.parentId,
                    jsonList.areaCode,
                    jsonList.name,
                    jsonList.mergerName,
                    jsonList.lng,
                    jsonList.lat,
                    jsonList.isShow,
                    jsonList.city_id,
                    childrenLocation
                )
                // New entries start collapsed, so only headers and top-level names show until one
                // is tapped.
                bean.isExpanded = false
                list.add(bean)
            }
        }
    }

}
