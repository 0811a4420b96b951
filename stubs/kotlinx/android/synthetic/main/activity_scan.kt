// Stand-in for the view properties the retired Kotlin Android Extensions plugin generated.
package kotlinx.android.synthetic.main.activity_scan

import android.app.Activity
import android.widget.FrameLayout
import androidx.camera.view.PreviewView
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import wlan.qpower.housekeeper.R

/**
 * Throws on a missing view, where the plugin's property gave null.
 */
val Activity.topBar: QMUITopBarLayout get() = findViewById<QMUITopBarLayout>(R.id.topBar)!!
val Activity.bv: PreviewView get() = findViewById<PreviewView>(R.id.bv)!!
val Activity.ad_container: FrameLayout get() = findViewById<FrameLayout>(R.id.ad_container)!!
