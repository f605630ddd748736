/*
 * A full-screen dialog, anchored to the bottom, whose single RecyclerView lists car brands, child
 * series or styles and reports the tapped item to a listener. builder() must run first because it
 * inflates the views and creates the Dialog. Every other method dereferences those with !!. After
 * that, fill the list with setBrand, setChildBrand or setCarStyle, register the matching listener
 * through setEvent, and call show(). A tap dismisses the dialog only when the item id is not -1
 * and the matching listener is set. The back icon calls cancel() on the first listener that is
 * set.
 */
package com.calrevo.app.activity.sellingcars.dialog

import android.app.Dialog
import android.content.Context
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calrevo.app.R
import com.calrevo.app.activity.main.fragment.buyingcar.screening.brand.adapter.BrandAdapter
import com.calrevo.app.activity.main.fragment.home.view.ViewModels
import com.calrevo.app.activity.sellingcars.dialog.adapter.ChildBrandAdapter
import com.calrevo.app.http.bean.CarBrandBean
import com.calrevo.app.http.bean.CarSeriesBean
import com.calrevo.app.http.bean.CustomSeriesBean

class ChooseBrandDialog(private val context: Context) {
    /**
     * Used only to give the inflated root the screen's full width in builder().
     */
    private val display: Display =
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
    private var tv_title: TextView? = null
    private var img_back: ImageView? = null
    private var rv_brand: RecyclerView? = null
    private var carBrandListener: CarBrandSelectorListener? = null
    private var styleListener: CarStyleSelectorListener? = null
    private var childBrandListener: ChildBrandSelectorListener? = null
    private var brandAdapter: BrandAdapter? = null
    private var childBrandAdapter: ChildBrandAdapter? = null
    /**
     * Stays null until builder() runs.
     */
    var dialog: Dialog? = null
        private set

    fun builder(): ChooseBrandDialog {

        val view = LayoutInflater.from(context).inflate(R.layout.dialog_choose_brand, null)
        view.minimumWidth = display.width
        tv_title = view.findViewById(R.id.tv_title)
        img_back = view.findViewById(R.id.img_back)
        rv_brand = view.findViewById(R.id.rv_brand)
        val v_back = view.findViewById<View>(R.id.v_back)
        // This area dismisses the dialog without calling any listener's cancel(), unlike img_back
        // below.
        v_back.setOnClickListener { dialog!!.dismiss() }
        dialog = Dialog(context, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)
        val dialogWindow = dialog!!.window
        // MATCH_PARENT in both directions makes the window fill the screen, even with BOTTOM
        // gravity.
        dialogWindow!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialogWindow.setGravity(Gravity.BOTTOM)
        initEvent()
        return this
    }

    private fun initEvent() {
        img_back!!.setOnClickListener {
            // The checks run in the order brand, then child series, then style. If neither of the
            // first two listeners is set, a style listener is required, because of the !!.
            if (carBrandListener != null)carBrandListener!!.cancel() else {
                if (childBrandListener != null)childBrandListener!!.cancel() else styleListener!!.cancel()
            }
            dialog!!.dismiss()
        }
    }

    /**
     * Installs a new BrandAdapter holding the brand list. It then adds one header row per
     * CustomSeriesBean at that bean's indexOf position, so a list [A, B] puts A's header at 0 and
     * B's at 1.
     */
    fun setBrand(bean: List<CustomSeriesBean>, brands: ArrayList<CarBrandBean>): ChooseBrandDialog {
        brandAdapter = BrandAdapter()
        rv_brand!!.layoutManager = LinearLayoutManager(context)
        rv_brand!!.adapter = brandAdapter
        brandAdapter!!.setOnItemClickListener { adapter, _, position ->
            val carBrandBean = adapter.data[position] as CarBrandBean
            // Rows with id -1 do nothing: there is no callback and no dismiss.
            if (carBrandBean.id != -1L) {
                if (carBrandListener != null) {
                    carBrandListener!!.brand(carBrandBean)
                    dialog!!.dismiss()
                }
            }
        }
        brandAdapter!!.setNewInstance(brands)
        for (customSeriesBean in bean) {
            setModels(customSeriesBean, bean.indexOf(customSeriesBean))
        }
        return this
    }
    /**
     * Replaces whatever adapter was there with a ChildBrandAdapter. It scrolls back to the top so
     * an earlier scroll offset does not carry over.
     */
    fun setChildBrand(childBrand: ArrayList<CarSeriesBean>): ChooseBrandDialog {
        childBrandAdapter = ChildBrandAdapter()
        rv_brand!!.layoutManager = LinearLayoutManager(context)
        rv_brand!!.adapter = childBrandAdapter
        childBrandAdapter!!.setOnItemClickListener { adapter, _, position ->
            val carSeries = adapter.data[position] as CarSeriesBean
            if (carSeries.id != -1) {
                if (childBrandListener != null) {
                    childBrandListener!!.childBrand(carSeries)
                    dialog!!.dismiss()
                }
            }
        }
        childBrandAdapter!!.setNewInstance(childBrand)
        rv_brand!!.scrollToPosition(0)
        return this
    }

    /**
     * Works like setBrand without the series headers, and it reports picks to styleListener
     * instead of carBrandListener.
     */
    fun setCarStyle(brands: ArrayList<CarBrandBean>): ChooseBrandDialog {
        brandAdapter = BrandAdapter()
        rv_brand!!.layoutManager = LinearLayoutManager(context)
        rv_brand!!.adapter = brandAdapter
        brandAdapter!!.setOnItemClickListener { adapter, _, position ->
            val carBrandBean = adapter.data[position] as CarBrandBean
            if (carBrandBean.id != -1L) {
                if (styleListener != null) {
                    styleListener!!.style(carBrandBean)
                    dialog!!.dismiss()
                }
            }
        }
        brandAdapter!!.setNewInstance(brands)
        return this
    }

    /**
     * Must run after brandAdapter exists, because it adds a header to it. customSeriesBean.brands
     * must be non-null. Each brand is copied into a new CarBrandBean and shown as a ViewModels
     * tile inside the header.
     */
    private fun setModels(customSeriesBean: CustomSeriesBean, index: Int) {
        val view = LayoutInflater.from(context).inflate(R.layout.view_custom_series, null)
        val tv_series_name = view.findViewById<TextView>(R.id.tv_series_name)
        val ll_brand = view.findViewById<LinearLayout>(R.id.ll_brand)
        tv_series_name.text = customSeriesBean.customSeries
        val brands = ArrayList<CarBrandBean>()
        for (i in customSeriesBean.brands!!) {
            brands.add(CarBrandBean(i.id, i.brand, i.modelId, i.imageUrl))
        }
        for (bean in brands) {
            val viewModels = ViewModels(context)
            viewModels.setData(bean)
            viewModels.setOnClickListener {
                // A tile click follows the same rule as a list row: id -1 is ignored, and
                // otherwise the brand goes to carBrandListener and the dialog closes.
                if (bean.id != -1L) {
                    if (carBrandListener != null) {
                        carBrandListener!!.brand(bean)
                        dialog!!.dismiss()
                    }
                }
            }
            ll_brand.addView(viewModels)
        }
        brandAdapter!!.addHeaderView(view, index)
        rv_brand!!.scrollToPosition(0)
    }

    /**
     * Controls both the back-key cancel and the outside-touch cancel. setCanceledOnTouchOutside
     * below changes only the latter.
     */
    fun setCancelable(isCancelable: Boolean): ChooseBrandDialog {
        dialog!!.setCancelable(isCancelable)
        dialog!!.setCanceledOnTouchOutside(isCancelable)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): ChooseBrandDialog {
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    /**
     * Each overload stores its own listener field. Setting several keeps them all, and the back
     * icon then picks one by the order in initEvent.
     */
    fun setEvent(carBrandListener: CarBrandSelectorListener): ChooseBrandDialog {
        this.carBrandListener = carBrandListener
        return this
    }
    fun setEvent(childBrandListener: ChildBrandSelectorListener): ChooseBrandDialog {
        this.childBrandListener = childBrandListener
        return this
    }
    fun setEvent(styleListener: CarStyleSelectorListener): ChooseBrandDialog {
        this.styleListener = styleListener
        return this
    }

    /**
     * Requires builder() to have run, or the !! throws.
     */
    fun show() {
        dialog!!.show()
    }

    interface CarBrandSelectorListener {
        fun brand(carBrand: CarBrandBean)
        fun cancel()
    }

    interface ChildBrandSelectorListener {
        fun childBrand(childBrand: CarSeriesBean)
        fun cancel()
    }
    interface CarStyleSelectorListener {
        fun style(carStyle: CarBrandBean)
        fun cancel()
    }
}
