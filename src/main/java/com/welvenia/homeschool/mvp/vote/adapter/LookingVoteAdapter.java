/*
 * Turns a list of VoteCardBean items into rows. Each row shows a title, submitted and unsubmitted
 * counts, and one two-text child row per SpstBean, and tapping the row opens VotingStatisticsAty.
 * getView reuses a row's ViewHolder through the view tag, so each bind must overwrite everything
 * it writes. That is why the child container is emptied before it is refilled.
 */
package com.welvenia.homeschool.mvp.vote.adapter;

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
import com.welvenia.welvenia.mvp.vote.bean.VoteCardBean;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.vote.bean.SpstBean;
import com.welvenia.homeschool.mvp.vote.view.VotingStatisticsAty;

import java.util.List;

public class LookingVoteAdapter<T> extends BaseAdapter {

    private Context mContext;
    public LookingVoteAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Whatever getItem returns must be a VoteCardBean, or this cast throws ClassCastException.
        final VoteCardBean bean= (VoteCardBean) getItem(position);

        ViewHolder holder;
        // A null view means there is no row to recycle, so one is inflated and its holder is kept
        // as the tag. Otherwise the holder stored by the earlier inflate is reused.
        if (view==null){
            view = LayoutInflater.from(mContext).inflate(R.layout.item_look_voting,parent,false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder)view.getTag();
        }
        holder.tv_title.setText(bean.getRname());
        // Concatenating with an empty string turns the count into text. Passing an int straight to
        // setText would make Android read it as a string resource id.
        holder.tv_submit_count.setText(""+bean.getSubmitCnt());
        holder.tv_unsubmit_count.setText(""+bean.getNoSubmitCnt());
        // A recycled row still holds the child rows of the item it showed before. Without this
        // step, those rows would pile up under the new ones.
        holder.ll_spst_container.removeAllViews();
        List<SpstBean> list = bean.getChilds();
        // A null or empty child list leaves the container empty after the removeAllViews above.
        if(list!=null && list.size()>0){
            for(int i=0;i<list.size();i++){
                SpstBean spstBean = list.get(i);
                // Each child row is inflated against the container with attach set to false, and
                // it is added explicitly below.
                View itemView = LayoutInflater.from(context).inflate(R.layout.view_publish_user_info, holder.ll_spst_container, false);
                TextView tv_left = itemView.findViewById(R.id.tv_left);
                TextView tv_right = itemView.findViewById(R.id.tv_right);
                tv_left.setText(spstBean.getSp());
                tv_right.setText(spstBean.getSt());
                holder.ll_spst_container.addView(itemView);

            }
        }
        holder.ll_item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id",bean.getRid());
                int type = bean.getStype();
                // stype 1 maps to loadFlag 0 and stype 2 maps to loadFlag 1. Any other stype sends
                // a bundle that holds only the id.
                if(type==1){
                    bundle.putInt("loadFlag",0);
                } else if(type==2){
                    bundle.putInt("loadFlag",1);
                }
                NewIntentUtil.haveResultNewActivity(context, VotingStatisticsAty.class,111,bundle);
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
