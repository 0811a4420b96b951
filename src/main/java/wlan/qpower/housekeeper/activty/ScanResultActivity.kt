/*
 * Shows the text passed under the "ScanResult" extra and lets the user copy it to the clipboard.
 * If the extra is missing or empty, a toast is shown and the screen closes instead.
 */
package wlan.qpower.housekeeper.activty

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.ViewGroup
import android.widget.Toast
import kotlinx.android.synthetic.main.activity_scan_result.*
import wlan.qpower.housekeeper.R
import wlan.qpower.housekeeper.ad.AdActivity

class ScanResultActivity : AdActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_scan_result
    }

    override fun initView() {
        topBar.setTitle("扫描结果")
        topBar.addLeftBackImageButton().setOnClickListener { finish() }
        val scanR = intent.getStringExtra("ScanResult")
        // The return stops the rest of setup, so for a missing or empty result the copy button
        // gets no listener and no banner ad loads.
        if (scanR.isNullOrEmpty()) {
            Toast.makeText(this, "识别失败！", Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        tv_scan_result.text = scanR
        bt.setOnClickListener {
            val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies the same scanR text that was checked above, with the clip labelled
            // "ScanResult".
            val clip: ClipData = ClipData.newPlainText("ScanResult", scanR)

            cm.setPrimaryClip(clip)
            showTip(topBar, "复制成功！")
        }
        showBannerAd(ad_container, findViewById<ViewGroup>(R.id.bannerView2))
    }

}
