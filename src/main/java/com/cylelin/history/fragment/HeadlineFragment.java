/*
 * Headline page. The inflated layout is itself the RecyclerView. Each time the view is created,
 * one GET for top headlines starts. Its reply is parsed on the UI thread and shown through a new
 * NewsAdapter. On failure nothing is set, so the list stays empty without an adapter.
 */
package com.cylelin.history.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylelin.history.R;
import com.cylelin.history.adapter.NewsAdapter;
import com.cylelin.history.bean.NewsInfo;
import com.cylelin.history.http.BaseHttpCallback;
import com.cylelin.history.http.BusinessRequest;
import com.cylelin.history.util.JsonUtils;

import java.io.IOException;

import okhttp3.Call;

public class HeadlineFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast requires headline_fragment's root to be a RecyclerView.
        final RecyclerView news_list = (RecyclerView) inflater.inflate(R.layout.headline_fragment, container, false);
        news_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The activity is captured now because the reply arrives later, and getActivity() gives
        // null once the fragment is detached.
        final Activity activity = getActivity();
        BusinessRequest.requestGet("http://v.juhe.cn/toutiao/index?type=top&key=" + "YOUR_JUHE_API_KEY", new BaseHttpCallback() {
            @Override
            public void onResponse(final String result, String extra) {
                // BusinessRequest calls back on an OkHttp worker thread, and views may only be
                // touched on the main thread, so parsing and binding are posted there.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        NewsInfo info = (NewsInfo) JsonUtils.jsonToObject(result, NewsInfo.class);
                        // JsonUtils gives null for malformed JSON, and a reply without "result"
                        // leaves getResult() null; either way the list is left untouched.
                        if (info != null && info.getResult() != null) {
                            news_list.setAdapter(new NewsAdapter(activity, info.getResult().getData()));
                        }
                    }
                });
            }

            @Override
            public void onFailure(IOException e, Call call) {
            }
        });
        return news_list;
    }
}
