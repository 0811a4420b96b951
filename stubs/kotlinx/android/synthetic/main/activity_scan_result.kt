// Stand-in for the view properties the retired Kotlin Android Extensions plugin generated.
package kotlinx.android.synthetic.main.activity_scan_result

import android.app.Activity
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import wlan.qpower.housekeeper.R

/**
 * Throws on a missing view; the plugin's property gave null instead.
 */
val Activity.topBar: QMUITopBarLayout get() = findViewById<QMUITopBarLayout>(R.id.topBar)!!
val Activity.tv_scan_result: TextView get() = findViewById<TextView>(R.id.tv_scan_result)!!
val Activity.bt: Button get() = findViewById<Button>(R.id.bt)!!
val Activity.ad_container: FrameLayout get() = findViewById<FrameLayout>(R.id.ad_container)!!
