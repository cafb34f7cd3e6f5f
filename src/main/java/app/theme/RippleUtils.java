package app.theme;

import android.annotation.TargetApi;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;

import e.l_2;

@TargetApi(21)
public class RippleUtils {

  /**
   * Backgrounds that are not ripples are left unchanged; the color applies to every state.
   */
  public static void setRippleColor(Drawable background, @l_2 int color) {
    if (background instanceof RippleDrawable) {
      ((RippleDrawable) background).setColor(ColorStateList.valueOf(color));
    }
  }

}
