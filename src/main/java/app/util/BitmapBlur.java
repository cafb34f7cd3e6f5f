/*
 * Produces a blurred, downscaled copy of a bitmap with the RenderScript blur intrinsic. The three
 * wrappers fill in the default scale, the default radius or both, and each of them ends in
 * blurBitmap.
 */
package app.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class BitmapBlur {

    public static final int MAX_BLUR_RADIUS       = 25;
    public static final int DEFAULT_BLUR_RADIUS   = 25;
    public static final float DEFAULT_BLUR_SCALE  = 0.08f;

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static Bitmap blurBitmap(Context context, Bitmap bitmap, float scale, int radius) {
        // At the default scale of 0.08, a 1000x800 bitmap becomes 80x64 before it is blurred. A
        // scale that rounds either side to 0 makes createScaledBitmap throw.
        Bitmap input = Bitmap.createScaledBitmap(bitmap,
                Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale),
                false);
        Bitmap output = Bitmap.createBitmap(input);

        RenderScript rs = RenderScript.create(context);
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        Allocation ain = Allocation.createFromBitmap(rs, input);
        Allocation aout = Allocation.createFromBitmap(rs, output);
        // The intrinsic accepts a radius above 0 and up to 25, which matches MAX_BLUR_RADIUS;
        // other values throw.
        theIntrinsic.setRadius(radius);
        theIntrinsic.setInput(ain);
        theIntrinsic.forEach(aout);
        aout.copyTo(output);

        rs.destroy();

        // Recycles the caller's bitmap, so it must not be drawn or used after this call; the
        // returned bitmap is the smaller, blurred copy.
        bitmap.recycle();

        return output;
    }

    public static Bitmap blurBitmapDefault(Context context, Bitmap bitmap) {
        return blurBitmap(context, bitmap, DEFAULT_BLUR_SCALE, DEFAULT_BLUR_RADIUS);
    }

    public static Bitmap blurBitmapScaled(Context context, Bitmap bitmap, float scale) {
        return blurBitmap(context, bitmap, scale, DEFAULT_BLUR_RADIUS);
    }

    public static Bitmap blurBitmapWithRadius(Context context, Bitmap bitmap, int radius) {
        return blurBitmap(context, bitmap, DEFAULT_BLUR_SCALE, radius);
    }
}
