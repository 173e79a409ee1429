/*
 * Binds comment beans to rows showing the author's head image, name, time and text, plus a delete
 * icon whose visibility comes from the bean's allowDelete flag. Taps on that icon go to
 * OnItemDeleteListener with the bean and its bound position; removing the comment and refreshing
 * the list are left to that listener. The list starts empty, so the adapter can be attached before
 * setDataList supplies data.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CommentData;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.ViewHolder> {
    private Context mcontext;
    private List<CommentData> dataList = new ArrayList<>();

    public CommentAdapter(Context context) {
        this.mcontext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mcontext)
                .inflate(R.layout.teach_item_comment, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final CommentData item = dataList.get(position);
        holder.tv_user.setText(item.getRealname());
        holder.tv_time.setText(item.getTime());
        holder.tv_content.setText(item.getComment());

        ImageLoadUtils.load(mcontext, holder.iv_head, item.getUserimg(), R.mipmap.img_head_defaut);
        String allowDelete = item.getAllowDelete();
        // Only the exact strings "0" and "1" change the icon; any other value, null included,
        // leaves the delete icon as the view last had it. Calling equals on the constant keeps a
        // null flag from throwing.
        if ("0".equals(allowDelete)) {
            holder.iv_del.setVisibility(View.GONE);
        } else if ("1".equals(allowDelete)) {
            holder.iv_del.setVisibility(View.VISIBLE);
        }

        // If no listener is set, taps on the delete icon do nothing. The position passed on is the
        // one captured at bind time.
        holder.iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemDeleteListener != null) {
                    onItemDeleteListener.onItemDelete(item,position);
                }
            }
        });
    }


    /**
     * The given list is kept by reference, not copied, and every row is rebound.
     */
    public void setDataList(List<CommentData> dataList) {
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
        private TextView tv_user;
        private TextView tv_time;
        private TextView tv_content;
        private ImageView iv_del;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_commit_item = itemView.findViewById(R.id.ll_commit_item);
            iv_head = itemView.findViewById(R.id.iv_head);
            tv_user = itemView.findViewById(R.id.tv_user);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_content = itemView.findViewById(R.id.tv_content);
            iv_del = itemView.findViewById(R.id.iv_del);
        }
    }

    private OnItemClickListener onItemClickListener;
    /**
     * Set through setOnItemDeleteListener and read only by the delete icon's click handler.
     */
    private OnItemDeleteListener onItemDeleteListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemDeleteListener(OnItemDeleteListener listener) {
        this.onItemDeleteListener = listener;
    }

    public interface OnItemDeleteListener {
        void onItemDelete(CommentData commentData, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(String relationId, int position);
    }
}
