// Stand-in for the kotlin-android-extensions synthetic properties of layout activity_my_integral (the compiler plugin can't run here).
package kotlinx.android.synthetic.main.activity_my_integral

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calrevo.app.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

val Activity.rv_integral_list: RecyclerView get() = findViewById(R.id.rv_integral_list)
val Activity.swipe_refresh_layout: SmartRefreshLayout get() = findViewById(R.id.swipe_refresh_layout)
val Activity.tv_integral: TextView get() = findViewById(R.id.tv_integral)
