package wlan.qpower.housekeeper.activty

import android.view.ViewGroup
import com.king.zxing.l
import com.king.zxing.o
import com.quexin.pickmedialib.PickerMediaContract
import com.quexin.pickmedialib.PickerMediaResult
import kotlinx.android.synthetic.main.activity_scan.*
import wlan.qpower.housekeeper.R
import wlan.qpower.housekeeper.ad.AdActivity

class ScanActivity : AdActivity() {

    private var scanner: l? = null

    private fun openResult(result: String) {
        println("result=$result")
        // The key "ScanResult" must match the extra that ScanResultActivity reads.
        org.jetbrains.anko.b.a.c(this, ScanResultActivity::class.java, arrayOf("ScanResult" to result))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_scan
    }

    override fun initView() {
        topBar.t("扫描")
        topBar.q().setOnClickListener { finish() }
        // Decodes a code from an image chosen with the media picker
        registerForActivityResult(PickerMediaContract()) { result: PickerMediaResult? ->
            if (result!!.isSuccess) {
                // Only the first picked item is decoded, even if several are returned.
                val path = result.resultData[0].path
                val result = com.king.zxing.x.a.d(path)
                // A null or empty decode shows the failure dialog and keeps this screen open, so
                // another image can be picked.
                if (result == null || result.isEmpty()) {
                    com.qmuiteam.qmui.widget.dialog.b.d_2(this)
                            .u("扫描失败")
                            .B("无条码/二维码，或条码/二维码太小，或条码/二维码上logo过大！")
                            .c("知道了") { dialog, _ ->
                                dialog.dismiss()
                            }.v()
                } else {
                    openResult(result)
                    // The screen closes only after an image decode succeeds. A live scan result
                    // opens the result screen and leaves this one running.
                    finish()
                }
            }
        }
        scanner = o(this, bv)
        if (scanner != null) {
            scanner!!.f(object : l.a {
                override fun f(result: g.b.d.o): Boolean {
                    openResult(result.f())
                    return false
                }
            })
        }
        scanner?.b()
        showBannerAd(ad_container, findViewById<ViewGroup>(R.id.bannerView2))
    }
}
