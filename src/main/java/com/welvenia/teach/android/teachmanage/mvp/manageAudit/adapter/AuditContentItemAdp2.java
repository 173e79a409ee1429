/*
 * The simplest level of the arrangement tree: each AuditContentInfoBean is shown as one line of
 * sequence number and name, with no status or details. AuditContentAdp creates an instance for
 * each content row. setDataList replaces the list reference and redraws.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageAudit.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean.AuditContentInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 纪检详情
 * 安排
 */
public class AuditContentItemAdp2 extends RecyclerView.Adapter<AuditContentItemAdp2.ViewHolder> {

    /**
     * Replaced by reference in the constructor; getItemCount calls size() on it, so it must be
     * non-null.
     */
    private List<AuditContentInfoBean> dataList = new ArrayList<>();
    private Context mContext;

    public AuditContentItemAdp2(Context mContext, List<AuditContentInfoBean> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    public void setDataList(List<AuditContentInfoBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_audit_content_child2, viewGroup, false);
        return new AuditContentItemAdp2.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        AuditContentInfoBean itemBean = dataList.get(position);

        int sn = itemBean.getSn();
        String name = itemBean.getName();
        // String concatenation gives sn 1 and name "Doors" as "1 Doors"; a null name is printed as
        // the text "null".
        holder.tv_name.setText(sn + " " + name);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_name;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }
}
