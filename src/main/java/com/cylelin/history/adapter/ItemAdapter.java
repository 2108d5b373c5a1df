/*
 * Base for the app's list adapters. It inflates the shared list_item row and counts rows from the
 * list it was given, so a subclass only fills a row in onBindViewHolder. Subclasses read mContext
 * and mList directly. The list is held by reference, so it must stay non-null and should match
 * what the adapter was last told about.
 */
package com.cylelin.history.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylelin.history.R;

import java.util.List;

public abstract class ItemAdapter<T> extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {

    protected Context mContext;
    protected List<T> mList;

    public ItemAdapter(Context context, List<T> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row take layout params from the
        // RecyclerView, while RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.list_item, parent, false));
    }

    @Override
    public int getItemCount() {
        // A null list throws a NullPointerException here as soon as RecyclerView asks for the
        // count.
        return mList.size();
    }

    /**
     * Looks up the three row views once per inflated row, so binding never searches the tree
     * again; a view id missing from list_item leaves its field null.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView iv_pic;
        public TextView tv_date;
        public TextView tv_name;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_pic = (ImageView) itemView.findViewById(R.id.iv_pic);
            tv_date = (TextView) itemView.findViewById(R.id.tv_date);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
