// Stand-in for the kotlin-android-extensions synthetic properties of layout activity_china_merchants (the compiler plugin can't run here).
package kotlinx.android.synthetic.main.activity_china_merchants

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.calrevo.app.R

/**
 * Each getter calls findViewById anew; kotlin-android-extensions caches found views per Activity.
 */
val Activity.edit_industry: EditText get() = findViewById(R.id.edit_industry)
val Activity.edit_name: EditText get() = findViewById(R.id.edit_name)
val Activity.edit_note: EditText get() = findViewById(R.id.edit_note)
val Activity.edit_phone: EditText get() = findViewById(R.id.edit_phone)
val Activity.img_customer: ImageView get() = findViewById(R.id.img_customer)
val Activity.img_photo: ImageView get() = findViewById(R.id.img_photo)
val Activity.tv_city: TextView get() = findViewById(R.id.tv_city)
val Activity.tv_note_number: TextView get() = findViewById(R.id.tv_note_number)
