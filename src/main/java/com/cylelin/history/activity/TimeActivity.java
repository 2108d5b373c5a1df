/*
 * Lists the twelve months, January to December in Chinese, in a vertical RecyclerView through
 * TimeAdapter, with a back button that closes the screen.
 */
package com.cylelin.history.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.cylelin.history.R;
import com.cylelin.history.adapter.TimeAdapter;
import com.cylelin.history.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class TimeActivity extends BaseActivity {

    private RecyclerView time_list;

    private ImageView back;

    private TimeAdapter adapter;

    private List<String> list = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.timelayout);
        initView();
    }
    /**
     * Appends to the field list, so it relies on running once per activity from onCreate; a second
     * call would list each month twice.
     */
    public void initView(){
        back = (ImageView)findViewById(R.id.back);
        time_list = (RecyclerView)findViewById(R.id.time_list);
        list.add("一月");
        list.add("二月");
        list.add("三月");
        list.add("四月");
        list.add("五月");
        list.add("六月");
        list.add("七月");
        list.add("八月");
        list.add("九月");
        list.add("十月");
        list.add("十一月");
        list.add("十二月");
        // Adapter index 0 is January and index 11 is December, following the order of the adds
        // above.
        adapter = new TimeAdapter(this,list);
        time_list.setLayoutManager(new LinearLayoutManager(this));
        time_list.setAdapter(adapter);
        back.setOnClickListener(new View.OnClickListener() {//返回
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
