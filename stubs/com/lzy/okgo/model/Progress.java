// Stand-in for OkGo's Progress (com.lzy.okgo, not served by any registry): the state of one
// transfer, kept across restarts by the download database.
package com.lzy.okgo.model;

import java.io.Serializable;

public class Progress implements Serializable {
    public static final int NONE = 0;
    public static final int WAITING = 1;
    public static final int LOADING = 2;
    public static final int PAUSE = 3;
    public static final int ERROR = 4;
    public static final int FINISH = 5;

    public String tag;
    public String url;
    public String folder;
    public String filePath;
    public String fileName;
    /** Done, from 0 to 1. */
    public float fraction;
    public long totalSize = -1;
    public long currentSize;
    /** Bytes a second. */
    public transient long speed;
    public int status = NONE;
    public long date = System.currentTimeMillis();
    public transient Throwable exception;
}
