/*
 * Shows a numbered list of emergency explanation entries in a RecyclerView, with one
 * item_emg_dialog row per EmgMessageBean. The adapter keeps the list passed to its constructor or
 * to setDataList. onBindViewHolder reads the bean at each position into the four TextViews that
 * ViewHolder looks up once when the row is created.
 */
package com.dalsarex.welvenia.UI.SafetyWarning.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.SafetyWarning.bean.EmgMessageBean;

import java.util.List;

public class EmgExplainAdapter extends RecyclerView.Adapter<EmgExplainAdapter.ViewHolder> {

    private List<EmgMessageBean> dataList;
    private Context mContext;

    public EmgExplainAdapter(Context context, List<EmgMessageBean> datas){
        mContext = context;
        dataList = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_emg_dialog,viewGroup,false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // The row number is the position plus one, so the first bean (position 0) shows "1".
        EmgMessageBean bean = dataList.get(position);
        holder.tv_index.setText((position + 1) + "");
        holder.tv_title.setText(bean.getEmgTitle());
        holder.tv_message.setText(bean.getEmgContent());

        // Rows are recycled, so the extra line is hidden and cleared first. It is shown again only
        // when this bean has non-empty extra text; without the reset, a reused row would keep the
        // previous row's extra text.
        String extra = bean.getEmgExtra();
        holder.tv_extra.setVisibility(View.GONE);
        holder.tv_extra.setText("");
        if(!TextUtils.isEmpty(extra)){
            holder.tv_extra.setVisibility(View.VISIBLE);
            holder.tv_extra.setText(extra);
        }
    }

    /**
     * Replaces the list reference and redraws every row. The list must be non-null, because
     * getItemCount calls size on it.
     */
    public void setDataList(List<EmgMessageBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        private TextView tv_index;
        private TextView tv_title;
        private TextView tv_message;
        private TextView tv_extra;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_index = itemView.findViewById(R.id.tv_index);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_message = itemView.findViewById(R.id.tv_message);
            tv_extra = itemView.findViewById(R.id.tv_extra);

        }
    }
}
