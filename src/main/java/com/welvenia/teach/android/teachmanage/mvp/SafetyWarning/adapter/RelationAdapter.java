/*
 * Shows groups of related members. Each row holds a group name and a nested RecyclerView that
 * lists the group's RelationChildBean entries through RelationChildAdapter. A tap on a member's
 * phone view is passed up, as the phone string only, to the OnPhoneClickListener set on this
 * adapter.
 */
package com.welvenia.teach.android.teachmanage.mvp.SafetyWarning.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Widget.BaseRecyclerAdapter;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.SafetyWarning.bean.RelationChildBean;
import com.welvenia.teach.android.teachmanage.mvp.SafetyWarning.bean.RelationData;

public class RelationAdapter extends BaseRecyclerAdapter {
    private Context mcontext;
    /**
     * Optional. While it is null, phone taps in the nested lists are ignored.
     */
    private  OnPhoneClickListener onPhoneClickListener;

    public RelationAdapter(Context mcontext) {
        this.mcontext = mcontext;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup parent, int viewType) {
        return new Viewhoulder(LayoutInflater.from(mcontext).inflate(R.layout.item_relation_members, parent, false));
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position) {
        Viewhoulder viewhoulder = (Viewhoulder) holder;
        // getItemData returns untyped data, so every item given to this adapter must be a
        // RelationData.
        RelationData itemData = (RelationData) getItemData(position);
        viewhoulder.tv_uname.setText(itemData.getName());
        // Each bind gives the nested list a new layout manager and a new child adapter. A reused
        // row therefore never shows the previous group's members, at the cost of rebuilding the
        // inner list every time.
        viewhoulder.reclerview.setLayoutManager(new LinearLayoutManager(mcontext));
        RelationChildAdapter adapter = new RelationChildAdapter(mcontext, itemData.getChild());
        adapter.setOnItemClickListener(new RelationChildAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RelationChildBean bean, int position) {
                String phone = bean.getPhone();
                if(onPhoneClickListener!=null){
                    onPhoneClickListener.onItemClick(phone);
                }
            }
        });
        viewhoulder.reclerview.setAdapter(adapter);

    }

    /**
     * Views are looked up in findView rather than in the constructor, so the two fields are null
     * until findView has run.
     */
    class Viewhoulder extends BaseRecyclerViewHolder {

        private TextView tv_uname;
        private RecyclerView reclerview;

        public Viewhoulder(View itemView) {
            super(itemView);
        }

        @Override
        public void findView(View view) {
            tv_uname = (TextView) itemView.findViewById(R.id.tv_uname);
            reclerview = (RecyclerView) itemView.findViewById(R.id.reclerview);
        }

    }

    public void setOnPhoneClickListener(OnPhoneClickListener onPhoneClickListener) {
        this.onPhoneClickListener = onPhoneClickListener;
    }

    /**
     * Receives the tapped member's phone string exactly as RelationChildBean.getPhone returned it.
     */
    public interface OnPhoneClickListener{
        void onItemClick(String phone);
    }
}
