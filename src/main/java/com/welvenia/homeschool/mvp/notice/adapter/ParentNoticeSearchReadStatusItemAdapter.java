/*
 * Lists the members of one class group in the read-status search result, drawing each one's avatar
 * and name. It also shows a status whose text, colour and extra views depend on two flags fixed at
 * construction: notifytype and choose. The outer ParentNoticeSearchReadStatusAdapter creates one
 * instance per group row, and every member in that list is drawn in the same state.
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
import com.welvenia.homeschool.mvp.notice.bean.ParentNoticeReadStatusBean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class ParentNoticeSearchReadStatusItemAdapter extends RecyclerView.Adapter<ParentNoticeSearchReadStatusItemAdapter.ViewHolder> {
    private Context mcontext;
    private int notifytype;
    private int choose = 1;
    private List<ParentNoticeReadStatusBean.StatusInfo> dataList;

    /**
     * A null list is replaced with an empty one, so the constructor never stores null. setDataList
     * can still store null, which getItemCount treats as zero items.
     */
    public ParentNoticeSearchReadStatusItemAdapter(Context mcontext, int type, int isParentNoticeShowSign, List<ParentNoticeReadStatusBean.StatusInfo> list) {
        this.mcontext = mcontext;
        this.notifytype = type;
        this.choose = isParentNoticeShowSign;
        if (list == null) {
            list = new ArrayList<>();
        }
        this.dataList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the item layout's root layout params are ignored.
        View inflate = LayoutInflater.from(mcontext).inflate(R.layout.layout_parent_notice_search_read_status_item_info, null,
                false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ParentNoticeReadStatusBean.StatusInfo info = dataList.get(position);
        holder.tv_user_name.setText(info.getRealname());
        // The signature image and time are hidden first, and each branch below turns on only what
        // it needs. This stops a recycled row from showing a previous member's signature or time.
        holder.iv_usign.setVisibility(View.GONE);
        holder.tv_time.setVisibility(View.GONE);
        ImageLoadUtils.load(mcontext, holder.iv_head, info.getImg(), R.mipmap.img_head_defaut);
        // With notifytype 3, the status text is hidden and only the avatar and name remain. Values
        // outside 0 to 3 leave tv_state exactly as the recycled view last had it.
        if (notifytype == 3) {
            holder.tv_state.setVisibility(View.GONE);
        } else if (notifytype == 0) { // 阅读
            // choose 0 shows the grey "unread" label without a time. choose 1 shows the green
            // "read" label and the member's time.
            if (choose == 0) {
                holder.tv_state.setText("未读");
                holder.tv_state.setTextColor(mcontext.getResources().getColor(R.color.color_999999));
                // Removing compound drawables clears any icon a recycled view might still carry.
                holder.tv_state.setCompoundDrawables(null, null, null, null);
                holder.tv_state.setVisibility(View.VISIBLE);
            } else if (choose == 1) {
                holder.tv_state.setText("已读");
                holder.tv_state.setTextColor(mcontext.getResources().getColor(R.color.color_2fcc6a));
                holder.tv_state.setCompoundDrawables(null, null, null, null);
                holder.tv_state.setVisibility(View.VISIBLE);
                holder.tv_time.setText(info.getTime());
                holder.tv_time.setVisibility(View.VISIBLE);
            }
        } else if (notifytype == 1) { // 回执
            // Receipt mode uses the same pattern as reading mode: a grey "unconfirmed" label, or a
            // green "receipt confirmed" label with the time.
            if (choose == 0) {
                holder.tv_state.setText("未确认");
                holder.tv_state.setTextColor(mcontext.getResources().getColor(R.color.color_999999));
                holder.tv_state.setCompoundDrawables(null, null, null, null);
                holder.tv_state.setVisibility(View.VISIBLE);
            } else if (choose == 1) {
                holder.tv_state.setText("确认收到");
                holder.tv_state.setTextColor(mcontext.getResources().getColor(R.color.color_2fcc6a));
                holder.tv_state.setVisibility(View.VISIBLE);
                holder.tv_time.setText(info.getTime());
                holder.tv_time.setVisibility(View.VISIBLE);
            }
        } else if (notifytype == 2) { // 签名
            // In signature mode with choose 0, the grey "unsigned" label is shown. Otherwise the
            // member's signature is shown as an image in place of the text.
            if (choose == 0) {
                holder.tv_state.setText("未签名");
                holder.tv_state.setTextColor(mcontext.getResources().getColor(R.color.color_999999));
                holder.tv_state.setCompoundDrawables(null, null, null, null);
                holder.tv_state.setVisibility(View.VISIBLE);
            } else if (choose == 1) {
                // Example with notifytype 2 and choose 1: iv_usign becomes visible and loads
                // getReceipt(), falling back to the default head image. tv_state is hidden and
                // tv_time shows getTime().
                holder.iv_usign.setVisibility(View.VISIBLE);
                holder.tv_state.setTextColor(mcontext.getResources().getColor(R.color.color_2fcc6a));
                ImageLoadUtils.load(mcontext, holder.iv_usign, info.getReceipt(), R.mipmap.img_head_defaut);
                holder.tv_state.setVisibility(View.GONE);
                holder.tv_time.setText(info.getTime());
                holder.tv_time.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Replaces the list reference without copying it and redraws every row.
     */
    public void setDataList(List<ParentNoticeReadStatusBean.StatusInfo> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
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
