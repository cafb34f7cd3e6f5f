/*
 * Fixed compile-time values shared across the app through an interface: device and accessory
 * names, permission groups, ports, URL and file-name pieces, and numeric codes, levels and modes.
 * Fields of an interface are implicitly public, static and final, so unlike the mutable fields of
 * AppConfig, none of these change when an endpoints file is loaded at startup.
 */
package app.util;

import android.Manifest;

public interface AppConstants {

    String AGING_ENABLE_KEY = "AGING_ENABLE";

    int TYPE_ZERO = 0;
    int TYPE_ONE = 1;
    int TYPE_TWO = 2;
    int TYPE_THREE = 3;

    int LEVEL_THREE = 3;
    int LEVEL_FOUR = 4;
    int LEVEL_FIVE = 5;
    int LEVEL_SIX = 6;
    int LEVEL_SEVEN = 7;
    int LEVEL_EIGHT = 8;

    String HANDJOY_LEFT_LEFT_RIGHT = "handjoy_left_left_and_right";
    String HANDJOY_LEFT_UP_DOWN = "handjoy_left_up_and_down";
    String HANDJOY_RIGHT_LEFT_RIGHT = "handjoy_right_left_and_right";
    String HANDJOY_RIGHT_UP_DOWN = "handjoy_right_up_and_right";

    int CHANNEL_ZERO = 0;
    int CHANNEL_ONE = 1;
    int CHANNEL_TWO = 2;


    String FORMAT_JPEG = "JPEG";

    //設備名字
    String DEVICE_NAME_F1 = "CHASING F1";
    String DEVICE_NAME_DORY = "DORY";

    String GAMEPAD_NAME = "Gamepad";

    String INVENT_NAME = "INVENT";

    String SZSY_NAME = "SZSY";

    String TV231U_NAME = "Tv231u";

    int PRIORITY_ZERO = 0;
    int PRIORITY_ONE = 1;
    int PRIORITY_TWO = 2;
    int PRIORITY_THREE = 3;

    int CODE_ZERO = 0;
    int CODE_ONE = 1;
    int CODE_ELEVEN = 11;
    int CODE_TWELVE = 12;

    String VERSION_V1 = "v1";
    String VERSION_V2 = "v2";

    String CHARSET_UTF8 = "UTF-8";

    int BUFFER_SIZE_256 = 256;

    /**
     * These are fixed copies of the handle and camera hosts. AppConfig.HANDLE_IP and ROV_IP may be
     * replaced from the endpoints file, but these never are.
     */
    String HANDLE_IP_STR = "192.168.1.88";

    String ROV_IP_STR = "192.168.1.1";

    int PORT_87500 = 87500;

    int PORT_87552 = 87552;
    String DNS_IP = "202.108.22.5";
    byte HEADER_BYTE = (byte) 0xCC;

    int PORT_5600 = 5600;

    int PORT_8992 = 8992;

    int PORT_5566 = 5566;

    int PORT_8480 = 8480;

    int PORT_5580 = 5580;

    int PORT_12320 = 12320;

    int PORT_8002 = 8002;

    int VALUE_152918 = 152918;

    int PORT_8082 = 8082;

    String TYPE_VIDEO = "VIDEO";

    /**
     * Built from the handle host constant, not the camera one; ROV_HTTP_URL_ALT below uses
     * ROV_IP_STR instead.
     */
    String ROV_HTTP_URL = "http://" + HANDLE_IP_STR;

    String TYPE_SNAP = "SNAP";

    String ROV_HTTP_URL_ALT = "http://" + ROV_IP_STR;

    long MAGIC_NUMBER = 542134337L;

    String STATIC_BASE_URL = "https://static.vendor.example/";

    /**
     * Storage needs both the write and the read permission, so this array holds two entries, while
     * the camera and audio arrays hold one each.
     */
    String[] STORAGE_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    String FEEDBACK_IMAGE_PREFIX = "img-dory-feedback-";

    String[] CAMERA_PERMISSIONS = {
            Manifest.permission.CAMERA
    };

    String FIRMWARE_ROV_PREFIX = "firmware_rov_";

    String[] AUDIO_PERMISSIONS = {
            Manifest.permission.RECORD_AUDIO
    };

    String FIRMWARE_AP_PREFIX = "firmware_ap_";


    String DEV_ROV_NAME = "DEV_ROV";
    String FIRMWARE_HANDLE_PREFIX = "firmware_handle_";

    String DEV_AP_NAME = "DEV_AP";
    String ZIP_EXTENSION = ".zip";

    String DEV_HANDLER_NAME = "DEV_HANDLER";
    String PX4_EXTENSION = ".px4";

    String IF_DORY_SSID = "IFDory";
    String IF_DORY_PASSWORD = "IFDory";

    String CHASING_RC_NAME = "CHASING_RC";

    int FOUR = 4;
    /**
     * Several constants share a value (STATUS_OFF, STATUS_OFF_ALT, ZERO, TYPE_ZERO and
     * CHANNEL_ZERO are all 0), so at most one of them can be used as a label in any one switch.
     */
    int STATUS_ON = 1;
    int STATUS_OFF = 0;
    int TWO = 2;
    int STATUS_OFF_ALT = 0;
    int THREE = 3;
    int VALUE_10001 = 10001;
    int VALUE_101 = 101;
    int VALUE_999 = 999;

    int VALUE_100 = 100;
    int ZERO = 0;

    int MODE_SINGLE = 1;
    int ERROR_CODE_10002 = 10002;
    int MODE_BATCH = 5;
    int ERROR_CODE_10003 = 10003;

}
