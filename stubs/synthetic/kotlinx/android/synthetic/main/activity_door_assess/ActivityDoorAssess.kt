// Stand-in for the kotlin-android-extensions synthetic properties of layout activity_door_assess (the compiler plugin can't run here).
package kotlinx.android.synthetic.main.activity_door_assess

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.calrevo.app.R
import com.sybeto.app_base.view.radiu.RadiusRelativeLayout

/**
 * Typed getters for layout activity_door_assess; each read repeats findViewById here, unlike
 * kotlin-android-extensions, which caches found views per Activity.
 */
val Activity.edit_mileage: EditText get() = findViewById(R.id.edit_mileage)
val Activity.edit_models: EditText get() = findViewById(R.id.edit_models)
val Activity.edit_name: EditText get() = findViewById(R.id.edit_name)
val Activity.edit_phone: EditText get() = findViewById(R.id.edit_phone)
val Activity.edit_time: TextView get() = findViewById(R.id.edit_time)
val Activity.img_dashboard: ImageView get() = findViewById(R.id.img_dashboard)
val Activity.img_interior: ImageView get() = findViewById(R.id.img_interior)
val Activity.img_positive: ImageView get() = findViewById(R.id.img_positive)
val Activity.img_vehicle_license: ImageView get() = findViewById(R.id.img_vehicle_license)
val Activity.rrl_dashboard: RadiusRelativeLayout get() = findViewById(R.id.rrl_dashboard)
val Activity.rrl_interior: RadiusRelativeLayout get() = findViewById(R.id.rrl_interior)
val Activity.rrl_positive: RadiusRelativeLayout get() = findViewById(R.id.rrl_positive)
val Activity.rrl_vehicle_license: RadiusRelativeLayout get() = findViewById(R.id.rrl_vehicle_license)
val Activity.tv_phone: TextView get() = findViewById(R.id.tv_phone)
val Activity.tv_title: TextView get() = findViewById(R.id.tv_title)
val Activity.v_shop: View get() = findViewById(R.id.v_shop)
