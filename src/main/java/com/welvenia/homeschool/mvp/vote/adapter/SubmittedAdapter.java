/*
 * Lists the people who submitted a vote, each row with name, avatar and a status text that depends
 * on status. With status 1 the row shows the submit time, and a tap opens VoteDetailsActivity for
 * that person with an stype derived from loadFlag. With status 2 the text is left blank and a tap
 * opens nothing. In both cases the optional click listener is then called with the row's bean and
 * position.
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

public class SubmittedAdapter extends RecyclerView.Adapter<SubmittedAdapter.ViewHolder> {
    private List<SubmittedBean> dataList;
    private Context mcontext;
    private OnItemClickListener onItemClickListener;
    private int status = 2; // 1，统计详情，2，提交人
    /**
     * Chooses the stype sent to the details screen: 0 maps to "1" and any other value maps to "2".
     */
    private int loadFlag = 0;

    public SubmittedAdapter(Context mcontext, List<SubmittedBean> dataList) {
        this.dataList = dataList;
        this.mcontext = mcontext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_submitted_vote, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final SubmittedBean bean = dataList.get(position);
        holder.tv_submit_user.setText(bean.getUname());
        // The separate time view is hidden, and the time is shown through tv_read instead.
        holder.tv_submit_time.setVisibility(View.GONE);
        holder.tv_read.setVisibility(View.VISIBLE);
        String content = bean.getTime();
        // Only status 2 blanks the text; any other value shows the prefix followed by the time.
        // Because the time is joined with string concatenation, a null time appears as the text
        // "null".
        if (status == 2) {
            holder.tv_read.setText("");
            holder.tv_read.setTextColor(mcontext.getResources().getColor(R.color.tips_red));
        } else {
            holder.tv_read.setText("提交于"+content);
            holder.tv_read.setTextColor(mcontext.getResources().getColor(R.color.main_color));
        }
        ImageLoadUtils.load(mcontext, holder.iv_head, bean.getUserimg(), R.mipmap.img_head_defaut);
        // A new listener is set on every bind and captures this bind's bean and position, so a
        // recycled row never acts on an earlier bean.
        holder.ll_commit_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // status is read when the tap happens, not at bind time. A setStatus call after
                // binding therefore changes what a tap does even though the shown text stays the
                // same until a rebind.
                if (status == 1) {
                    // The bundle keys id, vote_uid and stype are what VoteDetailsActivity
                    // receives; aid and userid come straight from the bean.
                    Bundle bundle = new Bundle();
                    bundle.putString("id", bean.getAid());//当前点击的Activity的aid
                    bundle.putString("vote_uid", bean.getUserid());//当前点击的Activity的userid
                    String stype = "1";
                    if (loadFlag == 0) {
                        stype = "1";    //查看已提交
                    } else {
                        stype = "2";    //查看未提交
                    }
                    bundle.putString("stype", stype);
                    NewIntentUtil.haveResultNewActivity(mcontext, VoteDetailsActivity.class, 1, bundle);
                }
                // Runs after any navigation has been started, and for either status.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(bean, position);
                }
            }
        });

    }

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
        private TextView tv_submit_user, tv_submit_time, tv_read;

        public ViewHolder(View view) {
            super(view);
            ll_commit_item = view.findViewById(R.id.ll_commit_item);
            iv_head = view.findViewById(R.id.iv_head);
            tv_submit_user = view.findViewById(R.id.tv_submit_user);
            tv_submit_time = view.findViewById(R.id.tv_submit_time);
            tv_read = view.findViewById(R.id.tv_read);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(SubmittedBean bean, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Does not notify, so rows already bound keep their text until they are rebound.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setLoadFlag(int loadFlag) {
        this.loadFlag = loadFlag;
    }
}
