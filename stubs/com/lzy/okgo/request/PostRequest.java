// Stand-in for OkGo's PostRequest (com.lzy.okgo, not served by any registry): a form POST, with
// files as multipart parts, run with OkHttp off the main thread; the callback hears of the
// upload's progress and the answer on the main thread.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public class PostRequest<T> extends Request<T, PostRequest<T>> {
    private final Map<String, File> files = new LinkedHashMap<>();
    private boolean multipart;

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> params(String key, File file) {
        files.put(key, file);
        return this;
    }

    public PostRequest<T> isMultipart(boolean multipart) {
        // The flag is only stored: this stub always sends multipart, while OkGo sends a plain form
        // body when there are no files and the flag is off.
        this.multipart = multipart;
        return this;
    }

    public void execute(StringCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> callback.onStart((Request) this));
        new Thread(() -> {
            Response<String> result;
            try {
                MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
                for (Map.Entry<String, File> e : files.entrySet()) {
                    form.addFormDataPart(e.getKey(), e.getValue().getName(),
                            RequestBody.create(e.getValue(), MediaType.parse("application/octet-stream")));
                }
                RequestBody body = new Counting(form.build(), callback, main);
                okhttp3.Request request = new okhttp3.Request.Builder().url(url).post(body).tag(tag).build();
                try (okhttp3.Response response = OkGo.getInstance().getOkHttpClient().newCall(request).execute()) {
                    result = new Response<>(response.code(), response.body() != null ? response.body().string() : null, null);
                }
            } catch (IOException e) {
                result = new Response<>(0, null, e);
            }
            Response<String> done = result;
            main.post(() -> {
                if (done.isSuccessful()) callback.onSuccess(done);
                else callback.onError(done);
                callback.onFinish();
            });
        }, "OkGo post").start();
    }

    /** Reports how much of the body has been written. */
    private static class Counting extends RequestBody {
        private final RequestBody body;
        private final StringCallback callback;
        private final Handler main;

        Counting(RequestBody body, StringCallback callback, Handler main) {
            this.body = body;
            this.callback = callback;
            this.main = main;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            Progress progress = new Progress();
            progress.totalSize = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    progress.currentSize += byteCount;
                    progress.fraction = progress.currentSize * 1f / progress.totalSize;
                    Progress now = new Progress();
                    now.totalSize = progress.totalSize;
                    now.currentSize = progress.currentSize;
                    now.fraction = progress.fraction;
                    // Each write is posted and speed stays 0, unlike OkGo, which throttles
                    // progress callbacks and fills in speed.
                    main.post(() -> callback.uploadProgress(now));
                }
            });
            body.writeTo(counting);
            counting.flush();
        }
    }
}
