// Stand-in for the kotlin-android-extensions synthetic properties of layout activity_userinfo (the compiler plugin can't run here).
package kotlinx.android.synthetic.main.activity_userinfo

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.calrevo.app.R

val Activity.img_avatar: ImageView get() = findViewById(R.id.img_avatar)
val Activity.tv_address: TextView get() = findViewById(R.id.tv_address)
val Activity.tv_birthday: TextView get() = findViewById(R.id.tv_birthday)
val Activity.tv_gender: TextView get() = findViewById(R.id.tv_gender)
val Activity.tv_user_name: TextView get() = findViewById(R.id.tv_user_name)
