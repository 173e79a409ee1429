/*
 * Binds one parent row: the name and avatar always, then a state label, a time or a signature
 * image chosen by notifytype and the parent's state. Each bind first hides the time and signature
 * views and clears the label's drawables, because a recycled holder may still carry the previous
 * row's settings. notifytype is fixed for each adapter instance, and dataList is the caller's list
 * or an empty one when null.
 */
package com.welvenia.homeschool.mvp.notice.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.notice.bean.ParentNoticeSearchBean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Parents of one class found by the name search (ParentNoticeFilterNameAdapter's nested list).
 * notifytype picks the wording as in ParentNoticeSearchReadStatusItemAdapter (0 read, 1 receipt,
 * 2 signature, 3 no state); each parent's own state says which side they are on.
 */
public class ParentNoticeFilterNameItemAdapter extends RecyclerView.Adapter<ParentNoticeFilterNameItemAdapter.ViewHolder> {
    private Context mcontext;
    /**
     * Used as the index into the label arrays in onBindViewHolder, so only values 0 to 2 ever
     * index them.
     */
    private int notifytype;
    private List<ParentNoticeSearchBean.ParentInfo> dataList;

    public ParentNoticeFilterNameItemAdapter(Context mcontext, int notifytype, List<ParentNoticeSearchBean.ParentInfo> list) {
        this.mcontext = mcontext;
        this.notifytype = notifytype;
        // A null list is replaced so that getItemCount returns 0 instead of failing.
        this.dataList = list == null ? new ArrayList<ParentNoticeSearchBean.ParentInfo>() : list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same item layout as the read-status list.
        return new ViewHolder(LayoutInflater.from(mcontext).inflate(R.layout.layout_parent_notice_search_read_status_item_info, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ParentNoticeSearchBean.ParentInfo info = dataList.get(position);
        holder.tv_user_name.setText(info.getRealname());
        ImageLoadUtils.load(mcontext, holder.iv_head, info.getImg(), R.mipmap.img_head_defaut);
        // Reset on every bind because ViewHolders are reused across rows.
        holder.iv_usign.setVisibility(View.GONE);
        holder.tv_time.setVisibility(View.GONE);
        // The range check also guards the array indexing below.
        if (notifytype < 0 || notifytype > 2) { // 3: no state shown
            holder.tv_state.setVisibility(View.GONE);
            return;
        }
        // Any state other than 1 counts as not done.
        boolean done = info.getState() == 1;
        // Both arrays are indexed by notifytype. For example, notifytype 1 with state 0 shows
        // "未确认" in grey, and with state 1 shows "确认收到" in green with the time. The empty entry for
        // 2 is never visible because a finished signature hides the label.
        String[] undone = {"未读", "未确认", "未签名"};
        String[] finished = {"已读", "确认收到", ""};
        // Clears any drawables left on the label by an earlier use of the view.
        holder.tv_state.setCompoundDrawables(null, null, null, null);
        holder.tv_state.setTextColor(mcontext.getResources().getColor(done ? R.color.color_2fcc6a : R.color.color_999999));
        holder.tv_state.setText(done ? finished[notifytype] : undone[notifytype]);
        holder.tv_state.setVisibility(View.VISIBLE);
        if (done) {
            // The time is shown only for a finished parent.
            holder.tv_time.setText(info.getTime());
            holder.tv_time.setVisibility(View.VISIBLE);
            if (notifytype == 2) {
                // A finished signature shows the receipt image in place of the text label.
                holder.tv_state.setVisibility(View.GONE);
                holder.iv_usign.setVisibility(View.VISIBLE);
                // If the receipt image does not load, the default head image is shown.
                ImageLoadUtils.load(mcontext, holder.iv_usign, info.getReceipt(), R.mipmap.img_head_defaut);
            }
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private RImageView iv_head;
        private TextView tv_user_name;
        private TextView tv_time;
        private TextView tv_state;
        private ImageView iv_usign;

        private ViewHolder(View itemView) {
            super(itemView);
            iv_head = itemView.findViewById(R.id.iv_head);
            tv_user_name = itemView.findViewById(R.id.tv_user_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_state = itemView.findViewById(R.id.tv_state);
            iv_usign = itemView.findViewById(R.id.iv_usign);
        }
    }
}
