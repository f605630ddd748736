// Stand-in for the kotlin-android-extensions synthetic properties of layout activity_location (the compiler plugin can't run here).
package kotlinx.android.synthetic.main.activity_location

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calrevo.app.R
import com.sybeto.app_base.view.radiu.RadiusTextView

/**
 * Every read repeats findViewById here, unlike kotlin-android-extensions, which caches views per
 * Activity.
 */
val Activity.img_back: ImageView get() = findViewById(R.id.img_back)
val Activity.img_refresh: ImageView get() = findViewById(R.id.img_refresh)
val Activity.ll_refresh: LinearLayout get() = findViewById(R.id.ll_refresh)
val Activity.rtv_city: RadiusTextView get() = findViewById(R.id.rtv_city)
val Activity.rv_city: RecyclerView get() = findViewById(R.id.rv_city)
val Activity.tv_city: TextView get() = findViewById(R.id.tv_city)
val Activity.tv_city0: RadiusTextView get() = findViewById(R.id.tv_city0)
val Activity.tv_city1: RadiusTextView get() = findViewById(R.id.tv_city1)
val Activity.tv_city2: RadiusTextView get() = findViewById(R.id.tv_city2)
val Activity.tv_city3: RadiusTextView get() = findViewById(R.id.tv_city3)
