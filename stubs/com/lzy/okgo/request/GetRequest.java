// Stand-in for OkGo's GetRequest (com.lzy.okgo, not served by any registry): a GET of one URL,
// as the download service runs it.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

public class GetRequest<T> extends Request<T, GetRequest<T>> {
    public GetRequest(String url) {
        super(url);
    }
}
