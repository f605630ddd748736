// Stand-in for the kotlin-android-extensions synthetic properties of layout activity_apply_personal (the compiler plugin can't run here).
package kotlinx.android.synthetic.main.activity_apply_personal

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.calrevo.app.R
import com.sybeto.app_base.view.radiu.RadiusLinearLayout

/**
 * Typed getters for the views of layout activity_apply_personal; each read here calls findViewById
 * anew, unlike kotlin-android-extensions, which caches each found view per Activity.
 */
val Activity.cb_agreement: TextView get() = findViewById(R.id.cb_agreement)
val Activity.edit_email: EditText get() = findViewById(R.id.edit_email)
val Activity.edit_id: EditText get() = findViewById(R.id.edit_id)
val Activity.edit_name: EditText get() = findViewById(R.id.edit_name)
val Activity.edit_phone: EditText get() = findViewById(R.id.edit_phone)
val Activity.edit_wchat_number: EditText get() = findViewById(R.id.edit_wchat_number)
val Activity.img_agreement_state: ImageView get() = findViewById(R.id.img_agreement_state)
val Activity.img_idcard_1: ImageView get() = findViewById(R.id.img_idcard_1)
val Activity.img_idcard_2: ImageView get() = findViewById(R.id.img_idcard_2)
val Activity.ll_commit_apply: LinearLayout get() = findViewById(R.id.ll_commit_apply)
val Activity.ll_error: LinearLayout get() = findViewById(R.id.ll_error)
val Activity.rll_userinfo: RadiusLinearLayout get() = findViewById(R.id.rll_userinfo)
val Activity.tv_back: TextView get() = findViewById(R.id.tv_back)
val Activity.tv_error_tip: TextView get() = findViewById(R.id.tv_error_tip)
val Activity.tv_info_2: TextView get() = findViewById(R.id.tv_info_2)
val Activity.tv_info_2_tip: TextView get() = findViewById(R.id.tv_info_2_tip)
val Activity.tv_info_2_title: TextView get() = findViewById(R.id.tv_info_2_title)
val Activity.tv_shxx: TextView get() = findViewById(R.id.tv_shxx)
