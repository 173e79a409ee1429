/*
 * Lists the staff of a meeting group in a RecyclerView, each row showing an avatar, real name and
 * post, plus a delete icon. The avatar is loaded through ImageLoadUtils, with a default head
 * resource passed along. The adapter never removes a staff member itself: the delete icon only
 * reports the row's position to an optional OnItemDeleteListener. The list changes only when a new
 * one is given to setDataList, which also rebinds the rows.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.teach.android.teachmanage.R;

import java.util.ArrayList;
import java.util.List;

public class MeetingGroupUserAdapter extends RecyclerView.Adapter<MeetingGroupUserAdapter.ViewHolder> {
    private List<StaffBean> dataList = new ArrayList<>();

    private Context mcontext;

    public MeetingGroupUserAdapter(Context mcontext, List<StaffBean> data) {
        this.dataList = data;
        this.mcontext = mcontext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mcontext).inflate(R.layout.item_meeting_group_user, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The list is held by reference from the constructor, so it must be non-null and cover
        // every bound position.
        final StaffBean staffBean = dataList.get(position);
        holder.tv_uname.setText(staffBean.getRealname());
        holder.tv_user_post.setText(staffBean.getPname());
        ImageLoadUtils.load(mcontext, holder.iv_head, staffBean.getImg(), R.mipmap.img_head_defaut);
        // The listener receives the position captured when this row was bound; after items are
        // removed, the rows must be rebound, for example through setDataList, or later taps report
        // old positions.
        holder.iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemDeleteListener != null) {
                    onItemDeleteListener.onDelete(position);
                }
            }
        });
    }

    /**
     * Replaces the list by reference and rebinds every row, which also refreshes the positions
     * captured by the delete handlers.
     */
    public void setDataList(List<StaffBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_head;
        private TextView tv_uname;
        private TextView tv_user_post;
        private ImageView iv_del;

        public ViewHolder(View view) {
            super(view);
            iv_head = (ImageView) view.findViewById(R.id.iv_head);
            tv_uname = (TextView) view.findViewById(R.id.tv_uname);
            tv_user_post = (TextView) view.findViewById(R.id.tv_user_post);
            iv_del = (ImageView) view.findViewById(R.id.iv_del);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Optional; when it is not set, taps on the delete icon do nothing.
     */
    private OnItemDeleteListener onItemDeleteListener;

    public void setOnItemDeleteListener(OnItemDeleteListener onItemDeleteListener) {
        this.onItemDeleteListener = onItemDeleteListener;
    }

    public interface OnItemDeleteListener {
        void onDelete(int position);
    }
}
