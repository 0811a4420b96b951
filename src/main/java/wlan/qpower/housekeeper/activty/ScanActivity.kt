/*
 * Reads barcodes and QR codes either live from the camera preview or from an image picked in the
 * gallery, and passes any decoded text to ScanResultActivity. A camera result goes through
 * openResult and this screen stays open. A picked image is decoded with CodeUtils.parseCode: on
 * success the result screen opens and this activity finishes, and on failure a message dialog
 * explains why.
 */
package wlan.qpower.housekeeper.activty

import android.view.ViewGroup
import android.content.Intent
import com.king.zxing.CameraScan
import com.king.zxing.DefaultCameraScan
import com.quexin.pickmedialib.PickerMediaContract
import com.quexin.pickmedialib.PickerMediaResult
import kotlinx.android.synthetic.main.activity_scan.*
import wlan.qpower.housekeeper.R
import wlan.qpower.housekeeper.ad.AdActivity

class ScanActivity : AdActivity() {

    /**
     * Assigned in initView, so it is null until then.
     */
    private var scanner: CameraScan? = null

    /**
     * The "ScanResult" extra key must match the key ScanResultActivity reads.
     */
    private fun openResult(result: String) {
        println("result=$result")
        startActivity(Intent(this, ScanResultActivity::class.java).putExtra("ScanResult", result))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_scan
    }

    override fun initView() {
        topBar.setTitle("扫描")
        topBar.addLeftBackImageButton().setOnClickListener { finish() }
        // Decodes a code from an image chosen with the media picker
        val picker = registerForActivityResult(PickerMediaContract()) { result: PickerMediaResult? ->
            if (result!!.isSuccess) {
                // Only the first picked item is decoded.
                val path = result.resultData[0].path
                val code = com.king.zxing.util.CodeUtils.parseCode(path)
                // A null result and an empty string are both treated as "no code found" and show
                // the dialog.
                if (code == null || code.isEmpty()) {
                    com.qmuiteam.qmui.widget.dialog.QMUIDialog.MessageDialogBuilder(this)
                            .setTitle("扫描失败")
                            .setMessage("无条码/二维码，或条码/二维码太小，或条码/二维码上logo过大！")
                            .addAction("知道了") { dialog, _ ->
                                dialog.dismiss()
                            }.show()
                } else {
                    openResult(code)
                    // Finishing here means going back from the result screen skips this scanner.
                    finish()
                }
            }
        }
        // The "相册" button launches the picker with null input.
        topBar.addRightTextButton("相册", R.id.topbar_right_btn).setOnClickListener { picker.launch(null) }
        // Binds camera scanning to the preview view bv.
        scanner = DefaultCameraScan(this, bv)
        if (scanner != null) {
            scanner!!.setOnScanResultCallback(object : CameraScan.OnScanResultCallback {
                // Runs with each decoded result and opens the result screen with its text.
                override fun onScanResultCallback(result: com.google.zxing.Result): Boolean {
                    openResult(result.text)
                    return false
                }
            })
        }
        // The camera starts only after the callback is set, so the first result is not missed.
        scanner?.startCamera()
        showBannerAd(ad_container, findViewById<ViewGroup>(R.id.bannerView2))
    }
}
