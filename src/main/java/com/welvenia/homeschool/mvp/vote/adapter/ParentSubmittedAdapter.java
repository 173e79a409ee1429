/*
 * Lists SubmittedBean members, each with an avatar, a name and a time line whose text and color
 * depend on status. Status 2 shows empty text in the tips color; any other status shows the
 * submit-time prefix followed by the time, in the main color. A tap opens VoteDetailsActivity only
 * when status is 1, and it then informs an optional OnItemClickListener whatever the status.
 * status and loadFlag are read when rows bind or are tapped, which is why ParentSubmitGrpAdapter
 * sets both before attaching the adapter.
 */
package com.welvenia.homeschool.mvp.vote.adapter;

import android.annotation.SuppressLint;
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
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.vote.bean.SubmittedBean;
import com.welvenia.homeschool.mvp.vote.view.VoteDetailsActivity;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class ParentSubmittedAdapter extends RecyclerView.Adapter<ParentSubmittedAdapter.ViewHolder> {
    private Context mcontext;
    private int status = 2; //1已提交,2未提交
    private List<SubmittedBean> dataList;

    private OnItemClickListener onItemClickListener;
    /**
     * When loadFlag is 0, the tap sends stype "1" to VoteDetailsActivity; any other value sends
     * "2". ParentSubmitGrpAdapter always sets it to 1.
     */
    private int loadFlag=0;

    public ParentSubmittedAdapter(Context mcontext, List<SubmittedBean> dataList) {
        this.dataList = dataList;
        this.mcontext = mcontext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_parent_submitted_vote, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final SubmittedBean bean = dataList.get(position);
        holder.tv_submit_user.setText(bean.getUname());
        String time = bean.getTime();
        // Status 2 clears the time text but leaves the view visible. Every other status, 1
        // included, shows the submit time.
        if(status==2){
            holder.tv_submit_time.setText("");
            holder.tv_submit_time.setTextColor(mcontext.getResources().getColor(R.color.tips_red));
        } else {
            // A null time would appear as the prefix followed by the word "null", because string
            // concatenation turns null into that word.
            holder.tv_submit_time.setText("提交于"+time);
            holder.tv_submit_time.setTextColor(mcontext.getResources().getColor(R.color.main_color));
        }
       ImageLoadUtils.load(mcontext, holder.iv_head, bean.getUserimg(), R.mipmap.img_head_defaut);
        // Each bind sets a fresh listener that replaces the previous one and captures this bind's
        // bean and position.
        holder.ll_commit_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only status 1 opens the details screen, passing the answer id, the voter id and
                // an stype derived from loadFlag. Rows with any other status still reach the
                // listener below.
                if(status==1){
                    Bundle bundle = new Bundle();
                    bundle.putString("id",bean.getAid());
                    bundle.putString("vote_uid",bean.getUserid());
                    bundle.putString("stype", loadFlag==0?"1":"2");
                    NewIntentUtil.haveResultNewActivity(mcontext, VoteDetailsActivity.class,1,bundle);
                }
                // The listener is optional. With none set, a tap on a row whose status is not 1
                // does nothing.
                if(onItemClickListener!=null){
                    onItemClickListener.onItemClick(bean,position);
                }
            }
        });
    }

    /**
     * Replaces the list without copying and rebinds all rows. getItemCount dereferences the list,
     * so neither this method nor the constructor should receive null while the adapter is
     * attached.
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

        public ViewHolder(View itemView) {
            super(itemView);
            ll_commit_item = itemView.findViewById(R.id.ll_commit_item);
            iv_head = itemView.findViewById(R.id.iv_head);
            tv_submit_user = itemView.findViewById(R.id.tv_submit_user);
            tv_submit_time = itemView.findViewById(R.id.tv_submit_time);
        }
    }

    public interface OnItemClickListener{
        void onItemClick(SubmittedBean bean,int positon);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setLoadFlag(int loadFlag) {
        this.loadFlag = loadFlag;
    }
}
