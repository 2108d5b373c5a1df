/*
 * Callback pair that BusinessRequest.requestGet reports to, called on an OkHttp worker thread;
 * extra is always null from there.
 */
package com.cylelin.history.http;

import java.io.IOException;

import okhttp3.Call;

public interface BaseHttpCallback {

    void onResponse(String result, String extra);

    void onFailure(IOException e, Call call);
}
