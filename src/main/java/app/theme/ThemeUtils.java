/*
 * Static helpers that read colors, booleans, dimensions, drawables, alignments and strings from
 * the current theme or from resources. They also derive enabled and disabled color pairs and
 * alpha-adjusted colors, and show or hide the soft keyboard for a MaterialDialog input field. Each
 * attribute reader obtains a one-entry TypedArray and recycles it in a finally block.
 * createColorStateList, adjustAlpha and getColorFromAttrOrZero form the chain used to build color
 * state lists from plain colors.
 */
package app.theme;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.ArrayRes;
import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

public class ThemeUtils {
  public static void setViewBackground(View view, Drawable background) {
    view.setBackground(background);
  }

  public static boolean isColorDark(@ColorInt int color) {
    // Weights the RGB channels by perceived brightness and ignores alpha. A mid grey of 128 gives
    // 1 - 128/255 ≈ 0.498, so it is not dark, while 127 gives about 0.502 and is dark.
    return (1D - ((0.299D * Color.red(color)) + (0.587D * Color.green(color)) + (0.114D * Color.blue(color))) / 255D) >= 0.5D;
  }

  @ColorInt
  public static int getColor(Context context, @ColorRes int resId) {
    return ContextCompat.getColor(context, resId);
  }

  public static ColorStateList resolveColorStateList(Context context, @ColorRes int resId) {
    TypedValue value = new TypedValue();
    context.getResources().getValue(resId, value, true);
    // A plain color value gets the generated enabled/disabled pair, and anything else is loaded as
    // a color state list resource.
    if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
      // It is a color
      return createColorStateList(context, value.data);
    }
    return context.getColorStateList(resId);
  }

  public static ColorStateList createColorStateList(Context context, int color) {
    // The primary text color is resolved even when the given color is non-zero; it is only used as
    // the fallback.
    final int textColorPrimary = getColorFromAttrOrZero(context, android.R.attr.textColorPrimary);
    if (color == 0) {
      // Fall back to the theme's primary text color
      color = textColorPrimary;
    }
    // Keeps the RGB and scales alpha to 40%, so an opaque color's alpha of 255 becomes 102.
    final int alphaDisabled = adjustAlpha(color, 0.4f);
    // The first matching state set wins, and the empty set matches everything, so it must stay
    // last, after the disabled entry.
    final int[][] states = new int[][]{
            new int[]{-android.R.attr.state_enabled},
            new int[]{}
    };
    return new ColorStateList(states, new int[]{alphaDisabled, color});
  }

  public static int[] getColorArray(@NonNull final Context context, @ArrayRes final int res) {
    // Resource id 0 yields null rather than an empty array.
    if (res == 0) {
      return null;
    }
    final TypedArray colors = context.getResources().obtainTypedArray(res);
    final int[] result = new int[colors.length()];
    for (int i = 0; i < colors.length(); i++) {
      //noinspection ResourceType
      result[i] = colors.getColor(i, 0);
    }
    // Recycling returns the TypedArray to the system pool, so it must not be read afterwards.
    colors.recycle();
    return result;
  }

  /**
   * Elements are compared with equals on the element itself, so the array must not contain nulls.
   */
  public static <T> boolean arrayContains(@NonNull final T val, @Nullable final T[] array) {
    if (array == null || array.length == 0) {
      return false;
    }
    for (T v : array) {
      if (v.equals(val)) {
        return true;
      }
    }
    return false;
  }

  public static ColorStateList getColorStateListFromAttr(Context context,
                                                         @AttrRes int attr,
                                                         ColorStateList fallback) {
    TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attr});
    try {
      // The value is null when the theme does not define the attribute, which leads to the
      // fallback.
      final TypedValue value = a.peekValue(0);
      if (value != null) {
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
          // It is a color
          return createColorStateList(context, value.data);
        }
        ColorStateList result = a.getColorStateList(0);
        if (result != null) {
          return result;
        }
      }
      return fallback;
    } finally {
      // Runs on every path, including the early returns inside the try.
      a.recycle();
    }
  }

  public static boolean getBooleanFromAttr(Context context, @AttrRes int attr, boolean defValue) {
    final TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attr});
    try {
      return a.getBoolean(0, defValue);
    } finally {
      a.recycle();
    }
  }

  public static boolean getBooleanFromAttrOrFalse(Context context, @AttrRes int attr) {
    return getBooleanFromAttr(context, attr, false);
  }

  @ColorInt
  public static int getColorFromAttr(Context context, @AttrRes int attr, int defValue) {
    final TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attr});
    try {
      return a.getColor(0, defValue);
    } finally {
      a.recycle();
    }
  }

  @ColorInt
  public static int getColorFromAttrOrZero(Context context, @AttrRes int attr) {
    return getColorFromAttr(context, attr, 0);
  }

  public static int getDimensionFromAttr(Context context, @AttrRes int attr) {
    // Returns -1 when the theme leaves the attribute unset.
    return getDimensionPixelSizeFromAttr(context, attr, -1);
  }

  public static int getDimensionPixelSizeFromAttr(Context context, @AttrRes int attr, int defValue) {
    final TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attr});
    try {
      // Converts the dimension to whole pixels for the current display.
      return a.getDimensionPixelSize(0, defValue);
    } finally {
      a.recycle();
    }
  }

  public static Drawable getDrawableFromAttr(Context context, @AttrRes int attr) {
    return getDrawableFromAttrOrDefault(context, attr, null);
  }

  public static Drawable getDrawableFromAttrOrDefault(Context context,
                                                      @AttrRes int attr,
                                                      Drawable defaultDrawable) {
    final TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attr});
    try {
      final Drawable d = a.getDrawable(0);
      // The default only replaces a missing drawable when it is non-null, so with a null default
      // the result may be null.
      if (d == null && defaultDrawable != null) {
        return defaultDrawable;
      }
      return d;
    } finally {
      a.recycle();
    }
  }

  /**
   * Encodes alignment as 0, 1 or 2, mirroring the decoding in getAlignmentFromAttr. START and any
   * other constant map to 0, and a null argument throws from the switch.
   */
  public static int alignmentToInt(GravityEnum alignment) {
    switch (alignment) {
      case CENTER:
        return 1;
      case END:
        return 2;
      default:
        return 0;
    }
  }

  public static GravityEnum getAlignmentFromAttr(Context context, @AttrRes int attr, GravityEnum defaultAlignment) {
    final TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attr});
    try {
      // The default is encoded with alignmentToInt so that an unset attribute decodes back to it;
      // for example, END becomes 2 and then END again. Any unrecognized integer becomes START.
      final int alignment = a.getInt(0, alignmentToInt(defaultAlignment));
      switch (alignment) {
        case 1:
          return GravityEnum.CENTER;
        case 2:
          return GravityEnum.END;
        default:
          return GravityEnum.START;
      }
    } finally {
      a.recycle();
    }
  }

  public static String getStringFromAttr(Context context, @AttrRes int attr) {
    final TypedValue tv = new TypedValue();
    context.getTheme().resolveAttribute(attr, tv, true);
    // The string stays null when resolution fails or the value is not text, and the cast requires
    // the resolved text to be a String.
    return (String) tv.string;
  }

  @ColorInt
  public static int adjustAlpha(@ColorInt int color, float factor) {
    // The factor scales the color's existing alpha, so 255 × 0.3 = 76.5 rounds to 77.
    final int alpha = Math.round(Color.alpha(color) * factor);
    final int r = Color.red(color);
    final int g = Color.green(color);
    final int b = Color.blue(color);
    return Color.argb(alpha, r, g, b);
  }

  @ColorInt
  public static int getOverlayColor(Context context) {
    final int textColorPrimary = getColorFromAttrOrZero(context, android.R.attr.textColorPrimary);
    // Dark primary text gives black at 30% alpha, otherwise white. An unset attribute reads as 0,
    // which counts as dark and so gives black.
    return adjustAlpha(ThemeUtils.isColorDark(textColorPrimary) ? Color.BLACK : Color.WHITE, 0.3f);
  }

  public static void showKeyboard(@NonNull final DialogInterface di, @NonNull final MaterialDialog.Builder builder) {
    // The interface passed in must be a MaterialDialog, or the cast throws.
    final MaterialDialog dialog = (MaterialDialog) di;
    if (dialog.getInputEditText() == null) {
      return;
    }
    // Posting defers the focus and keyboard request to a later turn of the UI thread's queue,
    // after the current dialog setup work.
    dialog.getInputEditText().post(new Runnable() {
      @Override
      public void run() {
        dialog.getInputEditText().requestFocus();
        final InputMethodManager imm = (InputMethodManager) builder.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
          // SHOW_IMPLICIT asks for the keyboard without forcing it to stay open.
          imm.showSoftInput(dialog.getInputEditText(), InputMethodManager.SHOW_IMPLICIT);
        }
      }
    });
  }

  public static void hideKeyboard(@NonNull DialogInterface di, @NonNull MaterialDialog.Builder builder) {
    final MaterialDialog dialog = (MaterialDialog) di;
    if (dialog.getInputEditText() == null) {
      return;
    }
    // The input method service may be unavailable, in which case nothing happens.
    final InputMethodManager imm = (InputMethodManager) builder.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm != null) {
      // The token comes from the focused view, then from the dialog view; with neither, nothing is hidden.
      final View v = dialog.getCurrentFocus();
      final IBinder binder;
      if (v != null) {
        binder = v.getWindowToken();
      } else if (dialog.getView() != null) {
        binder = dialog.getView().getWindowToken();
      } else {
        binder = null;
      }
      if (binder != null) {
        imm.hideSoftInputFromWindow(binder, 0);
      }
    }
  }

}
