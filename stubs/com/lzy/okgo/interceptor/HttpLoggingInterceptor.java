// Stand-in for OkGo's HttpLoggingInterceptor (com.lzy.okgo, not served by any registry): an
// OkHttp interceptor that logs requests at the level set.
package com.lzy.okgo.interceptor;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class HttpLoggingInterceptor implements Interceptor {
    public enum Level { NONE, BASIC, HEADERS, BODY }

    private final String tag;
    private Level level = Level.NONE;

    public HttpLoggingInterceptor(String tag) {
        this.tag = tag;
    }

    public void setPrintLevel(Level level) {
        this.level = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // All levels but NONE log this one line, unlike OkGo, which adds headers and bodies.
        if (level != Level.NONE) Log.d(tag, chain.request().method() + " " + chain.request().url() + " " + response.code());
        return response;
    }
}
