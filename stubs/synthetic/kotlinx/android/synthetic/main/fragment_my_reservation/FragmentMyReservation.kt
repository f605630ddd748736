// Stand-in for the kotlin-android-extensions synthetic properties of layout fragment_my_reservation (the compiler plugin can't run here).
package kotlinx.android.synthetic.main.fragment_my_reservation

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.calrevo.app.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

val Fragment.rv_car_list: RecyclerView get() = requireView().findViewById(R.id.rv_car_list)
val Fragment.swipe_refresh_layout: SmartRefreshLayout get() = requireView().findViewById(R.id.swipe_refresh_layout)
