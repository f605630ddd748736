/*
 * Shows seven single-choice option grids (keys "displacement", "driveType",
 * "emissionStandardType", "fuelType", "gearboxType", "mileage", "seat") and keeps the current pick
 * for each key in parameterMap. On first creation, initView builds the grids and their click
 * handlers, and initData calls CarModel.moreScreen. When a "car_5" response with status 200
 * reaches dataListener, the option lists are stored and the grids are filled. If the view is
 * created again, the same binding is returned and those steps are skipped, so lists and picks
 * carry over. Picks come from taps or from setSelectedData, and reset clears them; commit posts
 * the whole map in a ScreenEvent, and layout posts a ClearEvent.
 */
package com.calrevo.app.activity.main.fragment.buyingcar.screening.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.sybeto.app_base.ui.BaseMvvmFragment
import com.sybeto.app_base.view.radiu.RadiusTextView
import com.umeng.analytics.MobclickAgent
import com.calrevo.app.R
import com.calrevo.app.activity.main.fragment.buyingcar.screening.screen.adapter.ScreenAdapter
import com.calrevo.app.databinding.ScreeningScreenBinding
import com.calrevo.app.event.ClearEvent
import com.calrevo.app.event.ScreenEvent
import com.calrevo.app.http.bean.MoreScreeningBean
import com.calrevo.app.http.bean.ScreenBean
import com.calrevo.app.http.bean.base.Response
import com.calrevo.app.model.CarModel
import org.greenrobot.eventbus.EventBus

class ScreeningFragment : BaseMvvmFragment() {

    /**
     * Created once in onCreateView and never cleared, so a later onCreateView returns the same
     * root view instead of inflating again.
     */
    private var dataBind: ScreeningScreenBinding? = null
    /**
     * Built with this fragment on first creation; initData calls it only when isShow is false.
     */
    private var model: CarModel? = null

    /**
     * Index N serves the Nth category, in the key order listed for parameterMap; each adapter is
     * created in its initScreenN, so all are non-null once initView has run.
     */
    private var adapter1: ScreenAdapter? = null
    private var adapter2: ScreenAdapter? = null
    private var adapter3: ScreenAdapter? = null
    private var adapter4: ScreenAdapter? = null
    private var adapter5: ScreenAdapter? = null
    private var adapter6: ScreenAdapter? = null
    private var adapter7: ScreenAdapter? = null

    /**
     * Option lists taken from the last status-200 "car_5" response. They stay null until it
     * arrives, and setSelectedData skips a category while its list is null.
     */
    private var screenData1: ArrayList<ScreenBean>? = null
    private var screenData2: ArrayList<ScreenBean>? = null
    private var screenData3: ArrayList<ScreenBean>? = null
    private var screenData4: ArrayList<ScreenBean>? = null
    private var screenData5: ArrayList<ScreenBean>? = null
    private var screenData6: ArrayList<ScreenBean>? = null
    private var screenData7: ArrayList<ScreenBean>? = null

    /**
     * Text view of the cell last tapped in each grid. reset repaints it and nulls it;
     * setSelectedData never sets it, so a restored pick has no stored view.
     */
    private var selected1: RadiusTextView? = null
    private var selected2: RadiusTextView? = null
    private var selected3: RadiusTextView? = null
    private var selected4: RadiusTextView? = null
    private var selected5: RadiusTextView? = null
    private var selected6: RadiusTextView? = null
    private var selected7: RadiusTextView? = null

    /**
     * Holds the picked ScreenBean, or null, for each of the seven category keys. Each initScreenN
     * inserts its key, so after initView all seven keys exist, and later writes only change
     * values.
     */
    private var parameterMap = HashMap<String, ScreenBean?>()

    /**
     * Becomes true on any onCreateView after the first and is never set back, so initView and
     * initData skip setup for the rest of this instance's life.
     */
    private var isShow: Boolean = false
    /**
     * Returns the cached root when a binding already exists, so adapters, lists and selections
     * attached to it survive the view being rebuilt.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The fragment is handed to the binding as its fragment variable so the layout can reach
        // this fragment's public methods.
        if (dataBind == null) {
            dataBind = ScreeningScreenBinding.inflate(inflater, container, false)
            with(dataBind!!) {
                fragment = this@ScreeningFragment
            }
            model = CarModel(this)
        } else isShow = true
        return dataBind!!.root
    }

    /**
     * Must run after onCreateView has returned, because each initScreenN calls requireView(),
     * which throws when the fragment has no view.
     */
    override fun initView() {
        super.initView()
        // Skipped on a rebuilt view so click handlers are not attached twice and parameterMap is
        // not emptied again.
        if (!isShow) {
            initScreen1()
            initScreen2()
            initScreen3()
            initScreen4()
            initScreen5()
            initScreen6()
            initScreen7()
        }
    }

    /**
     * Requests the option lists only on first creation; a rebuilt view keeps the lists it already
     * has.
     */
    override fun initData() {
        super.initData()
        if (!isShow) {
            model!!.moreScreen()
        }
    }

    /**
     * Restores the given selections; options are matched against the loaded ones by their JSON form.
     */
    fun setSelectedData(parameterMap: HashMap<String, ScreenBean?>) {

        // Only values are nulled and the keys stay. The ScreenBean flags in the loaded lists are
        // left as they are here; only categories named in the incoming map get their list flags
        // reset below.
        for (mutableEntry in this.parameterMap!!) {
            mutableEntry.setValue(null)
        }

        // Each incoming key is handled on its own; a key outside the seven falls through the when
        // and is ignored, and a category missing from the incoming map keeps a null value.
        for (mutableEntry in parameterMap) {
            when (mutableEntry.key) {
                "displacement" -> {
                    if (mutableEntry.value != null) {
                        val selectedData = mutableEntry.value!!

                        // Both the incoming bean and each loaded bean are set to false before
                        // serializing, so a stored selection flag cannot by itself make otherwise
                        // equal options differ. The caller's bean is changed as a result.
                        selectedData.selectedState = false
                        // Cleared first so that, when no loaded option matches or the list is not
                        // loaded yet, the category ends up unselected.
                        this.parameterMap["displacement"] = null

                        // With options not yet loaded, the pick for this category is dropped and
                        // not retried when the response arrives later.
                        if (screenData1 == null) continue

                        for (data in screenData1!!) {
                            data.selectedState = false
                            // Example: if the incoming bean serializes the same as loaded option
                            // 2, option 2 is marked and stored, so the map holds the adapter's own
                            // instance, which a later tap can unmark. If several options serialize
                            // the same, all are marked and the last one is stored.
                            if (Gson().toJson(data) == Gson().toJson(selectedData)) {
                                data.selectedState = true
                                this.parameterMap["displacement"] = data
                            }
                        }
                        // Rebinds the whole grid, because flags may have changed anywhere in the
                        // list.
                        adapter1!!.notifyDataSetChanged()
                    } else {
                        // A null incoming value clears every flag in this list; the map entry is
                        // already null from the first loop.
                        if (screenData1 == null) continue
                        for (data in screenData1!!) {
                            data.selectedState = false
                        }
                        adapter1!!.notifyDataSetChanged()
                    }
                }
                "driveType" -> {
                    // The same steps as "displacement", run against screenData2 and adapter2; the
                    // five branches below repeat them with their own list and adapter.
                    if (mutableEntry.value != null) {
                        val selectedData = mutableEntry.value!!
                        selectedData.selectedState = false
                        this.parameterMap["driveType"] = null

                        if (screenData2 == null) continue
                        for (data in screenData2!!) {
                            data.selectedState = false
                            if (Gson().toJson(data) == Gson().toJson(selectedData)) {
                                data.selectedState = true
                                this.parameterMap["driveType"] = data
                            }
                        }
                        adapter2!!.notifyDataSetChanged()
                    } else {
                        if (screenData2 == null) continue
                        for (data in screenData2!!) {
                            data.selectedState = false
                        }
                        adapter2!!.notifyDataSetChanged()
                    }
                }
                "emissionStandardType" -> {
                    if (mutableEntry.value != null) {
                        val selectedData = mutableEntry.value!!
                        selectedData.selectedState = false
                        this.parameterMap["emissionStandardType"] = null

                        if (screenData3 == null) continue

                        for (data in screenData3!!) {
                            data.selectedState = false
                            if (Gson().toJson(data) == Gson().toJson(selectedData)) {
                                data.selectedState = true
                                this.parameterMap["emissionStandardType"] = data
                            }
                        }
                        adapter3!!.notifyDataSetChanged()
                    } else {
                        if (screenData3 == null) continue
                        for (data in screenData3!!) {
                            data.selectedState = false
                        }
                        adapter3!!.notifyDataSetChanged()
                    }
                }
                "fuelType" -> {
                    if (mutableEntry.value != null) {
                        val selectedData = mutableEntry.value!!

                        this.parameterMap["fuelType"] = null
                        selectedData.selectedState = false

                        if (screenData4 == null) continue

                        for (data in screenData4!!) {
                            data.selectedState = false
                            if (Gson().toJson(data) == Gson().toJson(selectedData)) {
                                data.selectedState = true
                                this.parameterMap["fuelType"] = data
                            }
                        }
                        adapter4!!.notifyDataSetChanged()
                    } else {
                        if (screenData4 == null) continue
                        for (data in screenData4!!) {
                            data.selectedState = false
                        }
                        adapter4!!.notifyDataSetChanged()
                    }
                }
                "gearboxType" -> {
                    if (mutableEntry.value != null) {
                        val selectedData = mutableEntry.value!!

                        this.parameterMap["gearboxType"] = null
                        selectedData.selectedState = false

                        if (screenData5 == null) continue

                        for (data in screenData5!!) {
                            data.selectedState = false
                            if (Gson().toJson(data) == Gson().toJson(selectedData)) {
                                data.selectedState = true
                                this.parameterMap["gearboxType"] = data
                            }
                        }
                        adapter5!!.notifyDataSetChanged()
                    } else {
                        if (screenData5 == null) continue
                        for (data in screenData5!!) {
                            data.selectedState = false
                        }
                        adapter5!!.notifyDataSetChanged()
                    }
                }
                "mileage" -> {
                    if (mutableEntry.value != null) {
                        val selectedData = mutableEntry.value!!

                        this.parameterMap["mileage"] = null
                        selectedData.selectedState = false

                        if (screenData6 == null) continue

                        for (data in screenData6!!) {
                            data.selectedState = false
                            if (Gson().toJson(data) == Gson().toJson(selectedData)) {
                                data.selectedState = true
                                this.parameterMap["mileage"] = data
                            }
                        }
                        adapter6!!.notifyDataSetChanged()
                    } else {
                        if (screenData6 == null) continue
                        for (data in screenData6!!) {
                            data.selectedState = false
                        }
                        adapter6!!.notifyDataSetChanged()
                    }
                }
                "seat" -> {
                    if (mutableEntry.value != null) {
                        val selectedData = mutableEntry.value!!

                        this.parameterMap["seat"] = null
                        selectedData.selectedState = false

                        if (screenData7 == null) continue

                        for (data in screenData7!!) {
                            data.selectedState = false
                            if (Gson().toJson(data) == Gson().toJson(selectedData)) {
                                data.selectedState = true
                                this.parameterMap["seat"] = data
                            }
                        }
                        adapter7!!.notifyDataSetChanged()
                    } else {
                        if (screenData7 == null) continue
                        for (data in screenData7!!) {
                            data.selectedState = false
                        }
                        adapter7!!.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Only type "car_5" is handled. A status other than 200 leaves the previous lists and grids
     * unchanged.
     */
    override fun dataListener(data: Any, type: String) {
        super.dataListener(data, type)

        when (type) {
            "car_5" -> {
                // Logs the whole response as JSON to Umeng analytics before its status is checked;
                // activity!! throws if the fragment is detached.
                MobclickAgent.onEvent(
                    activity!!,
                    "ScreeningFragment",
                    "筛选数据 = " + Gson().toJson(data)
                )
                // Smart cast; throws ClassCastException when a "car_5" payload is not a Response.
                data as Response<*>
                when (data.status) {
                    // The payload must be a MoreScreeningBean; each of its seven lists is kept in
                    // its field so setSelectedData can match against it later.
                    200 -> {
                        screenData1 = (data.data as MoreScreeningBean).more_screen_displacement
                        screenData2 = (data.data as MoreScreeningBean).more_screen_drive_type
                        screenData3 =
                            (data.data as MoreScreeningBean).more_screen_emission_standard_type
                        screenData4 = (data.data as MoreScreeningBean).more_screen_fuel_type
                        screenData5 = (data.data as MoreScreeningBean).more_screen_gearbox_type
                        screenData6 = (data.data as MoreScreeningBean).more_screen_mileage
                        screenData7 = (data.data as MoreScreeningBean).more_screen_seat_num

                        // Needs the adapters from initView. If this response arrives before
                        // initView has run, the !! throws.
                        adapter1!!.setNewInstance(screenData1)
                        adapter2!!.setNewInstance(screenData2)
                        adapter3!!.setNewInstance(screenData3)
                        adapter4!!.setNewInstance(screenData4)
                        adapter5!!.setNewInstance(screenData5)
                        adapter6!!.setNewInstance(screenData6)
                        adapter7!!.setNewInstance(screenData7)
                    }
                }
            }
        }
    }

    /**
     * Sets up the "displacement" grid; initScreen2 to initScreen7 repeat this pattern for the
     * other keys with their own RecyclerView, adapter and selected field.
     */
    private fun initScreen1() {
        adapter1 = ScreenAdapter()
        // Three cells per row.
        requireView().findViewById<RecyclerView>(R.id.rv_screen_1).layoutManager =
            GridLayoutManager(activity!!, 3)
        requireView().findViewById<RecyclerView>(R.id.rv_screen_1).adapter = adapter1
        // A single choice per grid. Example: tap B, and B is marked and stored; then tap C, and B
        // is unmarked and C is stored. Tapping C again unmarks it and marks it again, so a tap
        // never deselects.
        adapter1!!.setOnItemClickListener { adapter, view, position ->
            val selectedData = adapter.data[position] as ScreenBean
            val rtv = view.findViewById<RadiusTextView>(R.id.rtv_screen)

            // The earlier pick, whether clicked or restored, is unmarked and dropped before the
            // new one is stored.
            if (selected1 != null || parameterMap["displacement"] != null) {
                // Always true by the time any tap happens, because the last line of initScreen1
                // has already inserted the key.
                if (parameterMap.containsKey("displacement")) {
                    if (parameterMap["displacement"] != null)
                        parameterMap["displacement"]!!.selectedState = false
                    selected1 = null
                    parameterMap["displacement"] = null
                }
            }

            // Only kept for reset to repaint; the selection itself lives in parameterMap and in
            // the bean's flag.
            selected1 = rtv
            selectedData.selectedState = true
            parameterMap["displacement"] = selectedData
            // A full refresh redraws both the cell that was unmarked and the one that was marked.
            adapter1!!.notifyDataSetChanged()
        }
        // Inserts the key with no pick so commit always sends all seven keys and the tap handler's
        // containsKey check holds.
        parameterMap["displacement"] = null
    }

    /**
     * Same as initScreen1 for "driveType", using rv_screen_2, adapter2 and selected2.
     */
    private fun initScreen2() {
        adapter2 = ScreenAdapter()
        requireView().findViewById<RecyclerView>(R.id.rv_screen_2).layoutManager =
            GridLayoutManager(activity!!, 3)
        requireView().findViewById<RecyclerView>(R.id.rv_screen_2).adapter = adapter2
        adapter2!!.setOnItemClickListener { adapter, view, position ->
            val selectedData = adapter.data[position] as ScreenBean
            val rtv = view.findViewById<RadiusTextView>(R.id.rtv_screen)

            if (selected2 != null || parameterMap["driveType"] != null) {
                if (parameterMap.containsKey("driveType")) {
                    if (parameterMap["driveType"] != null)
                        parameterMap["driveType"]!!.selectedState = false
                    selected2 = null
                    parameterMap["driveType"] = null
                }
            }
            selected2 = rtv
            selectedData.selectedState = true
            parameterMap["driveType"] = selectedData
            adapter2!!.notifyDataSetChanged()
        }
        parameterMap["driveType"] = null
    }

    /**
     * Same as initScreen1 for "emissionStandardType", using rv_screen_3, adapter3 and selected3.
     */
    private fun initScreen3() {
        adapter3 = ScreenAdapter()
        requireView().findViewById<RecyclerView>(R.id.rv_screen_3).layoutManager =
            GridLayoutManager(activity!!, 3)
        requireView().findViewById<RecyclerView>(R.id.rv_screen_3).adapter = adapter3
        adapter3!!.setOnItemClickListener { adapter, view, position ->
            val selectedData = adapter.data[position] as ScreenBean
            val rtv = view.findViewById<RadiusTextView>(R.id.rtv_screen)

            if (selected3 != null || parameterMap["emissionStandardType"] != null) {
                if (parameterMap.containsKey("emissionStandardType")) {
                    if (parameterMap["emissionStandardType"] != null)
                        parameterMap["emissionStandardType"]!!.selectedState = false
                    selected3 = null
                    parameterMap["emissionStandardType"] = null
                }
            }

            selected3 = rtv
            selectedData.selectedState = true
            parameterMap["emissionStandardType"] = selectedData
            adapter3!!.notifyDataSetChanged()
        }
        parameterMap["emissionStandardType"] = null
    }

    /**
     * Same as initScreen1 for "fuelType", using rv_screen_4, adapter4 and selected4.
     */
    private fun initScreen4() {
        adapter4 = ScreenAdapter()
        requireView().findViewById<RecyclerView>(R.id.rv_screen_4).layoutManager =
            GridLayoutManager(activity!!, 3)
        requireView().findViewById<RecyclerView>(R.id.rv_screen_4).adapter = adapter4
        adapter4!!.setOnItemClickListener { adapter, view, position ->
            val selectedData = adapter.data[position] as ScreenBean
            val rtv = view.findViewById<RadiusTextView>(R.id.rtv_screen)

            if (selected4 != null || parameterMap["fuelType"] != null) {
                if (parameterMap.containsKey("fuelType")) {
                    if (parameterMap["fuelType"] != null)
                        parameterMap["fuelType"]!!.selectedState = false
                    selected4 = null
                    parameterMap["fuelType"] = null
                }
            }

            selected4 = rtv
            selectedData.selectedState = true
            parameterMap["fuelType"] = selectedData
            adapter4!!.notifyDataSetChanged()
        }
        parameterMap["fuelType"] = null
    }

    /**
     * Same as initScreen1 for "gearboxType", using rv_screen_5, adapter5 and selected5.
     */
    private fun initScreen5() {
        adapter5 = ScreenAdapter()
        requireView().findViewById<RecyclerView>(R.id.rv_screen_5).layoutManager =
            GridLayoutManager(activity!!, 3)
        requireView().findViewById<RecyclerView>(R.id.rv_screen_5).adapter = adapter5
        adapter5!!.setOnItemClickListener { adapter, view, position ->
            val selectedData = adapter.data[position] as ScreenBean
            val rtv = view.findViewById<RadiusTextView>(R.id.rtv_screen)

            if (selected5 != null || parameterMap["gearboxType"] != null) {
                if (parameterMap.containsKey("gearboxType")) {
                    if (parameterMap["gearboxType"] != null)
                        parameterMap["gearboxType"]!!.selectedState = false
                    selected5 = null
                    parameterMap["gearboxType"] = null
                }
            }

            selected5 = rtv
            selectedData.selectedState = true
            parameterMap["gearboxType"] = selectedData
            adapter5!!.notifyDataSetChanged()
        }
        parameterMap["gearboxType"] = null
    }

    /**
     * Same as initScreen1 for "mileage", using rv_screen_6, adapter6 and selected6.
     */
    private fun initScreen6() {
        adapter6 = ScreenAdapter()
        requireView().findViewById<RecyclerView>(R.id.rv_screen_6).layoutManager =
            GridLayoutManager(activity!!, 3)
        requireView().findViewById<RecyclerView>(R.id.rv_screen_6).adapter = adapter6
        adapter6!!.setOnItemClickListener { adapter, view, position ->
            val selectedData = adapter.data[position] as ScreenBean
            val rtv = view.findViewById<RadiusTextView>(R.id.rtv_screen)

            if (selected6 != null || parameterMap["mileage"] != null) {
                if (parameterMap.containsKey("mileage")) {
                    if (parameterMap["mileage"] != null)
                        parameterMap["mileage"]!!.selectedState = false
                    selected6 = null
                    parameterMap["mileage"] = null
                }
            }

            selected6 = rtv
            selectedData.selectedState = true
            parameterMap["mileage"] = selectedData
            adapter6!!.notifyDataSetChanged()
        }
        parameterMap["mileage"] = null
    }

    /**
     * Same as initScreen1 for "seat", using rv_screen_7, adapter7 and selected7.
     */
    private fun initScreen7() {
        adapter7 = ScreenAdapter()
        requireView().findViewById<RecyclerView>(R.id.rv_screen_7).layoutManager =
            GridLayoutManager(activity!!, 3)
        requireView().findViewById<RecyclerView>(R.id.rv_screen_7).adapter = adapter7
        adapter7!!.setOnItemClickListener { adapter, view, position ->
            val selectedData = adapter.data[position] as ScreenBean
            val rtv = view.findViewById<RadiusTextView>(R.id.rtv_screen)

            if (selected7 != null || parameterMap["seat"] != null) {
                if (parameterMap.containsKey("seat")) {
                    if (parameterMap["seat"] != null)
                        parameterMap["seat"]!!.selectedState = false
                    selected7 = null
                    parameterMap["seat"] = null
                }
            }

            selected7 = rtv
            selectedData.selectedState = true
            parameterMap["seat"] = selectedData
            adapter7!!.notifyDataSetChanged()
        }
        parameterMap["seat"] = null
    }

    /**
     * Clears all seven picks by unmarking the stored beans, nulling every map value, repainting
     * the remembered cells and refreshing every grid; it does not post any event.
     */
    fun reset() {
        // setValue changes entries without altering the map's structure, so it is allowed while
        // iterating; the seven keys survive for commit.
        for (mutableEntry in parameterMap) {
            mutableEntry.value?.selectedState = false
            mutableEntry.setValue(null)
        }
        // A cell is repainted only when it was tapped; picks restored through setSelectedData have
        // no stored view and rely on the adapter refresh at the end.
        if (selected1 != null) {
            selected1!!.delegate?.setBackgroundColor(
                ContextCompat.getColor(
                    activity!!,
                    R.color.color_f8f8f8
                )
            )
        }
        if (selected2 != null) {
            selected2!!.delegate?.setBackgroundColor(
                ContextCompat.getColor(
                    activity!!,
                    R.color.color_f8f8f8
                )
            )
        }
        if (selected3 != null) {
            selected3!!.delegate?.setBackgroundColor(
                ContextCompat.getColor(
                    activity!!,
                    R.color.color_f8f8f8
                )
            )
        }
        if (selected4 != null) {
            selected4!!.delegate?.setBackgroundColor(
                ContextCompat.getColor(
                    activity!!,
                    R.color.color_f8f8f8
                )
            )
        }
        if (selected5 != null) {
            selected5!!.delegate?.setBackgroundColor(
                ContextCompat.getColor(
                    activity!!,
                    R.color.color_f8f8f8
                )
            )
        }
        if (selected6 != null) {
            selected6!!.delegate?.setBackgroundColor(
                ContextCompat.getColor(
                    activity!!,
                    R.color.color_f8f8f8
                )
            )
        }
        if (selected7 != null) {
            selected7!!.delegate?.setBackgroundColor(
                ContextCompat.getColor(
                    activity!!,
                    R.color.color_f8f8f8
                )
            )
        }
        // Dropped after repainting so a later tap or reset does not act on a cell that is no
        // longer current.
        selected1 = null
        selected2 = null
        selected3 = null
        selected4 = null
        selected5 = null
        selected6 = null
        selected7 = null
        // Safe calls let reset run even before initView has created the adapters.
        listOf(adapter1, adapter2, adapter3, adapter4, adapter5, adapter6, adapter7)
            .forEach { it?.notifyDataSetChanged() }
    }

    /**
     * Sends the map with all seven keys, each holding the picked ScreenBean or null.
     */
    fun commit() {
        EventBus.getDefault().post(ScreenEvent(parameterMap))
    }

    /**
     * Posts a ClearEvent without changing any selection in this fragment.
     */
    fun layout(){
        EventBus.getDefault().post(ClearEvent())
    }
}
