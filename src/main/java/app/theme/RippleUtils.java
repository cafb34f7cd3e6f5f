/*
 * Recolors a ripple drawable with a single-color state list. Any other drawable, including null,
 * is left untouched because the instanceof check fails.
 */
package app.theme;

import android.annotation.TargetApi;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;

import androidx.annotation.ColorInt;

@TargetApi(21)
public class RippleUtils {

  public static void setRippleColor(Drawable background, @ColorInt int color) {
    if (background instanceof RippleDrawable) {
      ((RippleDrawable) background).setColor(ColorStateList.valueOf(color));
    }
  }

}
