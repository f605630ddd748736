// Stand-in for the kotlin-android-extensions synthetic properties of layout activity_phone_login (the compiler plugin can't run here).
package kotlinx.android.synthetic.main.activity_phone_login

import android.app.Activity
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.calrevo.app.R
import com.sybeto.app_base.view.radiu.RadiusTextView

/**
 * Each access calls findViewById anew in this stub; kotlin-android-extensions instead caches found
 * views per Activity.
 */
val Activity.edit_input_phone: EditText get() = findViewById(R.id.edit_input_phone)
val Activity.edit_verification: EditText get() = findViewById(R.id.edit_verification)
val Activity.img_empty: ImageView get() = findViewById(R.id.img_empty)
val Activity.ll_input_phone: LinearLayout get() = findViewById(R.id.ll_input_phone)
val Activity.ll_input_verification: LinearLayout get() = findViewById(R.id.ll_input_verification)
val Activity.rtv_next: RadiusTextView get() = findViewById(R.id.rtv_next)
val Activity.tv_allow_state: CheckBox get() = findViewById(R.id.tv_allow_state)
val Activity.tv_allow_tip: TextView get() = findViewById(R.id.tv_allow_tip)
val Activity.tv_verification: TextView get() = findViewById(R.id.tv_verification)
val Activity.tv_verification_tip: TextView get() = findViewById(R.id.tv_verification_tip)
