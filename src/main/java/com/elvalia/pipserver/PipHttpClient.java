/*
 * Sends GET requests through one static AsyncHttpClient shared by all callers; each result reaches
 * its own response handler asynchronously.
 */
package com.elvalia.pipserver;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

public class PipHttpClient {
    public static AsyncHttpClient client = new AsyncHttpClient();

    public static void fetch(String url, RequestParams params, AsyncHttpResponseHandler responseHandler) {
        client.get(url, params, responseHandler);
    }
}
