/*
 * Binds each picture entry of an event detail to a list row: Picasso loads the entry's URL into
 * the image view and its title goes in the name field, while the row's date field keeps whatever
 * the layout gives it.
 */
package com.cylelin.history.adapter;

import android.content.Context;

import com.cylelin.history.bean.DetailInfo;
import com.squareup.picasso.Picasso;

import java.util.List;

public class DetailedAdapter extends ItemAdapter<DetailInfo.ResultBean.PicUrlBean> {

    public DetailedAdapter(Context context, List<DetailInfo.ResultBean.PicUrlBean> list) {
        super(context, list);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DetailInfo.ResultBean.PicUrlBean bean = mList.get(position);
        Picasso.with(mContext).load(bean.getUrl()).into(holder.iv_pic);
        holder.tv_name.setText(bean.getPic_title());
    }
}
