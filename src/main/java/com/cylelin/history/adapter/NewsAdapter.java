/*
 * Shows headline titles. Tapping a row opens WebActivity with that headline's "url" and "title"
 * extras.
 */
package com.cylelin.history.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cylelin.history.activity.WebActivity;
import com.cylelin.history.bean.NewsInfo;

import java.util.List;

public class NewsAdapter extends ItemAdapter<NewsInfo.DataBean> {

    public NewsAdapter(Context context, List<NewsInfo.DataBean> list) {
        super(context, list);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The item is final so the click listener captures this row's bean at bind time. Because
        // each bind sets a new listener, a recycled row opens its current item, not the one it
        // showed before.
        final NewsInfo.DataBean bean = mList.get(position);
        holder.tv_name.setText(bean.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, WebActivity.class)
                        .putExtra("url", bean.getUrl()).putExtra("title", bean.getTitle()));
            }
        });
    }
}
