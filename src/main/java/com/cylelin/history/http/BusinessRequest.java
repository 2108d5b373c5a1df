/*
 * One shared OkHttpClient runs every GET asynchronously. requestGet queues the call and hands the
 * caller's callback the body text or the IOException. Both calls arrive on an OkHttp thread, not
 * the UI thread.
 */
package com.cylelin.history.http;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class BusinessRequest {

    /**
     * A single static client lets all requests share OkHttp's connection pool and dispatcher
     * threads.
     */
    private static final OkHttpClient client = new OkHttpClient();

    public static void requestGet(String url, final BaseHttpCallback callback) {
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(e, call);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read whatever the HTTP status, so an error page also reaches
                // onResponse. string() reads and closes the body.
                callback.onResponse(response.body().string(), null);
            }
        });
    }
}
