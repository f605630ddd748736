/*
 * A compound view that inflates view_models into itself and shows an icon with a caption. It is
 * filled either from a CarBrandBean or from a ConvenientBrandsBean. Only the ConvenientBrandsBean
 * overload stores the bean, so getData returns whatever was last passed to that overload.
 */
package com.calrevo.app.activity.main.fragment.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.calrevo.app.R
import com.calrevo.app.http.bean.CarBrandBean
import com.calrevo.app.http.bean.ConvenientBrandsBean

class ViewModels : FrameLayout {
    private var iconV: ImageView? = null
    private var nameV: TextView? = null
    private var data: ConvenientBrandsBean? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView(context)
    }

    /**
     * Both constructors run this, so the icon and name views are found before any setData call
     * dereferences them.
     */
    private fun initView(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.view_models, this)
        iconV = view.findViewById(R.id.img_models_icon)
        nameV = view.findViewById(R.id.tv_models_name)
    }

    fun setData(data: CarBrandBean) {
        Glide.with(context).load(data.imageUrl).into(iconV!!)
        nameV!!.text = data.brand
    }

    fun setData(data: ConvenientBrandsBean) {
        this.data = data
        Glide.with(context).load(data.logo).into(iconV!!)
        nameV!!.text = data.label
    }

    /**
     * Throws NullPointerException if the ConvenientBrandsBean overload of setData was never
     * called, even when a CarBrandBean is being shown.
     */
    public fun getData() = data!!
}
