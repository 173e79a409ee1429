/*
 * Lists the members of a meeting group in a RecyclerView, each row showing the real name, post and
 * head image, plus a delete icon. The adapter never removes anything itself: a delete tap only
 * reports the position to the registered OnItemDeleteListener. The owner then updates the list and
 * calls setDataList, which swaps the reference and redraws all rows.
 */
package com.welvenia.basic.mvp.common.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvenia.basic.R;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.mvp.common.bean.StaffBean;

import java.util.ArrayList;
import java.util.List;

public class MeetingGroupUserAdapter extends RecyclerView.Adapter<MeetingGroupUserAdapter.ViewHolder> {

    private Context mcontext;
    private List<StaffBean> dataList = new ArrayList<>();

    public MeetingGroupUserAdapter(Context mcontext, List<StaffBean> dataList) {
        this.dataList = dataList;
        this.mcontext = mcontext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_meeting_group_user, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    /**
     * The suppression covers the delete listener, which captures the position given at bind time;
     * the position is refreshed on every full rebind, such as the one setDataList triggers.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final StaffBean item = dataList.get(position);
        holder.tv_uname.setText(item.getRealname());
        holder.tv_user_post.setText(item.getPname());
        // Loads the member's image into the head view, passing the default head drawable to the
        // loader together with the image address.
        ImageLoadUtils.load(mcontext,holder.iv_head,item.getImg(),R.mipmap.img_head_defaut);

        holder.iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener registered, the tap does nothing.
                if(onItemDeleteListener!=null)
                    onItemDeleteListener.onDelete(position);
            }
        });
    }

    public void setDataList(List<StaffBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_head;
        private TextView tv_uname;
        private TextView tv_user_post;
        private ImageView iv_del;

        public ViewHolder(@NonNull View view) {
            super(view);
            iv_head = view.findViewById(R.id.iv_head);
            tv_uname = view.findViewById(R.id.tv_uname);
            tv_user_post = view.findViewById(R.id.tv_user_post);
            iv_del = view.findViewById(R.id.iv_del);
        }
    }

    private OnItemDeleteListener onItemDeleteListener;
    public void setOnItemDeleteListener(OnItemDeleteListener onItemDeleteListener) {
        this.onItemDeleteListener = onItemDeleteListener;
    }
    /**
     * Receives only the position, so the listener looks the member up in its own list.
     */
    public interface OnItemDeleteListener {
        void onDelete(int position);
    }
}
