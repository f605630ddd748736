// Stand-in for the kotlin-android-extensions synthetic properties of layout fragment_order (the compiler plugin can't run here).
package kotlinx.android.synthetic.main.fragment_order

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.calrevo.app.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

val Fragment.rv_car_list: RecyclerView get() = requireView().findViewById(R.id.rv_car_list)
val Fragment.swipe_refresh_layout: SmartRefreshLayout get() = requireView().findViewById(R.id.swipe_refresh_layout)
