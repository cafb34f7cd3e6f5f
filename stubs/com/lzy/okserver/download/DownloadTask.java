// Stand-in for OkServer's DownloadTask (com.lzy.okserver, not served by any registry): one
// download, run with OkHttp on the service's thread pool. It resumes a partly written file with a
// Range request, keeps its Progress in the download database and reports to its listeners.
package com.lzy.okserver.download;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class DownloadTask implements Runnable {
    public final Progress progress;
    private final Map<Object, DownloadListener> listeners = new LinkedHashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile boolean stopped;

    public DownloadTask(Progress progress) {
        this.progress = progress;
    }

    public DownloadTask fileName(String fileName) {
        progress.fileName = fileName;
        return this;
    }

    public DownloadTask folder(String folder) {
        progress.folder = folder;
        return this;
    }

    /** Stores the task in the download database, so that it can be restored later. */
    public DownloadTask save() {
        if (progress.folder == null) progress.folder = OkDownload.getInstance().getFolder();
        if (progress.fileName == null) progress.fileName = Uri.lastSegment(progress.url);
        progress.filePath = new File(progress.folder, progress.fileName).getPath();
        DownloadManager.getInstance().replace(progress);
        return this;
    }

    public DownloadTask register(DownloadListener listener) {
        if (listener != null) listeners.put(listener.tag, listener);
        return this;
    }

    public void unRegister(Object tag) {
        listeners.remove(tag);
    }

    /**
     * Unlike OkServer's, this start saves the task itself, where OkServer throws when save was not
     * called first.
     */
    public synchronized void start() {
        if (progress.status == Progress.WAITING || progress.status == Progress.LOADING || progress.status == Progress.FINISH) return;
        stopped = false;
        progress.status = Progress.WAITING;
        save();
        post(() -> { for (DownloadListener l : listeners.values()) l.onStart(progress); });
        OkDownload.getInstance().getThreadPool().execute(this);
    }

    public void pause() {
        stopped = true;
        OkDownload.getInstance().getThreadPool().remove(this);
        if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) {
            progress.status = Progress.PAUSE;
            progress.speed = 0;
            DownloadManager.getInstance().replace(progress);
            post(() -> { for (DownloadListener l : listeners.values()) l.onProgress(progress); });
        }
    }

    /** Stops and forgets the task; the file stays. */
    public DownloadTask remove() {
        pause();
        OkDownload.getInstance().removeTask(progress.tag);
        DownloadManager.getInstance().delete(progress.tag);
        post(() -> {
            for (DownloadListener l : listeners.values()) l.onRemove(progress);
            listeners.clear();
        });
        return this;
    }

    @Override
    public void run() {
        File file = new File(progress.filePath);
        long start = file.exists() ? file.length() : 0;
        Request.Builder request = new Request.Builder().url(progress.url);
        if (start > 0) request.header("Range", "bytes=" + start + "-");
        try (Response response = OkGo.getInstance().getOkHttpClient().newCall(request.build()).execute()) {
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
            if (response.code() != 206) start = 0;
            long length = response.body().contentLength();
            progress.totalSize = length < 0 ? -1 : start + length;
            progress.currentSize = start;
            progress.status = Progress.LOADING;
            file.getParentFile().mkdirs();
            long lastTime = SystemClock.elapsedRealtime();
            long lastSize = start;
            try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file, start > 0)) {
                byte[] buffer = new byte[8192];
                int n;
                while (!stopped && (n = in.read(buffer)) >= 0) {
                    out.write(buffer, 0, n);
                    progress.currentSize += n;
                    long now = SystemClock.elapsedRealtime();
                    if (now - lastTime >= 300) {
                        progress.speed = (progress.currentSize - lastSize) * 1000 / (now - lastTime);
                        lastTime = now;
                        lastSize = progress.currentSize;
                        report();
                    }
                }
            }
            if (stopped) return;
            progress.totalSize = progress.currentSize;
            progress.fraction = 1;
            progress.speed = 0;
            progress.status = Progress.FINISH;
            DownloadManager.getInstance().replace(progress);
            post(() -> { for (DownloadListener l : listeners.values()) l.onFinish(file, progress); });
        } catch (Exception e) {
            if (stopped) return;
            progress.status = Progress.ERROR;
            progress.speed = 0;
            progress.exception = e;
            DownloadManager.getInstance().replace(progress);
            post(() -> { for (DownloadListener l : listeners.values()) l.onError(progress); });
        }
    }

    private void report() {
        if (progress.totalSize > 0) progress.fraction = progress.currentSize * 1f / progress.totalSize;
        DownloadManager.getInstance().replace(progress);
        post(() -> { for (DownloadListener l : listeners.values()) l.onProgress(progress); });
    }

    private void post(Runnable r) {
        main.post(r);
    }

    private static class Uri {
        static String lastSegment(String url) {
            String path = url.replaceAll("[?#].*", "");
            return path.substring(path.lastIndexOf('/') + 1);
        }
    }
}
