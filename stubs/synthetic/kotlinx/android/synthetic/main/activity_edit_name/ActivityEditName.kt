// Stand-in for the kotlin-android-extensions synthetic properties of layout activity_edit_name (the compiler plugin can't run here).
package kotlinx.android.synthetic.main.activity_edit_name

import android.app.Activity
import android.widget.TextView
import com.calrevo.app.R
import com.calrevo.app.view.ShadowContainer
import com.sybeto.app_base.view.radiu.RadiusEditText

val Activity.ret_input_name: RadiusEditText get() = findViewById(R.id.ret_input_name)
val Activity.sc_save: ShadowContainer get() = findViewById(R.id.sc_save)
val Activity.tv_name_length: TextView get() = findViewById(R.id.tv_name_length)
val Activity.tv_save: TextView get() = findViewById(R.id.tv_save)
