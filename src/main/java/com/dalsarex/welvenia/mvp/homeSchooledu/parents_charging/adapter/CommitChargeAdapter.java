/*
 * Binds ChargeCommitBean rows into RecyclerView items inflated from item_commit_share, showing
 * each bean's desc text and its userimg avatar. The adapter-wide status decides what every row
 * shows. Only status 1 reveals ll_right and the time string. Any other value, including the
 * starting -1, hides ll_right and blanks the time text. setStatus does not call
 * notifyDataSetChanged, so set it before setDataList or the first layout. A tap on a row passes
 * the bound bean and its position to the listener given through setOnItemClickListener.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.bean.ChargeCommitBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class CommitChargeAdapter extends RecyclerView.Adapter<CommitChargeAdapter.ViewHolder> {
    private List<ChargeCommitBean> dataList;

    private Context mcontext;

    private OnItemClickListener onItemClickListener;

    /**
     * Display mode shared by all rows. Only the value 1 shows ll_right and the time text.
     */
    private int status = -1;

    public CommitChargeAdapter(Context context, List<ChargeCommitBean> list) {
        this.dataList = list;
        this.mcontext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(mcontext).inflate(R.layout.item_commit_share, viewGroup, false);
        return new ViewHolder(itemView);
    }

    /**
     * Holders are recycled, so both branches set visibility and text, and both colour branches set
     * a colour. Without the else branches, a row could keep an earlier row's time or red colour.
     */
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {
        final ChargeCommitBean commitShareBean = dataList.get(i);

        viewHolder.tv_commit_user.setText(commitShareBean.getDesc());
        if (status == 1) {
            viewHolder.ll_right.setVisibility(View.VISIBLE);
            String timeStr = commitShareBean.getTimestr();
            // A time string containing 超时 is coloured tips_red, and any other string stays
            // main_text. A null or empty string takes the main_text branch, and isEmpty returns
            // before contains is called.
            if (!TextUtils.isEmpty(timeStr) && timeStr.contains("超时")) {
                viewHolder.tv_commit_time.setTextColor(mcontext.getResources().getColor(R.color.tips_red));
            } else {
                viewHolder.tv_commit_time.setTextColor(mcontext.getResources().getColor(R.color.main_text));
            }
            viewHolder.tv_commit_time.setText(timeStr);
        } else {
            viewHolder.ll_right.setVisibility(View.GONE);
            viewHolder.tv_commit_time.setText("");
        }

        ImageLoadUtils.load(mcontext, viewHolder.iv_head, commitShareBean.getUserimg(), R.mipmap.img_head_defaut);

        // The listener field is read at tap time, not bind time, so setting it after binding still
        // takes effect. The index passed is the position captured when the row was bound.
        viewHolder.ll_commit_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(commitShareBean, i);
            }
        });
    }

    public void setDataList(List<ChargeCommitBean> list) {
        this.dataList = list;
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout ll_commit_item;

        private RImageView iv_head;

        private TextView tv_commit_user;

        private TextView tv_commit_time;

        private LinearLayout ll_right;

        public ViewHolder(View itemView) {
            super(itemView);

            ll_commit_item = itemView.findViewById(R.id.ll_commit_item);
            iv_head = itemView.findViewById(R.id.iv_head);
            tv_commit_user = itemView.findViewById(R.id.tv_commit_user);
            tv_commit_time = itemView.findViewById(R.id.tv_commit_time);
            ll_right = itemView.findViewById(R.id.ll_right);
        }
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(ChargeCommitBean bean, int i);
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
