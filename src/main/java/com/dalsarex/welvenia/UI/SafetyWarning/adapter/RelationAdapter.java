/*
 * Shows contact groups: each RelationData row displays a name and a nested RecyclerView of that
 * group's members, driven by RelationChildAdapter. A phone tap inside a nested list comes back
 * through RelationChildAdapter's listener and is passed on, as the phone string, to the
 * OnPhoneClickListener set on this adapter.
 */
package com.dalsarex.welvenia.UI.SafetyWarning.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.SafetyWarning.bean.RelationChildBean;
import com.dalsarex.welvenia.UI.SafetyWarning.bean.RelationData;
import com.dalsarex.welvenia.Widget.BaseRecyclerAdapter;

public class RelationAdapter extends BaseRecyclerAdapter {

    private Context mcontext;


    public RelationAdapter(Context context) {
        mcontext = context;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup parent, int viewType) {
        return new Viewhoulder(LayoutInflater.from(mcontext).inflate(R.layout.item_relation_members, parent, false));
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position) {
        Viewhoulder viewHolder = (Viewhoulder) holder;
        RelationData dataBean = (RelationData) getItemData(position);

        viewHolder.tv_uname.setText(dataBean.getName());
        viewHolder.reclerview.setLayoutManager(new LinearLayoutManager(mcontext));
        RelationChildAdapter adapter = new RelationChildAdapter(mcontext,dataBean.getChild());
        adapter.setOnItemClickListener(new RelationChildAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RelationChildBean dataBean, int position) {
                String phone = dataBean.getPhone();

                // The listener may be unset, in which case the tap is ignored. It is read at tap
                // time, so a listener set after binding still receives taps.
                if(onPhoneClickListener != null){
                    onPhoneClickListener.onItemClick(phone);
                }
            }
        });
        viewHolder.reclerview.setAdapter(adapter);
    }


    class Viewhoulder extends BaseRecyclerViewHolder {

        private TextView tv_uname;
        private RecyclerView reclerview;

        public Viewhoulder(View itemView) {
            super(itemView);
        }

        /**
         * Finds the name label and the nested list inside the row's item view and stores them for
         * bindData.
         */
        @Override
        public void findView(View v) {
            tv_uname = itemView.findViewById(R.id.tv_uname);
            reclerview = itemView.findViewById(R.id.reclerview);

        }

    }

    public interface OnPhoneClickListener{
        void onItemClick(String phone);
    }

    /**
     * Set through setOnPhoneClickListener and shared by the nested adapters of every bound row.
     */
    private OnPhoneClickListener onPhoneClickListener;

    public void setOnPhoneClickListener(OnPhoneClickListener listener) {
        this.onPhoneClickListener = listener;
    }
}
