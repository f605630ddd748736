// Stand-in for the kotlin-android-extensions synthetic properties of layout activity_integral_shop (the compiler plugin can't run here).
package kotlinx.android.synthetic.main.activity_integral_shop

import android.app.Activity
import androidx.viewpager.widget.ViewPager
import com.calrevo.app.R
import net.lucode.hackware.magicindicator.MagicIndicator

val Activity.magic_indicator: MagicIndicator get() = findViewById(R.id.magic_indicator)
val Activity.vp_integral: ViewPager get() = findViewById(R.id.vp_integral)
