// Stand-in for the kotlin-android-extensions synthetic properties of layout activity_feedback (the compiler plugin can't run here).
package kotlinx.android.synthetic.main.activity_feedback

import android.app.Activity
import com.calrevo.app.R
import com.sybeto.app_base.view.radiu.RadiusEditText
import com.sybeto.app_base.view.radiu.RadiusTextView

val Activity.redit_input: RadiusEditText get() = findViewById(R.id.redit_input)
val Activity.rtv_commit: RadiusTextView get() = findViewById(R.id.rtv_commit)
