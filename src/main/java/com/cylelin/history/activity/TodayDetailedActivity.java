/*
 * Shows the details of one historical event. initView reads the event id passed as the "id" extra
 * and calls getData, which requests the detail from the juhe API. The response is parsed on the UI
 * thread into DetailInfo, and the first result fills the title, the text and a vertical list of
 * pictures.
 */
package com.cylelin.history.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylelin.history.R;
import com.cylelin.history.adapter.DetailedAdapter;
import com.cylelin.history.base.BaseActivity;
import com.cylelin.history.bean.DetailInfo;
import com.cylelin.history.http.BaseHttpCallback;
import com.cylelin.history.http.BusinessRequest;
import com.cylelin.history.util.JsonUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

import okhttp3.Call;

public class TodayDetailedActivity extends BaseActivity {
    private ImageView back;//返回
    private TextView tv_title;//标题
    private TextView tv_content;

    private RecyclerView today_list;//图片listview
    private DetailedAdapter adapter;
    private DetailInfo detailInfo;
    private String id = "";

    private List<DetailInfo.ResultBean.PicUrlBean> list = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.todaydetail);
        initView();
    }

    public  void  initView(){
        //获取数据
        id = getIntent().getStringExtra("id");
        back = (ImageView)findViewById(R.id.back);
        tv_title = (TextView)findViewById(R.id.tv_title);
        tv_content = (TextView)findViewById(R.id.tv_content);
        today_list = (RecyclerView)findViewById(R.id.today_list);
        // getData puts id, just read from the "id" extra, into the request's e_id parameter, so it
        // must run after that assignment.
        getData();
        //返回
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    public void getData(){
        String url = "http://v.juhe.cn/todayOnhistory/queryDetail.php?key="+ "YOUR_JUHE_API_KEY" +"&e_id="+id;
        BusinessRequest.requestGet(url, new BaseHttpCallback() {
            @Override
            public void onResponse(final String result, String extra) {
                // TimerTask serves here only as a Runnable; runOnUiThread runs it on the main
                // thread, where the views may be changed.
                TodayDetailedActivity.this.runOnUiThread(new TimerTask() {
                    @Override
                    public void run() {
                        detailInfo = (DetailInfo) JsonUtils.jsonToObject(result, DetailInfo.class);
                        // Nothing is shown when parsing yields null, the reason is not "success",
                        // or the result list is empty; otherwise only the first result is used.
                        if(detailInfo != null && detailInfo.getReason().equals("success") && !detailInfo.getResult().isEmpty()) {
                            tv_title.setText(detailInfo.getResult().get(0).getTitle());
                            tv_content.setText(detailInfo.getResult().get(0).getContent());
                            // Appends to the field list, so the adapter built next sees every
                            // picture URL of that result.
                            list.addAll(detailInfo.getResult().get(0).getPicUrl());
                            adapter = new DetailedAdapter(TodayDetailedActivity.this,list);
                            today_list.setLayoutManager(new LinearLayoutManager(TodayDetailedActivity.this));
                            today_list.setAdapter(adapter);
                        }
                    }
                });
            }

            // A failed request leaves the views as the layout defines them.
            @Override
            public void onFailure(IOException e, Call call) {

            }
        });
    }
}
