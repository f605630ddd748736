// Stand-in for the kotlin-android-extensions synthetic properties of layout activity_release_car_steps_1_pic (the compiler plugin can't run here).
package kotlinx.android.synthetic.main.activity_release_car_steps_1_pic

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.calrevo.app.R

val Activity.rv_list: RecyclerView get() = findViewById(R.id.rv_list)
