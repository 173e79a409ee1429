/*
 * Renders a list of AuditArrangeBean plans as numbered cards. Each card hosts two nested lists: an
 * optional SpstBean key/value list bound through AuditSpstAdp, and a content list bound through
 * AuditContentAdp, which nests AuditContentItemAdp2 in turn. The card's remark block appears only
 * when the bean's remark has text. The type set through setType decides whether the SpstBean list
 * is bound; a value of 2 skips it. setType triggers no refresh, while setDataList swaps the whole
 * list and redraws every card.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageAudit.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean.AuditArrangeBean;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean.AuditContentItemBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SpstBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 安排
 */
public class AuditArragementAdp extends RecyclerView.Adapter<AuditArragementAdp.ViewHolder> {

    /**
     * Held by reference, not copied, and replaced by the constructor and setDataList; getItemCount
     * calls size() on it, so it must never be null.
     */
    private List<AuditArrangeBean> dataList = new ArrayList<>();
    private Context mContext;
    /**
     * Starts at 0, so the SpstBean list is bound on every card unless setType(2) is called before
     * the cards are bound.
     */
    private int type;

    public AuditArragementAdp(Context mContext, List<AuditArrangeBean> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    public void setDataList(List<AuditArrangeBean> dataList) {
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
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_audit_arrangement_info, viewGroup, false);
        return new AuditArragementAdp.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        AuditArrangeBean itemBean = dataList.get(position);

        // The card number is 1-based: position 0 shows the str_audit_plan text followed by "(1)",
        // position 4 by "(5)".
        holder.tv_arg_title.setText(mContext.getString(R.string.str_audit_plan) + "(" + (position + 1) + ")");

        holder.tv_arg_content.setTextColor(mContext.getResources().getColor(R.color.main_color));
        // Any type other than 2 binds the SpstBean list; when childs is null no adapter is
        // assigned on this bind.
        if (type != 2) {
            holder.rv_spst.setLayoutManager(new LinearLayoutManager(mContext));
            List<SpstBean> childs = itemBean.getChilds();
            if (childs != null) {
                AuditSpstAdp adp = new AuditSpstAdp(mContext, childs);
                holder.rv_spst.setAdapter(adp);
            }
        }

        // A new layout manager and a new adapter are created on every bind, so each recycled card
        // rebuilds its nested lists from the current bean.
        holder.rv_content.setLayoutManager(new LinearLayoutManager(mContext));
        List<AuditContentItemBean> data = itemBean.getData();

        // The bean's list is passed straight through, and AuditContentAdp calls size() on it, so
        // getData is expected to return a non-null list.
        AuditContentAdp adp = new AuditContentAdp(mContext, data);
        holder.rv_content.setAdapter(adp);

        String remark = itemBean.getRemark();
        // TextUtils.isEmpty is true for both null and "", so either value hides the whole
        // attention block.
        if (TextUtils.isEmpty(remark)){
            holder.ll_attention.setVisibility(View.GONE);
        }else {
            holder.ll_attention.setVisibility(View.VISIBLE);
            holder.tv_remark.setText(remark);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_arg_title;
        private RecyclerView rv_spst;
        private TextView tv_arg_content;
        private RecyclerView rv_content;
        private LinearLayout ll_attention;
        private TextView tv_remark;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_arg_title = itemView.findViewById(R.id.tv_arg_title);
            rv_spst = itemView.findViewById(R.id.rv_spst);
            tv_arg_content = itemView.findViewById(R.id.tv_arg_content);
            rv_content = itemView.findViewById(R.id.rv_content);
            ll_attention = itemView.findViewById(R.id.ll_attention);
            tv_remark = itemView.findViewById(R.id.tv_remark);
        }
    }

    /**
     * Only read in onBindViewHolder and no notify is issued here, so call it before the adapter
     * binds, or follow it with setDataList so the cards are redrawn.
     */
    public void setType(int type) {
        this.type=type;
    }
}
