/*
 * Shows a list of FileBean attachments in a RecyclerView, one view_enclosure row per bean with its
 * name, and opens ToViewWPDAty with the bean's url when a row is tapped. The list passed in is
 * held by reference, not copied, and setDataList swaps it and redraws every row.
 */
package com.welvenia.teach.android.teachmanage.mvp.timeHelper.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.activity.ToViewWPDAty;
import com.welvenia.basic.bean.FileBean;
import com.welvenia.teach.android.teachmanage.R;

import java.util.ArrayList;
import java.util.List;

public class FileAdapter extends RecyclerView.Adapter<FileAdapter.ViewHolder> {
    private Context mcontext;
    private List<FileBean> dataList = new ArrayList<>();

    public FileAdapter(Context mcontext, List<FileBean> dataList) {
        this.dataList = dataList;
        this.mcontext = mcontext;
    }

    @Override
    public FileAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.view_enclosure, viewGroup, false);
        FileAdapter.ViewHolder viewHolder = new FileAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(FileAdapter.ViewHolder holder, int i) {

        // The bean is final so the click listener below can capture it; each bind replaces the
        // listener, so a recycled row opens the file of the item now bound to it.
        final FileBean bean = dataList.get(i);
        holder.tv_attachment_title.setText(bean.getSname());
        //点击查看附件
        holder.item_accessory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("url", bean.getUrl());
                // Starts the viewer for a result with request code 1, passing the url under the
                // key "url".
                NewIntentUtil.haveResultNewActivity(mcontext, ToViewWPDAty.class, 1, bundle);
            }
        });

    }

    /**
     * Replaces the whole list and calls notifyDataSetChanged, so every visible row is rebound; a
     * null list would throw in getItemCount.
     */
    public void setDataList(List<FileBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout item_accessory;
        TextView tv_attachment_title;

        public ViewHolder(View view) {
            super(view);
            item_accessory = view.findViewById(R.id.item_accessory);
            tv_attachment_title = view.findViewById(R.id.tv_attachment_title);
        }
    }
}
