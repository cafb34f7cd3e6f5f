/*
 * Builds media and thumbnail URLs of the form <base>v1/medias/<name>, with /thumbnail appended for
 * thumbnails. The Auto variants pick the base through getMediaBaseUrl, while the others always use
 * AppConfig.apBaseUrl. A null name yields an empty string.
 */
package app.util;

import app.network.ServerConfig;
import repository.AppRepository;

public class MediaUrls {
    /** Media endpoints (direkt von AP) */
    public static String getMediaUrl(String filename) {
        if (filename == null) return "";
        return String.format(java.util.Locale.ENGLISH, "%sv1/medias/%s", AppConfig.apBaseUrl, filename);
    }

    /** Dynamisch: im lokalen Modus über 127.0.0.1:<port>, sonst AP */
    public static String getMediaUrlAuto(String filename) {
        if (filename == null) return "";
        String base = getMediaBaseUrl();
        return String.format(java.util.Locale.ENGLISH, "%sv1/medias/%s", base, filename);
    }

    public static String getThumbnailUrl(String filename) {
        if (filename == null) return "";
        return String.format(java.util.Locale.ENGLISH, "%sv1/medias/%s/thumbnail", AppConfig.apBaseUrl, filename);
    }

    public static String getThumbnailUrlAuto(String filename) {
        if (filename == null) return "";
        String base = getMediaBaseUrl();
        return String.format(java.util.Locale.ENGLISH, "%sv1/medias/%s/thumbnail", base, filename);
    }

    /**
     * Base für Medien-URLs: lokaler Server (127.0.0.1) oder AP.
     */
    public static String getMediaBaseUrl() {
        if (AppRepository.INSTANCE.isLocalMode()) {
            int port = ServerConfig.Companion.getStreamPort();
            return "http://127.0.0.1:" + port + "/";
        }
        return AppConfig.apBaseUrl;
    }
}
