// Stand-in for the zxing capture module's CaptureActivity (com.dtr.zxing, not served by any
// registry): a scanner screen has no camera here, so this one reads the QR code in the picture it
// is given (the intent's data, a file), decodes it with zxing core, and returns its text as the
// extra "urlResult"; without a readable code it returns RESULT_CANCELED.
package com.dtr.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

public class CaptureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = null;
        if (getIntent().getData() != null) {
            Bitmap picture = BitmapFactory.decodeFile(getIntent().getData().getPath());
            if (picture != null) {
                int[] pixels = new int[picture.getWidth() * picture.getHeight()];
                picture.getPixels(pixels, 0, picture.getWidth(), 0, 0, picture.getWidth(), picture.getHeight());
                try {
                    text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                            new RGBLuminanceSource(picture.getWidth(), picture.getHeight(), pixels)))).getText();
                } catch (Exception ignored) {
                }
            }
        }
        if (text != null) setResult(RESULT_OK, new Intent().putExtra("urlResult", text));
        else setResult(RESULT_CANCELED);
        finish();
    }
}
