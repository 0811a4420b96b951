/*
 * Tests the scanner's album path and the scan-result screen. image draws a 300×300 QR code of the
 * text with ZXing onto a white Bitmap, or leaves it blank for null, and saves it as a PNG in a
 * temporary folder. pick opens ScanActivity, taps the album button, checks that an ACTION_PICK
 * intent was started for a result, answers it with the file's URI, then idles 100 ms for decoding.
 * The tests then check what the scanner started or showed.
 */
package wlan.qpower.housekeeper.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import wlan.qpower.housekeeper.R;
import wlan.qpower.housekeeper.Screen;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A PNG of the QR code of text, or a blank one for null. */
    private File image(String text) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        // The background must be white so that the modules left unset contrast with the black
        // ones.
        bitmap.eraseColor(Color.WHITE);
        if (text != null) {
            // The matrix is encoded at the bitmap's own size, so each matrix cell maps to one
            // pixel in the loops below.
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
            for (int x = 0; x < 300; x++) {
                for (int y = 0; y < 300; y++) {
                    if (matrix.get(x, y)) {
                        bitmap.setPixel(x, y, Color.BLACK);
                    }
                }
            }
        }
        File file = folder.newFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so no compression artefact can break the decode; the quality value
            // has no effect for PNG.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Opens the scanner, taps 相册 and picks file. */
    private ScanActivity pick(File file) {
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        scan.findViewById(R.id.topbar_right_btn).performClick();
        Intent picker = shadowOf(scan).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        // Delivers RESULT_OK with a file URI, as the system picker would. PickerMediaContract
        // turns a file URI into a path without any content query.
        shadowOf(scan).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Screen.idle(100);
        return scan;
    }

    @Test
    public void pickedImageIsDecoded() throws Exception {
        ScanActivity scan = pick(image("https://example.org/wifi"));
        Intent result = shadowOf(scan).getNextStartedActivity();
        assertEquals(ScanResultActivity.class.getName(), result.getComponent().getClassName());
        // Decoded text is expected in the "ScanResult" extra, and the scanner closes after handing
        // it on.
        assertEquals("https://example.org/wifi", result.getStringExtra("ScanResult"));
        assertTrue(scan.isFinishing());

        scan = pick(image(null));
        // A blank image must give the failure dialog, and the scanner stays open for another try.
        assertTrue(Screen.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("扫描失败"));
        assertFalse(scan.isFinishing());
    }

    @Test
    public void resultScreenCopiesTheTextOrClosesWhenEmpty() {
        Intent intent = new Intent().putExtra("ScanResult", "WIFI:S:home;;");
        ScanResultActivity result = Robolectric.buildActivity(ScanResultActivity.class, intent).setup().get();
        assertTrue(Screen.texts(result.getWindow().getDecorView()).contains("WIFI:S:home;;"));
        // The bt button is expected to copy the shown text to the clipboard and confirm it with a
        // dialog.
        result.findViewById(R.id.bt).performClick();
        ClipboardManager clipboard = (ClipboardManager) result.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("WIFI:S:home;;", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(Screen.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("复制成功！"));

        result = Robolectric.buildActivity(ScanResultActivity.class, new Intent().putExtra("ScanResult", "")).setup().get();
        // An empty result is expected to give a toast and close the screen.
        assertEquals("识别失败！", ShadowToast.getTextOfLatestToast());
        assertTrue(result.isFinishing());
    }
}
