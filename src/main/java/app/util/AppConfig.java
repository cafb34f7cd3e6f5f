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
    public static String testApiUrl  = "https://appapi.test.vendor.example";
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
     * The crash reporter's server; null keeps the reporter's own.
     */
    public static String crashServerUrl = null;
    /**
     * The key for the cloud's firmware check; null when the setting gives none.
     */
    public static String cloudKey = null;
    /**
     * Where the feedback is posted.
     */
    public static String feedbackUrl = "https://files.example/api/v1_app/feedback";
    /**
     * The host (host:port) that feedback pictures are uploaded to; null keeps the upload SDK's own.
     */
    public static String uploadHost = null;

    static {
        applyEndpoints(System.getProperty("camera_motion.endpoints"));
    }

    /**
     * The address setting: the system property camera_motion.endpoints names a properties file
     * whose keys replace the addresses above (camera_host, camera_http_port, camera_probe_port,
     * status_port, video_port, handle and relay as host:port, cloud as a base URL, crash_server, key);
     * a key left out keeps its default. Applied when this class is first used, before anything
     * connects or builds a client.
     */
    public static void applyEndpoints(String file) {
        if (file == null) return;
        java.util.Properties p = new java.util.Properties();
        try (java.io.FileInputStream in = new java.io.FileInputStream(file)) {
            p.load(in);
        } catch (java.io.IOException e) {
            throw new IllegalStateException("endpoints setting " + file, e);
        }
        AP_IP = ROV_IP = p.getProperty("camera_host", AP_IP);
        String httpPort = p.getProperty("camera_http_port");
        apHost = rovHost = "http://" + AP_IP + (httpPort == null ? "" : ":" + httpPort);
        apBaseUrl = rovBaseUrlShort = apHost + "/";
        rovBaseUrl = "http://" + ROV_IP + ":" + p.getProperty("camera_probe_port", "8082") + "/";
        ROV_PORT = Integer.parseInt(p.getProperty("status_port", String.valueOf(ROV_PORT)));
        CONTROL_PORT = Integer.parseInt(p.getProperty("video_port", String.valueOf(CONTROL_PORT)));
        String handle = p.getProperty("handle");
        if (handle != null) {
            HANDLE_IP = handle.split(":")[0];
            handleBaseUrl = handleUrl = handleBaseUrlShort = "http://" + handle + "/";
        }
        String relay = p.getProperty("relay");
        if (relay != null) {
            relayHost = relayHostUrl = "http://" + relay;
            relayBaseUrl = relayHost + "/";
        }
        String cloud = p.getProperty("cloud");
        if (cloud != null) {
            WEBSITE_URL = testApiUrl = cloud;
            APP_API_URL = apiBaseUrl = apiBaseUrlAlt = appApiBaseUrl = fileBaseUrl = cloud + "/";
            feedbackUrl = cloud + "/api/v1_app/feedback";
            uploadHost = cloud.replaceFirst("^https?://", "");
        }
        crashServerUrl = p.getProperty("crash_server");
        cloudKey = p.getProperty("key");
    }

    /**
     * StringBuilder is unsynchronized; appends from several threads need outside locking.
     */
    public static StringBuilder sharedLogBuilder = new StringBuilder();

}
