/*
 * Shows vote cards in a list adapter. Each item, cast to VoteCardBean, fills a reused row with its
 * title, its submitted and unsubmitted counts, and one sub-row per SpstBean child. A tap on the
 * row opens VotingStatisticsAty for that card. Rows are reused through the view tag, which holds a
 * ViewHolder bound by ButterKnife through the binding class.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SpstBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteCardBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.view.VotingStatisticsAty;

import java.util.List;

public class LookingVoteAdapter<T> extends BaseAdapter {

    private Context mContext;

    public LookingVoteAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
         final VoteCardBean bean = (VoteCardBean) getItem(position);
        ViewHolder viewHolder;
        // A new row is inflated only when there is no view to reuse. The holder is stored as the
        // tag so later calls skip the id lookups.
        if(view==null){
            view = LayoutInflater.from(mContext).inflate(R.layout.item_look_voting,viewGroup ,false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder)view.getTag();
        }
        viewHolder.tv_title.setText(bean.getRname());
        // Appending "" turns the count into text, so setText takes a CharSequence instead of
        // treating the int as a resource id; for example, 12 shows as "12".
        viewHolder.tv_submit_count.setText(bean.getSubmitCnt()+"");
        viewHolder.tv_unsubmit_count.setText(bean.getNoSubmitCnt()+"");
        // Reused rows still hold the previous card's sub-rows, so those are cleared before the
        // current children are added.
        viewHolder.ll_spst_container.removeAllViews();
        List<SpstBean> childs = bean.getChilds();
        if (childs != null && childs.size()>0){
            for (int i=0; i< childs.size(); i++){
                SpstBean child = childs.get(i);
                View spstView = LayoutInflater.from(context).inflate(R.layout.view_publish_user_info, viewHolder.ll_spst_container, false);
                TextView tv_left = spstView.findViewById(R.id.tv_left);
                TextView tv_right = spstView.findViewById(R.id.tv_right);
                tv_left.setText(child.getSp());
                tv_right.setText(child.getSt());
                viewHolder.ll_spst_container.addView(spstView);
            }
        }

        // A fresh listener is set on each call so that the tap uses this position's bean, not the
        // bean the row first showed.
        viewHolder.ll_item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getRid());

                // stype 1 becomes loadFlag 0 and stype 2 becomes loadFlag 1. Any other value sends
                // no loadFlag at all.
                int stype = bean.getStype();
                if(stype==1){
                    bundle.putInt("loadFlag",0);   //年级
                }else if(stype==2){
                    bundle.putInt("loadFlag",1);  //班级
                }

                NewIntentUtil.ParamtoNewActivity(context, VotingStatisticsAty.class, bundle);
            }
        });

        return view;
    }

    static class ViewHolder {

        @BindView(R.id.ll_item_layout)
        LinearLayout ll_item_layout;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.ll_spst_container)
        LinearLayout ll_spst_container;
        @BindView(R.id.tv_submit_count)
        TextView tv_submit_count;
        @BindView(R.id.tv_unsubmit_count)
        TextView tv_unsubmit_count;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
