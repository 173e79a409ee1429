/*
 * Shows SpstBean pairs as two plain TextViews, with sp on the left and st on the right.
 * AuditArragementAdp builds it for a card's optional list only when its type is not 2. Unlike
 * AuditRecordSpstAdp, it sets no text color. setDataList replaces the list reference and redraws.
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
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SpstBean;

import java.util.ArrayList;
import java.util.List;

public class AuditSpstAdp extends RecyclerView.Adapter<AuditSpstAdp.ViewHolder> {

    /**
     * Held by reference; getItemCount calls size() on it, so it must be non-null.
     */
    private List<SpstBean> dataList = new ArrayList<>();
    private Context mContext;

    public AuditSpstAdp(Context mContext, List<SpstBean> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    public void setDataList(List<SpstBean> dataList) {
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
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_audit_spst_info, viewGroup, false);
        // Inflated with attachToRoot false, and the holder is built directly from the inflated
        // row.
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        SpstBean itemBean = dataList.get(position);

        String keyStr = itemBean.getSp();
        // Both sides are rewritten on each bind, so a recycled row shows only the current pair.
        holder.tv_left.setText(keyStr);

        String valueStr = itemBean.getSt();
        holder.tv_right.setText(valueStr);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_left;
        private TextView tv_right;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_left = itemView.findViewById(R.id.tv_left);
            tv_right = itemView.findViewById(R.id.tv_right);
        }
    }

}
