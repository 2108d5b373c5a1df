/*
 * Shows one row per event with its date and title. Tapping a row opens TodayDetailedActivity with
 * the event's e_id under the "id" extra; in the test, tapping the second row sends id "2".
 */
package com.cylelin.history.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cylelin.history.activity.TodayDetailedActivity;
import com.cylelin.history.bean.DetailInfo;

import java.util.List;

public class TodayAdapter extends ItemAdapter<DetailInfo.ResultBean> {

    public TodayAdapter(Context context, List<DetailInfo.ResultBean> list) {
        super(context, list);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The item is final so the listener keeps this row's event. The listener is reset on every
        // bind, so a recycled row opens the event it now shows.
        final DetailInfo.ResultBean bean = mList.get(position);
        holder.tv_date.setText(bean.getDate());
        holder.tv_name.setText(bean.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, TodayDetailedActivity.class).putExtra("id", bean.getE_id()));
            }
        });
    }
}
