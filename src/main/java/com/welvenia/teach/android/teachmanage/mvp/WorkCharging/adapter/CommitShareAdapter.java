/*
 * Lists submitted shares, one card per CommitShareBean, using a plain RecyclerView adapter. Each
 * bind fills the submitter name, time, avatar, the read, like, star and comment counts, and a
 * status badge. A tap on the whole card is forwarded to the OnItemClickListener with the bean and
 * its position. setDataList swaps in a new list and redraws every row. The listener must be set
 * before any card is tapped, because the click handler calls it directly.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CommitShareBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class CommitShareAdapter extends RecyclerView.Adapter<CommitShareAdapter.ViewHolder> {

    /**
     * Must not be null, because getItemCount and onBindViewHolder read it directly.
     */
    private List<CommitShareBean> dataList;
    private Context mcontext;
    private OnItemClickListener onItemClickListener;
    private int status = -1;

    public CommitShareAdapter(Context context, List<CommitShareBean> dataList) {
        this.dataList = dataList;
        this.mcontext = context;
    }

    @Override
    public CommitShareAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Inflates with the parent so layout parameters apply, but with attachToRoot false,
        // because RecyclerView adds the view itself.
        View rootView = LayoutInflater.from(mcontext).inflate(R.layout.teach_item_commit_share_new, parent, false);
        final CommitShareAdapter.ViewHolder holder = new CommitShareAdapter.ViewHolder(rootView);

        return holder;
    }

    @Override
    public void onBindViewHolder(final CommitShareAdapter.ViewHolder holder, final int position) {
        final CommitShareBean commitShareBean = dataList.get(position);
        holder.tv_commit_user.setText(commitShareBean.getRname());
        String time = commitShareBean.getTime();
        // A time containing "超时" turns red. Both branches set a color because holders are
        // recycled, and a red color left from an earlier row would otherwise stay.
        if (!TextUtils.isEmpty(time) && time.contains("超时")) {
            holder.tv_commit_time.setTextColor(mcontext.getResources().getColor(R.color.tips_red));
        } else {
            holder.tv_commit_time.setTextColor(mcontext.getResources().getColor(R.color.main_text));
        }
        holder.tv_commit_time.setText(commitShareBean.getTime());
        ImageLoadUtils.load(mcontext, holder.iv_head, commitShareBean.getUserimg(), R.mipmap.img_head_defaut);

        holder.ll_commit_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured when this card was bound.
                onItemClickListener.onItemClick(commitShareBean, position);
            }
        });
        holder.tv_read_num.setText("阅读" + commitShareBean.getReadnum());
        holder.tv_like_num.setText("点赞" + commitShareBean.getLikenum());
        // For example, a getStar() of 4 gives "评分4星".
        holder.tv_score.setText("评分" + commitShareBean.getStar() + "星");
        holder.tv_commit_num.setText("评论" + commitShareBean.getCommentnum());

        // Status 0 and status 1 each show the badge with their own text and background color; any
        // other value hides the badge. Every branch sets visibility, so a badge from a recycled
        // row never lingers.
        int status = commitShareBean.getStatus();
        if (status == 0) {
            holder.tv_state.setVisibility(View.VISIBLE);
            holder.tv_state.setText("未读");
            holder.tv_state.setBackgroundColor(mcontext.getResources().getColor(R.color.teach_color_FFEEEE));
        } else if (status == 1) {
            holder.tv_state.setVisibility(View.VISIBLE);
            holder.tv_state.setText("未评分");
            holder.tv_state.setBackgroundColor(mcontext.getResources().getColor(R.color.teach_color_FFF4EB));
        } else {
            holder.tv_state.setVisibility(View.GONE);
        }


    }

    /**
     * Keeps the given list reference without copying it, then notifyDataSetChanged rebinds every
     * visible row.
     */
    public void setDataList(List<CommitShareBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Looks up each child view once when the holder is created, so binding needs no findViewById
     * calls.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout ll_commit_item;//总布局
        private RImageView iv_head;//头像
        private TextView tv_commit_user;//提交人
        private TextView tv_commit_time;//时间
        private TextView tv_state;//状态
        private TextView tv_read_num;//阅读数
        private TextView tv_like_num;//点赞数
        private TextView tv_score;//评分
        private TextView tv_commit_num;//评论数

        public ViewHolder(View itemView) {
            super(itemView);
            ll_commit_item = (ConstraintLayout) itemView.findViewById(R.id.ll_commit_item);
            iv_head = (RImageView) itemView.findViewById(R.id.iv_head);
            tv_commit_user = (TextView) itemView.findViewById(R.id.tv_commit_user);
            tv_commit_time = (TextView) itemView.findViewById(R.id.tv_commit_time);
            tv_state = (TextView) itemView.findViewById(R.id.tv_state);
            tv_commit_num = (TextView) itemView.findViewById(R.id.tv_commit_num);
            tv_score = (TextView) itemView.findViewById(R.id.tv_score);
            tv_like_num = (TextView) itemView.findViewById(R.id.tv_like_num);
            tv_read_num = (TextView) itemView.findViewById(R.id.tv_read_num);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the bound bean and its position when a card is tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(CommitShareBean bean, int position);

    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
