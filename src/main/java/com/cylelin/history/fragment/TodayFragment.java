/*
 * Page of historical events for today's day of month. The month starts as the current one and can
 * be changed through TimeActivity. onCreateView sets up event_list and loads the current month. A
 * month returned from TimeActivity reloads the list for that month with today's day. event_list is
 * shared with the callback in getData, which replaces its adapter on each successful reply.
 */
package com.cylelin.history.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylelin.history.R;
import com.cylelin.history.activity.TimeActivity;
import com.cylelin.history.adapter.TodayAdapter;
import com.cylelin.history.bean.DetailInfo;
import com.cylelin.history.http.BaseHttpCallback;
import com.cylelin.history.http.BusinessRequest;
import com.cylelin.history.util.JsonUtils;

import java.io.IOException;
import java.util.Calendar;
import java.util.Collections;

import okhttp3.Call;

public class TodayFragment extends Fragment {

    private RecyclerView event_list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.today_fragment, container, false);
        event_list = (RecyclerView) view.findViewById(R.id.event_list);
        event_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        view.findViewById(R.id.tv_time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 1. onActivityResult checks neither this code nor the result code,
                // only that data came back.
                startActivityForResult(new Intent(getActivity(), TimeActivity.class), 1);
            }
        });
        // Calendar.MONTH counts from 0, so March (2) is sent as 3.
        getData(Calendar.getInstance().get(Calendar.MONTH) + 1);
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // TimeAdapter returns month = position + 1. Leaving TimeActivity without a result
            // gives null data, so no reload happens. A missing extra falls back to January.
            getData(data.getIntExtra("month", 1));
        }
    }

    private void getData(int month) {
        // The date is month/day with no zero padding, so March 7 becomes "3/7". The day is always
        // today's, even for a picked month that lacks it, such as 2/30.
        String url = "http://v.juhe.cn/todayOnhistory/queryEvent.php?key=" + "YOUR_JUHE_API_KEY" + "&date="
                + month + "/" + Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        final Activity activity = getActivity();
        BusinessRequest.requestGet(url, new BaseHttpCallback() {
            @Override
            public void onResponse(final String result, String extra) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DetailInfo info = (DetailInfo) JsonUtils.jsonToObject(result, DetailInfo.class);
                        // A null parse, or any reason but "success", binds an empty list, so rows
                        // from the previous month are cleared instead of kept.
                        event_list.setAdapter(new TodayAdapter(activity, info != null && info.getReason().equals("success")
                                ? info.getResult() : Collections.<DetailInfo.ResultBean>emptyList()));
                    }
                });
            }

            // Failures are ignored, so the list keeps whatever it showed before.
            @Override
            public void onFailure(IOException e, Call call) {
            }
        });
    }
}
