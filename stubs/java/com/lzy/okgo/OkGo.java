// Stand-in for OkGo, the HTTP client library the app calls, which no registry here serves.
package com.lzy.okgo;

import com.lzy.okgo.request.GetRequest;

/**
 * The entry point. get(url) makes a GET request.
 */
public class OkGo {

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }
}
