/*
 * Fills a RecyclerView with emergency explanation items, one EmgMessageBean per row, taken from
 * the list given at construction or later through setDataList. onCreateViewHolder inflates
 * item_emg_dialog, and the ViewHolder looks up its four TextViews once. onBindViewHolder then only
 * copies the bean at the bound position into those cached views.
 */
package com.welvenia.teach.android.teachmanage.mvp.SafetyWarning.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.SafetyWarning.bean.EmgMessageBean;

import java.util.List;

public class EmgExplainAdapter extends RecyclerView.Adapter<EmgExplainAdapter.ViewHolder>{
    private List<EmgMessageBean> dataList;
    private Context mContext;

    public EmgExplainAdapter(Context context,List<EmgMessageBean> dataList) {
        mContext = context;
        this.dataList = dataList;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_emg_dialog,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final EmgMessageBean bean = dataList.get(position);
        // The index shown is one-based, so position 0 shows "1" and position 4 shows "5".
        holder.tv_index.setText((position+1)+"");
        holder.tv_title.setText(bean.getEmgTitle());
        holder.tv_message.setText(bean.getEmgContent());
        String emgExtra = bean.getEmgExtra();
        // The extra line is hidden and cleared before the check because holders are reused.
        // Without this reset, a row whose bean has empty extra text would keep the extra text and
        // visibility of the row it last showed.
        holder.tv_extra.setVisibility(View.GONE);
        holder.tv_extra.setText("");
        if(!TextUtils.isEmpty(emgExtra)){
            holder.tv_extra.setVisibility(View.VISIBLE);
            holder.tv_extra.setText(emgExtra);
            holder.tv_extra.setTextColor(mContext.getResources().getColor(R.color.main_color));
        }
    }

    /**
     * Replaces the list reference outright and redraws every row. A null list would make
     * getItemCount throw on size().
     */
    public void setDataList(List<EmgMessageBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_index;
        private TextView tv_title;
        private TextView tv_message;
        private TextView tv_extra;

        public ViewHolder(View view) {
            super(view);
            tv_index = view.findViewById(R.id.tv_index);
            tv_title = view.findViewById(R.id.tv_title);
            tv_message = view.findViewById(R.id.tv_message);
            tv_extra = view.findViewById(R.id.tv_extra);
        }
    }
}
