/*
 * Binds each ScreeningModelBean to a grid cell. A bean with an id gets its remote logo through
 * Glide, and a bean without one gets the bundled all-models icon. Each cell also shows the model
 * name, with a text colour taken from selectedState.
 */
package com.calrevo.app.activity.main.fragment.buyingcar.screening.models.adapter

import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calrevo.app.R
import com.calrevo.app.http.bean.ScreeningModelBean

class ModelsAdapter : BaseQuickAdapter<ScreeningModelBean,
        BaseViewHolder>(R.layout.item_models, null) {
    override fun convert(holder: BaseViewHolder, item: ScreeningModelBean) {

        if (item.id != null) {
            Glide.with(holder.itemView.context)
                .load(item.logo)
                .into(holder.itemView.findViewById<ImageView>(R.id.img_models_logo))
        } else {
            holder.itemView.findViewById<ImageView>(R.id.img_models_logo)
                .setImageDrawable(
                    ContextCompat.getDrawable(
                        holder.itemView.context,
                        R.mipmap.icon_all_models
                    )
                )
        }

        holder.setText(R.id.tv_models_name, item.model)


        // Both colours are set explicitly so a recycled cell drops an earlier highlight.
        // ModelsFragment changes selectedState and calls notifyDataSetChanged to repaint.
        holder.getView<TextView>(R.id.tv_models_name)
            .setTextColor(
                if (item.selectedState)
                    ContextCompat.getColor(context, R.color.color_5685fe)
                else
                    ContextCompat.getColor(context, R.color.color_333333)
            )

    }

}
