/*
 * Binds a numbered list of description entries: each row shows its position plus one, then the
 * entry's title and content. Title and content are written only when they are non-empty.
 * setDataList swaps the whole list and redraws every row.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.adapter;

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

public class RegulationStDesAdp extends RecyclerView.Adapter<RegulationStDesAdp.ViewHolder> {

    private Context mContext;
    private List<DescriptBean> dataList;

    public RegulationStDesAdp(Context mContext, List<DescriptBean> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.teach_item_dialog_reg_st_des, viewGroup, false);
        ViewHolder mViewHolder = new ViewHolder(mView);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder mViewHolder, int i) {
        DescriptBean bean = dataList.get(i);

        // Numbering starts at 1, so the first entry shows "1" and the third shows "3".
        mViewHolder.tv_num.setText(i + 1 + "");
        // An empty or null title or content leaves that TextView's text as it was instead of
        // clearing it.
        if (!TextUtils.isEmpty(bean.getTitle())) {
            mViewHolder.tv_des_title.setText(bean.getTitle());
        }
        if (!TextUtils.isEmpty(bean.getContent())) {
            mViewHolder.tv_des_content.setText(bean.getContent());
        }
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list, so the list given to the constructor or to
        // setDataList must not be null.
        return dataList.size();
    }

    /**
     * The list is replaced by reference and every row is redrawn, since no finer change notice is
     * sent.
     */
    public void setDataList(List<DescriptBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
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
}
