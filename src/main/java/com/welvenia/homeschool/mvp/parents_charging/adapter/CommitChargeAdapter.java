/*
 * Renders ChargeCommitBean entries as item_commit_charge rows with the submitter text and avatar.
 * The status field switches the row mode. When it is 1, the right-hand area and a submit time are
 * shown, with the time in red for overdue entries; otherwise both are hidden. Tapping a row
 * forwards the bean and its position to the OnItemClickListener.
 */
package com.welvenia.homeschool.mvp.parents_charging.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.parents_charging.bean.ChargeCommitBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class CommitChargeAdapter extends RecyclerView.Adapter<CommitChargeAdapter.ViewHolder> {

    private OnItemClickListener onItemClickListener;
    private List<ChargeCommitBean> dataList;
    private Context mcontext;
    /**
     * Defaults to -1, so rows hide the time until setStatus(1) is called and rows are rebound.
     */
    private int status = -1;

    public CommitChargeAdapter(Context context, List<ChargeCommitBean> dataList) {
        this.dataList = dataList;
        this.mcontext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_commit_charge, viewGroup, false);
        return new ViewHolder(view);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The position is captured as final, so the click handler reports the index this row was
        // bound at.
        final ChargeCommitBean commitShareBean = dataList.get(position);
        holder.tv_commit_user.setText(commitShareBean.getDesc());

        if (status == 1) {
            holder.ll_right.setVisibility(View.VISIBLE);
            holder.tv_commit_time.setVisibility(View.VISIBLE);

            int overtime = commitShareBean.getOvertime();//判断是否超时
            String timestr = commitShareBean.getTimestr();//显示提交时间

            // An overtime of 1 colours the time tips_red and any other value uses main_text; both
            // branches set the colour, so a reused row does not keep the previous entry's colour.
            if (overtime == 1) {
                holder.tv_commit_time.setTextColor(mcontext.getResources().getColor(R.color.tips_red));
                holder.tv_commit_time.setText(timestr);//显示时间
            } else {
                holder.tv_commit_time.setTextColor(mcontext.getResources().getColor(R.color.main_text));
                holder.tv_commit_time.setText(timestr);//显示时间
            }
        } else {
            // Clearing the text as well as hiding it leaves no old time on a reused row.
            holder.ll_right.setVisibility(View.GONE);
            holder.tv_commit_time.setVisibility(View.GONE);
            holder.tv_commit_time.setText("");
        }
        ImageLoadUtils.load(mcontext, holder.iv_head, commitShareBean.getUserimg(), R.mipmap.img_head_defaut);

        // setOnItemClickListener must be called before rows can be tapped, because the handler
        // calls the listener directly.
        holder.ll_commit_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(commitShareBean, position);
            }
        });
    }

    /**
     * Swaps the list reference and redraws all rows; a null list would fail in getItemCount.
     */
    public void setDataList(List<ChargeCommitBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(ChargeCommitBean commitShareBean, int pos);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Only stores the value; rows pick it up on their next bind, such as after setDataList.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout ll_commit_item;
        private RImageView iv_head;
        private TextView tv_commit_user;
        private TextView tv_commit_time;
        private LinearLayout ll_right;


        public ViewHolder(final View view) {
            super(view);
            ll_commit_item = view.findViewById(R.id.ll_commit_item);
            iv_head = view.findViewById(R.id.iv_head);
            tv_commit_user = view.findViewById(R.id.tv_commit_user);
            tv_commit_time = view.findViewById(R.id.tv_commit_time);
            ll_right = view.findViewById(R.id.ll_right);
        }
    }
}
