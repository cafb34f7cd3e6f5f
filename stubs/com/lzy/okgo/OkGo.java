// Stand-in for OkGo (com.lzy.okgo, not served by any registry): the HTTP entry point that the app
// initialises with its Application. Requests are carried out with OkHttp.
package com.lzy.okgo;

import android.app.Application;

import okhttp3.OkHttpClient;

public class OkGo {
    private static final OkGo INSTANCE = new OkGo();
    private Application context;
    private OkHttpClient client = new OkHttpClient();

    public static <T> com.lzy.okgo.request.GetRequest<T> get(String url) {
        return new com.lzy.okgo.request.GetRequest<>(url);
    }

    public static <T> com.lzy.okgo.request.PostRequest<T> post(String url) {
        return new com.lzy.okgo.request.PostRequest<>(url);
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public OkGo init(Application app) {
        context = app;
        return this;
    }

    public Application getContext() {
        // Before init this gives null, unlike OkGo, which throws asking for init first.
        return context;
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }
}
