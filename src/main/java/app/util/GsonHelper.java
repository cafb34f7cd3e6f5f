/*
 * Parses JSON into the given class with one shared Gson, returning null instead of throwing when
 * parsing fails for any reason.
 */
package app.util;

import com.google.gson.Gson;

public class GsonHelper {
    public static Gson gsonInstance = new Gson();

    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            if (gsonInstance == null)
                gsonInstance = new Gson();
            T object = gsonInstance.fromJson(json, clazz);
            return object;
        } catch (Exception e) {

        }
        return null;
    }
}
