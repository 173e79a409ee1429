/*
 * Lists audit content groups, one row per AuditContentItemBean, each with a numbered title and a
 * nested RecyclerView of that group's AuditContentInfoBean items. Binding a row builds a fresh
 * WriteContentItemAdp over the bean's getData list, so the inner items match the data at bind
 * time. setDataList replaces the outer list and redraws all rows. getDataList returns the same
 * list object the adapter reads from.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageAudit.adapter;

import android.content.Context;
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

public class WriteAuditContentAdp extends RecyclerView.Adapter<WriteAuditContentAdp.ViewHolder> {

    private Context mContext;
    private List<AuditContentItemBean> dataList = new ArrayList<>();

    public WriteAuditContentAdp(Context mContext, List<AuditContentItemBean> dataList) {

        this.mContext = mContext;
        this.dataList = dataList;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_audit_content_group, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        AuditContentItemBean bean = dataList.get(position);

        // The title is the str_audit_details string, then getSn, a colon and getName; for sn 3 and
        // name Safety it shows that label followed by 3:Safety.
        holder.tv_ctitle.setText(mContext.getString(R.string.str_audit_details)+bean.getSn()+":" + bean.getName());

        // 初始化 监评项目 属性
        holder.rv_auditItem.setLayoutManager(new LinearLayoutManager(mContext));
        // A new layout manager and a new inner adapter are made on every bind, so nothing from the
        // holder's earlier row carries over.
        List<AuditContentInfoBean> data = bean.getData();
        // When data is null, the inner adapter is cleared, so a recycled holder shows no items
        // from the previous row.
        if (data != null) {
            WriteContentItemAdp adp = new WriteContentItemAdp(mContext,data);
            holder.rv_auditItem.setAdapter(adp);
        } else {
            holder.rv_auditItem.setAdapter(null);
        }
    }

    public void setDataList(List<AuditContentItemBean> dataList){
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy, so changes a caller makes to it appear after the next
     * rebind.
     */
    public List<AuditContentItemBean> getDataList(){
       return dataList;
    }


    @Override
    public int getItemCount() {
        return dataList.size();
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
