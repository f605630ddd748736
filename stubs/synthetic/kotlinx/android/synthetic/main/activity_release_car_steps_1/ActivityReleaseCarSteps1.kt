// Stand-in for the kotlin-android-extensions synthetic properties of layout activity_release_car_steps_1 (the compiler plugin can't run here).
package kotlinx.android.synthetic.main.activity_release_car_steps_1

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.calrevo.app.R

val Activity.img_car_1: ImageView get() = findViewById(R.id.img_car_1)
val Activity.img_car_2: ImageView get() = findViewById(R.id.img_car_2)
val Activity.img_car_3: ImageView get() = findViewById(R.id.img_car_3)
val Activity.img_jsz: ImageView get() = findViewById(R.id.img_jsz)
val Activity.tv_car_brand: TextView get() = findViewById(R.id.tv_car_brand)
val Activity.tv_more_pic: TextView get() = findViewById(R.id.tv_more_pic)
