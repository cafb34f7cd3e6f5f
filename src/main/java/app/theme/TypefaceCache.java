/*
 * Loads typefaces from the app's fonts asset folder and memoizes them by path in a shared map.
 * Every access is guarded by that map's own lock.
 */
package app.theme;

import android.content.Context;
import android.graphics.Typeface;

import androidx.collection.SimpleArrayMap;

public class TypefaceCache {
  public static final SimpleArrayMap<String, Typeface> cache = new SimpleArrayMap<>();

  public static Typeface loadTypeface(Context context, String fontPath) {
    synchronized (cache) {
      if (!cache.containsKey(fontPath)) {
        try {
          Typeface t = Typeface.createFromAsset(context.getAssets(),
                  String.format("fonts/%s", fontPath));
          cache.put(fontPath, t);
          return t;
        } catch (RuntimeException e) {
          // A failed load returns null and is not cached, so it is retried on the next call.
          return null;
        }
      }

      return cache.get(fontPath);
    }
  }
}
