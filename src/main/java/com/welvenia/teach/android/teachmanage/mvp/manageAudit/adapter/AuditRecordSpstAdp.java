/*
 * Shows SpstBean pairs inside an NG record as KeyValueView rows, with sp as the key and st as the
 * value drawn in main_grey_color. AuditContentItemAdp creates one instance each for an entry's
 * childs2 and childs3 lists. setDataList replaces the list reference and redraws.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageAudit.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SpstBean;

import java.util.ArrayList;
import java.util.List;

public class AuditRecordSpstAdp extends RecyclerView.Adapter<AuditRecordSpstAdp.ViewHolder> {

    /**
     * Held by reference; getItemCount reads its size, so it must be non-null.
     */
    private List<SpstBean> dataList = new ArrayList<>();
    private Context mContext;

    public AuditRecordSpstAdp(Context mContext, List<SpstBean> dataList) {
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
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_ng_record_spst, viewGroup, false);
        return new AuditRecordSpstAdp.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        SpstBean itemBean = dataList.get(position);

        String sp = itemBean.getSp();
        // Key and value are both set on every bind, so a recycled row never keeps a previous pair.
        holder.key_spst.setKey(sp);

        String st = itemBean.getSt();
        // Uses the same grey resource as the violation label in AuditContentItemAdp, so record
        // fields share one value color.
        holder.key_spst.setValue(st, R.color.main_grey_color);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private KeyValueView key_spst;

        public ViewHolder(View itemView) {
            super(itemView);

            key_spst = itemView.findViewById(R.id.key_spst);
        }
    }
}
