/*
 * A compound view that inflates view_vehicle and shows a vehicle's cover and name. Data can only
 * be supplied through the first constructor. The AttributeSet constructor leaves it unset, and the
 * view then shows the layout without binding anything.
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
import com.calrevo.app.http.bean.VehicleDetailsBean

class ViewVehicle : FrameLayout {
    private var iconV: ImageView? = null
    private lateinit var data: VehicleDetailsBean
    private var nameV: TextView? =null

    constructor(context: Context, data: VehicleDetailsBean) : super(context) {
        // data must be assigned before initView runs, because initView binds only data that is
        // already initialized.
        this.data = data
        initView(context)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {

        initView(context)
    }

    private fun initView(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.view_vehicle, this)
        iconV = view.findViewById(R.id.img_models_icon)
        nameV = view.findViewById(R.id.tv_models_name)
        // This check lets the AttributeSet constructor, which sets no data, skip binding instead
        // of throwing on the uninitialized lateinit.
        if (::data.isInitialized) {
            Glide.with(context).load(data.cover).into(iconV!!)
            nameV!!.text = data.carName
        }
    }
}
