/*
 * Lists month names for picking a month. Tapping a row returns that month as the result of the
 * hosting activity and closes it.
 */
package com.cylelin.history.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.List;

public class TimeAdapter extends ItemAdapter<String> {

    public TimeAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The row text comes straight from the list, so the list order decides which month each
        // position returns.
        holder.tv_name.setText(mList.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Position 0 to 11 hands month 1 to 12 back to the page that opened the list.
                Activity activity = (Activity) mContext;
                activity.setResult(Activity.RESULT_OK, new Intent().putExtra("month", position + 1));
                activity.finish();
            }
        });
    }
}
