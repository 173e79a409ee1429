/*
 * Shows a list of FileBean attachments in a RecyclerView, one row per entry labelled with its
 * getSname value. Tapping a row asks NewIntentUtil to open ToViewWPDAty with request code 1,
 * passing the entry's getFname value under the "url" key. The adapter keeps the list it is given
 * in the constructor or in setDataList rather than a copy, so getItemCount always reads that
 * list's current size.
 */
package com.welvenia.basic.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.R;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.activity.ToViewWPDAty;
import com.welvenia.basic.bean.FileBean;

import java.util.ArrayList;
import java.util.List;

public class AccessoryAdapter extends RecyclerView.Adapter<AccessoryAdapter.ViewHolder>{
    /**
     * The empty list is replaced by the constructor argument, so getItemCount needs a non-null
     * list from the caller.
     */
    private List<FileBean> dataList = new ArrayList();
    private Context mcontext;

    public AccessoryAdapter(Context mcontext, List<FileBean> dataList) {
        this.dataList = dataList;
        this.mcontext = mcontext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.view_enclosure, viewGroup,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // The listener below captures this bean, so a tap opens the file of the entry bound to the
        // row at that moment.
        FileBean bean = dataList.get(i);
        viewHolder.tv_attachment_title.setText(bean.getSname());
        viewHolder.item_accessory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("url",bean.getFname());
                NewIntentUtil.haveResultNewActivity(mcontext, ToViewWPDAty.class,1,bundle);
            }
        });
    }
    /**
     * Swaps in the new list and redraws every row, because the count and all titles may have
     * changed.
     */
    public void setDataList(List<FileBean> list) {
        this.dataList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    /**
     * Looks up the row container and the title view once per inflated view, so binding only sets
     * text and a listener.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        RelativeLayout item_accessory;
        TextView tv_attachment_title;

        public ViewHolder(View itemView) {
            super(itemView);
            item_accessory=itemView.findViewById(R.id.item_accessory);
            tv_attachment_title=itemView.findViewById(R.id.tv_attachment_title);
            
        }
    }
}
