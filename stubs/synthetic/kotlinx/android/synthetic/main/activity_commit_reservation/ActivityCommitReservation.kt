// Stand-in for the kotlin-android-extensions synthetic properties of layout activity_commit_reservation (the compiler plugin can't run here).
package kotlinx.android.synthetic.main.activity_commit_reservation

import android.app.Activity
import android.widget.TextView
import com.calrevo.app.R

val Activity.tv_note: TextView get() = findViewById(R.id.tv_note)
val Activity.tv_project: TextView get() = findViewById(R.id.tv_project)
val Activity.tv_reservation_car_info: TextView get() = findViewById(R.id.tv_reservation_car_info)
val Activity.tv_reservation_user_info: TextView get() = findViewById(R.id.tv_reservation_user_info)
val Activity.tv_time: TextView get() = findViewById(R.id.tv_time)
