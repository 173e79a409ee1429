/*
 * Binds AuditContentItemBean rows, each as a title of sequence number and name over a nested list
 * of AuditContentInfoBean entries. The nested entries are shown by AuditContentItemAdp2 as plain
 * numbered names. AuditArragementAdp creates one instance of this adapter for each arrangement
 * card. setDataList replaces the list reference and redraws every row.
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
 * 安排内容
 */
public class AuditContentAdp extends RecyclerView.Adapter<AuditContentAdp.ViewHolder> {

    /**
     * Replaced by reference in the constructor; getItemCount reads its size, so it must be
     * non-null.
     */
    private List<AuditContentItemBean> dataList = new ArrayList<>();
    private Context mContext;

    public AuditContentAdp(Context mContext, List<AuditContentItemBean> dataList) {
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
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_audit_content_info, viewGroup, false);
        return new AuditContentAdp.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        AuditContentItemBean itemBean = dataList.get(position);

        int sn = itemBean.getSn();
        String name = itemBean.getName();
        // The int is concatenated into a string with a space before the name: sn 3 and name "Fire
        // exits" give "3 Fire exits".
        holder.tv_ctitle.setText(sn + " " + name);

        // Set before the adapter on each bind so that the nested list can lay out its rows
        // vertically.
        holder.rv_auditItem.setLayoutManager(new LinearLayoutManager(mContext));
        List<AuditContentInfoBean> data = itemBean.getData();

        // With a null sub-list no new adapter is set on this bind.
        if (data!=null){
            AuditContentItemAdp2 adp = new AuditContentItemAdp2(mContext, data);
            holder.rv_auditItem.setAdapter(adp);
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
