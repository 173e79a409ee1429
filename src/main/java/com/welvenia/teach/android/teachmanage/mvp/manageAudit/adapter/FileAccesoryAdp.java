/*
 * Shows AuditFBean attachments in a RecyclerView, one row per bean built from view_enclosure, with
 * getSname as the title. Tapping a row puts the bean's getFn value under "url" and getSname under
 * "name" in a Bundle. It then hands that Bundle, with ToViewWPDAty and the number 1, to
 * NewIntentUtil.haveResultNewActivity. setDataList swaps the whole list and redraws every row.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageAudit.adapter;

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
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean.AuditFBean;

import java.util.ArrayList;
import java.util.List;

public class FileAccesoryAdp extends RecyclerView.Adapter<FileAccesoryAdp.ViewHolder> {

    /**
     * The constructor and setDataList replace this with the caller's own list, so getItemCount and
     * binding read that list directly.
     */
    private List<AuditFBean> dataList = new ArrayList<>();
    private Context mcontext;


    public FileAccesoryAdp(Context context, List<AuditFBean> dataList){
        this.dataList = dataList;
        this.mcontext = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.view_enclosure,parent,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        AuditFBean bean = dataList.get(position);
        holder.tv_attachment_title.setText(bean.getSname());


        // The listener is set again on every bind, so a recycled holder opens the file of the row
        // it shows now, not the one it showed before.
        holder.item_accessory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                bundle.putString("url",bean.getFn());
                bundle.putString("name",bean.getSname());
                NewIntentUtil.haveResultNewActivity(mcontext, ToViewWPDAty.class, 1, bundle);


            }
        });


    }



    /**
     * notifyDataSetChanged rebinds every visible row, not only the rows that changed.
     */
    public void setDataList(List<AuditFBean> dataList){
        this.dataList = dataList;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        RelativeLayout item_accessory;
        TextView tv_attachment_title;

        public ViewHolder(View itemView) {
            super(itemView);

            item_accessory = (RelativeLayout) itemView.findViewById(R.id.item_accessory);
            tv_attachment_title = (TextView) itemView.findViewById(R.id.tv_attachment_title);


        }
    }


}
