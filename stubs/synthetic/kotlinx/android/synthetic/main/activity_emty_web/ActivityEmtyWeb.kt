// Stand-in for the kotlin-android-extensions synthetic properties of layout activity_emty_web (the compiler plugin can't run here).
package kotlinx.android.synthetic.main.activity_emty_web

import android.app.Activity
import android.widget.LinearLayout
import com.calrevo.app.R

val Activity.ll_user_agreement: LinearLayout get() = findViewById(R.id.ll_user_agreement)
