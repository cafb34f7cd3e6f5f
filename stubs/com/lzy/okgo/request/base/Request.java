// Stand-in for OkGo's base Request (com.lzy.okgo, not served by any registry).
package com.lzy.okgo.request.base;

public abstract class Request<T, R extends Request> {
    protected final String url;
    protected Object tag;

    protected Request(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }
}
