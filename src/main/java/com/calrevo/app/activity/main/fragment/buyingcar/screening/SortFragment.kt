/*
 * Shows four sort options as TextViews and reports the chosen order through EventBus as a
 * SortEvent. Each event carries a field and direction string, or an empty string for the default
 * order. Every sort method highlights its option through setSelectedState and then posts its
 * event. The current field records whether an option has been highlighted yet, and layout() posts
 * a ClearEvent instead of a sort.
 */
package com.calrevo.app.activity.main.fragment.buyingcar.screening

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.sybeto.app_base.ui.BaseMvvmFragment
import com.calrevo.app.R
import com.calrevo.app.databinding.ScreeningSortBinding
import com.calrevo.app.event.ClearEvent
import com.calrevo.app.event.SortEvent
import org.greenrobot.eventbus.EventBus

/**
 * 智能排序页面
 */
class SortFragment : BaseMvvmFragment() {
    /**
     * Kept across view recreation: the binding is inflated only once, and its root is returned
     * again on later onCreateView calls.
     */
    private var dataBind: ScreeningSortBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (dataBind == null) {
            dataBind = ScreeningSortBinding.inflate(inflater, container, false)
            // The binding receives this fragment, which gives the layout a reference to its public
            // methods.
            dataBind!!.setFragment(this)
        }
        return dataBind!!.root
    }

    override fun initView() {
        super.initView()
        // tv_sort4, the newest-first option, is highlighted only when nothing has been selected
        // yet; no SortEvent is posted here.
        if (current == null) {
            setSelectedState(view?.findViewById(R.id.tv_sort4)!!)
        }
    }

    /**
     * Set by setSelectedState and read only in initView to decide whether the default highlight is
     * needed.
     */
    private var current: TextView? = null

    //默认（综合排序）
    fun defaultSort() {
        setSelectedState(view?.findViewById(R.id.tv_sort1)!!)
        // An empty sort string stands for the default combined order.
        EventBus.getDefault().post(SortEvent(""))
    }

    //（价格降序）价格从高到低
    fun descSort() {
        setSelectedState(view?.findViewById(R.id.tv_sort2)!!)
        // The sort string is a field name and a direction, separated by a comma.
        EventBus.getDefault().post(SortEvent("currentPrice,desc"))
    }

    //（价格升序）价格从低到高
    fun ascSort() {
        setSelectedState(view?.findViewById(R.id.tv_sort3)!!)
        EventBus.getDefault().post(SortEvent("currentPrice,asc"))
    }

    //（时间降序）最新发布
    fun timeSort() {
        // This highlights tv_sort4 before posting the sort event.
        setSelectedState(view?.findViewById(R.id.tv_sort4)!!)
        EventBus.getDefault().post(SortEvent("uTime,desc"))
    }

    //排序文字选中、非选中样式改变
    fun setSelectedState(view: TextView) {
        // Every option is first reset to color_333333 and normal weight, so only the passed view
        // ends up bold and in color_5685fe. The fragment must be attached and its view created, or
        // the non-null assertions throw.
        current = view
        view.also {
            this@SortFragment.view?.findViewById<TextView>(R.id.tv_sort1)!!.setTextColor(
                ContextCompat.getColor(
                    activity!!, R.color.color_333333
                )
            )
            this@SortFragment.view?.findViewById<TextView>(R.id.tv_sort2)!!.setTextColor(
                ContextCompat.getColor(
                    activity!!, R.color.color_333333
                )
            )
            this@SortFragment.view?.findViewById<TextView>(R.id.tv_sort3)!!.setTextColor(
                ContextCompat.getColor(
                    activity!!, R.color.color_333333
                )
            )
            this@SortFragment.view?.findViewById<TextView>(R.id.tv_sort4)!!.setTextColor(
                ContextCompat.getColor(
                    activity!!, R.color.color_333333
                )
            )
            this@SortFragment.view?.findViewById<TextView>(R.id.tv_sort1)!!.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            this@SortFragment.view?.findViewById<TextView>(R.id.tv_sort2)!!.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            this@SortFragment.view?.findViewById<TextView>(R.id.tv_sort3)!!.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            this@SortFragment.view?.findViewById<TextView>(R.id.tv_sort4)!!.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        view.setTextColor(ContextCompat.getColor(activity!!, R.color.color_5685fe))
        view.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
    }

    fun layout() {
        // Changes no highlight and posts no SortEvent; only the ClearEvent is sent.
        EventBus.getDefault().post(ClearEvent())
    }
}
