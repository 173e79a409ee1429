/*
 * Lists individual vote submitters with avatar, name and submission time. The status field sets
 * both the look and the tap behaviour. Status 2, the default, shows an empty red time field; any
 * other status shows the time after a submitted label; only status 1 opens VoteDetailsActivity for
 * that submission. Every tap also reaches the optional item listener, whatever the status.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SubmittedBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.view.VoteDetailsActivity;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class ParentSubmittedAdapter extends RecyclerView.Adapter<ParentSubmittedAdapter.ViewHolder> {

    private List<SubmittedBean> dataList;
    private int status=2;
    private Context mcontext;

    private int loadFlag = 0;   //0-年级 1-班级

    public ParentSubmittedAdapter(Context context, List<SubmittedBean> list) {
        this.dataList = list;
        this.mcontext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_parent_submitted_vote,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        final SubmittedBean bean = dataList.get(position);
        holder.tv_submit_user.setText(bean.getUname());
        String s = bean.getTime();
        // With status 1 and a bean time of "09:30", for example, the field shows the label
        // followed by "09:30" in the main color.
        if(status == 2){
            holder.tv_submit_time.setText("");
            holder.tv_submit_time.setTextColor(mcontext.getResources().getColor(R.color.tips_red));
        }else{
            holder.tv_submit_time.setText("提交于"+s);
            holder.tv_submit_time.setTextColor(mcontext.getResources().getColor(R.color.main_color));
        }
        ImageLoadUtils.load(mcontext,holder.iv_head,bean.getImg(),R.mipmap.img_head_defaut);

        holder.ll_commit_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Started through haveResultNewActivity with request code 1. stype is "1" when
                // loadFlag is 0 and "2" for any other flag, so ParentSubmitGrpAdapter's loadFlag 1
                // gives "2".
                if(status == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", bean.getIssueid());
                    bundle.putString("vote_uid", bean.getUserid());
                    bundle.putBoolean("view_statistics", true);
                    bundle.putString("stype", loadFlag==0?"1":"2");
                    NewIntentUtil.haveResultNewActivity(mcontext, VoteDetailsActivity.class, 1, bundle);
                }

                // Runs after the optional launch, for every status. The position passed is the one
                // captured when this row was bound.
                if (onItemClickListener!=null){
                    onItemClickListener.onItemClick(bean,position);
                }
            }
        });

    }

    /**
     * Keeps the given list reference and redraws all rows. A null list would make getItemCount
     * throw.
     */
    public void setDataList(List<SubmittedBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout ll_commit_item;
        private RImageView iv_head;
        private TextView tv_submit_user;
        private TextView tv_submit_time;

        public ViewHolder(View view) {
            super(view);
            ll_commit_item = view.findViewById(R.id.ll_commit_item);
            iv_head = view.findViewById(R.id.iv_head);
            tv_submit_user = view.findViewById(R.id.tv_submit_user);
            tv_submit_time = view.findViewById(R.id.tv_submit_time);
        }
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(SubmittedBean bean, int position);
    }

    public int getStatus() {
        return status;
    }

    /**
     * Only stores the value; rows already on screen pick it up when they are next bound.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setLoadFlag(int loadFlag) {
        this.loadFlag = loadFlag;
    }
}
