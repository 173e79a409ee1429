/*
 * Shows a list of FileBean attachments in a RecyclerView, one row per bean, with the getSname()
 * text as its title. The list comes from the constructor or from setDataList and is held by
 * reference, and setDataList also redraws every row. Tapping a row puts that bean's getUrl() in a
 * Bundle under "url". It then passes the Bundle, ToViewWPDAty.class and the value 1 to
 * NewIntentUtil.haveResultNewActivity.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolEvent.adapter;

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
    /**
     * The empty list is only a default; the constructor always replaces it with the caller's list.
     */
    private List<FileBean> dataList = new ArrayList<>();

    public FileAdapter(Context mcontext, List<FileBean> dataList) {
        this.dataList = dataList;
        this.mcontext = mcontext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mcontext).inflate(R.layout.view_enclosure,parent,false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A new listener is set on each bind, so a recycled row always opens the URL of the bean
        // it shows now, not the one it showed before.
        final FileBean bean=dataList.get(position);
        holder.tv_attachment_title.setText(bean.getSname());
        holder.item_accessory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("url",bean.getUrl());
                NewIntentUtil.haveResultNewActivity(mcontext, ToViewWPDAty.class,1,bundle);
            }
        });
    }

    public void setDataList(List<FileBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    class  ViewHolder extends RecyclerView.ViewHolder
    {
        RelativeLayout item_accessory;
        TextView tv_attachment_title;

        public ViewHolder(View view) {
            super(view);
            item_accessory=  view.findViewById(R.id.item_accessory);
            tv_attachment_title = view.findViewById(R.id.tv_attachment_title);
        }
    }
}
