// Stand-in for the view properties the retired Kotlin Android Extensions plugin generated.
package kotlinx.android.synthetic.main.activity_choose_country

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import wlan.qpower.housekeeper.R

/**
 * Throws when a view is missing, where the plugin's property gave null.
 */
val Activity.topBarLayout: QMUITopBarLayout get() = findViewById<QMUITopBarLayout>(R.id.topBarLayout)!!
val Activity.bg_head: ImageView get() = findViewById<ImageView>(R.id.bg_head)!!
val Activity.list: RecyclerView get() = findViewById<RecyclerView>(R.id.list)!!
val Activity.ad_container: FrameLayout get() = findViewById<FrameLayout>(R.id.ad_container)!!
val Activity.banner_container: FrameLayout get() = findViewById<FrameLayout>(R.id.banner_container)!!
