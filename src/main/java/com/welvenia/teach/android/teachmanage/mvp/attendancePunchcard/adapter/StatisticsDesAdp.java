/*
 * Shows a numbered list of description entries in a dialog, with each row showing its index, a
 * title and content. The list is held by reference, and setDataList swaps it and rebinds every
 * row.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.DescriptBean;

import java.util.List;

public class StatisticsDesAdp extends RecyclerView.Adapter<StatisticsDesAdp.ViewHolder> {
    private Context mContext;
    private List<DescriptBean> dataList;

    public StatisticsDesAdp(Context context, List<DescriptBean> dataList){
        this.mContext=context;
        this.dataList=dataList;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.teach_item_dialog_statistics_des,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        DescriptBean bean = dataList.get(i);
        // Rows are numbered from 1, so position 0 shows "1".
        viewHolder.tv_num.setText(""+(i+1));
        // When the title or content is empty, the TextView is not touched and keeps its layout
        // text or the text of the row it last showed.
        if(!TextUtils.isEmpty(bean.getTitle())){
            viewHolder.tv_des_title.setText(bean.getTitle());
        }
        if(!TextUtils.isEmpty(bean.getContent())){
            viewHolder.tv_des_content.setText(bean.getContent());
        }

    }

    @Override
    public int getItemCount() {
        // dataList must not be null, or this throws.
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        TextView tv_num;
        TextView tv_des_title;
        TextView tv_des_content;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_num = itemView.findViewById(R.id.tv_num);
            tv_des_title = itemView.findViewById(R.id.tv_des_title);
            tv_des_content = itemView.findViewById(R.id.tv_des_content);
        }
    }

    public void setDataList(List<DescriptBean> dataList){
        this.dataList=dataList;
        // notifyDataSetChanged rebinds every visible row, since no finer change information is
        // kept.
        notifyDataSetChanged();
    }
}
