/*
 * Binds detail groups of AuditContentItemBean. Each row's title is a localized prefix plus the
 * sequence number and name joined by a colon. Under each title is a nested list of
 * AuditContentInfoBean handled by AuditContentItemAdp, which shows OK/NG status and the NG
 * details. setDataList swaps the list reference and redraws all groups. A fresh nested adapter is
 * built on every bind.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageAudit.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean.AuditContentInfoBean;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean.AuditContentItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 纪检详情
 */
public class AuditContentGroupAdp extends RecyclerView.Adapter<AuditContentGroupAdp.ViewHolder> {

    /**
     * Held by reference; getItemCount calls size() on it, so it must be non-null.
     */
    private List<AuditContentItemBean> dataList = new ArrayList<>();
    private Context mContext;

    public AuditContentGroupAdp(Context mContext, List<AuditContentItemBean> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    public void setDataList(List<AuditContentItemBean> dataList) {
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
        View v = LayoutInflater.from(mContext).inflate(R.layout.teach_item_audit_content_group, viewGroup, false);
        return new AuditContentGroupAdp.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        AuditContentItemBean itemBean = dataList.get(position);

        int sn = itemBean.getSn();
        String name = itemBean.getName();
        // The resource text, number, colon and name are joined with nothing between the prefix and
        // the number: sn 2 and name "Hygiene" give the str_audit_details text followed directly by
        // "2:Hygiene".
        holder.tv_ctitle.setText(mContext.getString(R.string.str_audit_details) + sn + ":" + name);

        // A new vertical layout manager is assigned on each bind, before the nested adapter is
        // set.
        holder.rv_auditItem.setLayoutManager(new LinearLayoutManager(mContext));
        List<AuditContentInfoBean> data = itemBean.getData();
        // A null sub-list clears the nested adapter, so a recycled row shows none of its old items.
        if (data != null) {
            AuditContentItemAdp adp = new AuditContentItemAdp(mContext, data);
            holder.rv_auditItem.setAdapter(adp);
        } else {
            holder.rv_auditItem.setAdapter(null);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_ctitle;
        private RecyclerView rv_auditItem;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_ctitle = itemView.findViewById(R.id.tv_ctitle);
            rv_auditItem = itemView.findViewById(R.id.rv_auditItem);
        }
    }
}
