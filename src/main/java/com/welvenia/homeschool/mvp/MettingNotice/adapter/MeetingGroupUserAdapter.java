/*
 * Shows the staff members of one meeting group in a RecyclerView, one row each with an avatar,
 * name and post, plus a delete icon. Avatars are loaded through ImageLoadUtils with the default
 * head image passed as the fallback resource. Delete taps only report the row position to the
 * OnItemDeleteListener. Removing the member and refreshing through setDataList is left to the
 * caller.
 */
package com.welvenia.homeschool.mvp.MettingNotice.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.homeschool.R;

import java.util.ArrayList;
import java.util.List;

public class MeetingGroupUserAdapter extends RecyclerView.Adapter<MeetingGroupUserAdapter.ViewHolder> {
    private List<StaffBean> dataList = new ArrayList<>();
    private Context mcontext;
    public MeetingGroupUserAdapter(Context context,List<StaffBean> list){
        this.dataList = list;
        this.mcontext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_meeting_group_user, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder,  @SuppressLint("RecyclerView") int position) {

        StaffBean staffBean =dataList.get(position);

        holder.tv_uname.setText(staffBean.getRealname());
        holder.tv_user_post.setText(staffBean.getPname());
        // Runs on every bind, so a recycled row's image view is loaded again for the member now at
        // this position.
        ImageLoadUtils.load(mcontext, holder.iv_head,staffBean.getImg(), R.mipmap.img_head_defaut);

        // The listener captures the position from this bind and is replaced each time the row is
        // rebound.
        holder.iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemDeleteListener != null){
                    onItemDeleteListener.onDelete(position);
                }
            }
        });
    }

    public void setDataList(List<StaffBean> list) {
        this.dataList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The list is used as given, so a null list from the constructor or setDataList fails
        // here.
        return dataList.size();
    }
    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_head;
        private TextView tv_uname,tv_user_post;
        private ImageView iv_del;

        public ViewHolder(View itemView) {
            super(itemView);

            iv_head = itemView.findViewById(R.id.iv_head);
            tv_uname = itemView.findViewById(R.id.tv_uname);
            tv_user_post = itemView.findViewById(R.id.tv_user_post);
            iv_del = itemView.findViewById(R.id.iv_del);

        }
    }

    /**
     * Null until set; delete taps are ignored while it is unset.
     */
    private OnItemDeleteListener onItemDeleteListener;
    public void setOnItemDeleteListener(OnItemDeleteListener listener) {
        this.onItemDeleteListener = listener;
    }

    public interface OnItemDeleteListener {
        void onDelete(int position);
    }
}
