/*
 * Reads entries of the app's manifest meta-data bundle by name. The data comes either from an
 * ApplicationInfo the caller supplies or, in getStringMetaData, from one fetched through the
 * PackageManager.
 */
package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

public class MetaDataUtils {
    /**
     * An empty name or a null bundle gives 0, and Bundle.getInt also returns 0 for a missing key,
     * so a stored 0 cannot be told apart from an absent entry.
     */
    public static int getIntMetaData(String metaDataName, ApplicationInfo appInfo) {
        int num = 0;
        if (!TextUtils.isEmpty(metaDataName)) {
            Bundle metaData = getMetaData(appInfo);
            if (metaData != null) {
                return metaData.getInt(metaDataName);
            }
            return 0;
        }
        return num;
    }

    public static String getStringMetaData(String metaDataName, Context ctx) {
        if (TextUtils.isEmpty(metaDataName))
            return "";
        try {
            // GET_META_DATA is needed for metaData to be filled in. An unknown package name falls
            // through to an empty string.
            ApplicationInfo appInfo =
                    ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(),
                            PackageManager.GET_META_DATA);
            Bundle metaData = appInfo.metaData;
            if (metaData != null) {
                // Bundle.getString returns null for a missing key, so here the result is null
                // rather than the empty string returned for the other misses.
                return metaData.getString(metaDataName);
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return "";
    }

    public static String getStringMetaDataFromInfo(String metaDataName, ApplicationInfo appInfo) {
        if (TextUtils.isEmpty(metaDataName))
            return "";
        Bundle metaData = getMetaData(appInfo);
        if (metaData != null) {
            return metaData.getString(metaDataName);
        }
        return "";
    }

    public static Bundle getMetaData(ApplicationInfo appInfo) {
        Bundle ret = null;
        if (appInfo != null) {
            ret = appInfo.metaData;
        }
        return ret;
    }
}
