package app.util;

/**
 * Every field is a mutable public static shared by the whole process, with no synchronization.
 */
public class AppConfig {
    public static String WEBSITE_URL = "https://www.vendor.example";
    public static String APP_API_URL = "https://app-api.vendor.example/";
    public static String ROV_IP = "192.168.1.1";
    public static String AP_IP = "192.168.1.1";
    /**
     * apBaseUrl and apHost are built from AP_IP once, at class init. After changing AP_IP, call
     * refreshBaseUrls. The handle and ROV URLs are never rebuilt from HANDLE_IP or ROV_IP.
     */
    public static String apBaseUrl = "http://" + AP_IP + "/";
    public static String apHost = "http://" + AP_IP;
    public static String relayBaseUrl = "http://192.168.1.4:8082/";
    public static String relayHostUrl = "http://192.168.1.4:8082";
    public static String HANDLE_IP = "192.168.1.88";
    public static String handleBaseUrl = "http://" + HANDLE_IP + "/";
    public static String handleUrl = "http://" + HANDLE_IP + "/";
    public static String rovBaseUrl = "http://" + ROV_IP + ":8082/";
    public static String rovHost = "http://" + ROV_IP;
    public static String relayHost = "http://192.168.1.4:8082";
    public static String rovBaseUrlShort = "http://" + ROV_IP +"/";
    public static String handleBaseUrlShort = "http://" + HANDLE_IP +"/";
    public static int ROV_PORT = 8600;
    public static int CONTROL_PORT = 5600;

    public static String PRODUCT_NAME = "dory";
    public static String apiBaseUrl = "https://api.vendor.example/";
    public static String fileBaseUrl = "https://inside.file.vendor.example/";




    public static String firmwareVersionPath = "/app/get-dory-firmware-version";
    public static String doryVersionPath = "/app/get-dory-version";
    public static String apiBaseUrlAlt = "https://api.vendor.example/";
    public static String appApiBaseUrl = "https://app-api.vendor.example/";
    public static String testApiUrl  = "https://appapi" +
            "" +
            "" +
            "" +
            "" +
            ".test.vendor.example";
    public static String EMPTY_STRING = "";

    /**
     * 200000 ms is 200 seconds.
     */
    public static int TIMEOUT_MS = 200000;

    public static boolean debugEnabled = true;

    /**
     * The key and IV start as null; readers must handle null.
     */
    public static byte[] encryptionKey = null;
    public static byte[] encryptionIv = null;
    public static String lastDeviceModel;
    public static String lastDeviceName;
    public static String lastFirmwareVersion;






    /**
     * Reflects reassignment of rovBaseUrl, but not a later change to ROV_IP.
     */
    public static String getRovBaseUrl(){
        return rovBaseUrl;
    }
    public static void refreshBaseUrls() {
        AppConfig.apBaseUrl = "http://" + AppConfig.AP_IP + "/";
        AppConfig.apHost = "http://" + AppConfig.AP_IP;
    }
    /**
     * StringBuilder is unsynchronized; appends from several threads need outside locking.
     */
    public static StringBuilder sharedLogBuilder = new StringBuilder();

}
