/*
 * Shows one page of a guide whose content depends on an integer index kept in the fragment
 * arguments. onCreateView inflates the layout through the generated binding. initView then looks
 * up views in that layout and sets the cover image and title for pages 0 to 2, and also shows the
 * tip view on page 1.
 */
package com.calrevo.app.activity.guide.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.sybeto.app_base.ui.BaseMvvmFragment
import com.calrevo.app.R
import com.calrevo.app.databinding.FragmentGuideBinding

class GuideFragment() : BaseMvvmFragment() {
    // The framework rebuilds a fragment through its no-argument constructor and restores its
    // arguments, so the value is kept there.
    constructor(index: Int) : this() {
        arguments = Bundle().apply { putInt("index", index) }
    }
    /**
     * requireArguments throws if no arguments were set, so the fragment must be created through
     * the index constructor.
     */
    private val index get() = requireArguments().getInt("index")

    private lateinit var binding: FragmentGuideBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false leaves attaching the root to the fragment machinery. Attaching here as
        // well would add the view to the container twice.
        binding = FragmentGuideBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        super.initView()

        // Only indices 0, 1 and 2 change the layout. Any other index keeps the defaults from the
        // layout file.
        if (index == 0) {
            requireView().findViewById<ImageView>(R.id.img_cover)
                .setImageResource(R.mipmap.icon_guide_1)

            requireView().findViewById<TextView>(R.id.tv_title)
                .text = "车全 便宜 有保障"

        } else if (index == 1) {
            requireView().findViewById<ImageView>(R.id.img_cover)
                .setImageResource(R.mipmap.icon_guide_2)

            requireView().findViewById<TextView>(R.id.tv_title)
                .text = "买车 卖车 估价 置换"

            requireView().findViewById<TextView>(R.id.tv_tip)
                .visibility = View.VISIBLE

        } else if (index == 2) {
            requireView().findViewById<ImageView>(R.id.img_cover)
                .setImageResource(R.mipmap.icon_guide_3)

            requireView().findViewById<TextView>(R.id.tv_title)
                .text = "高品质服务 退换无忧"
        }
    }
}
