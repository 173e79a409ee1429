/*
 * RecyclerView adapter for a comment list, each row showing the author's name, time, comment text
 * and avatar. A delete icon is shown or hidden for each comment from its allowDelete value. A tap
 * on that icon hands the comment and its position to an optional delete listener; the adapter
 * changes its own list only through setDataList.
 */
package com.dalsarex.welvenia.UI.WorkCharging.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.WorkCharging.bean.CommentData;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.ViewHolder> {
    /**
     * Starts as an empty list so getItemCount returns 0 before any data is set; setDataList
     * replaces it by reference.
     */
    private List<CommentData> dataList=new ArrayList<>();
    private Context mcontext;
    private OnItemClickListener onItemClickListener;
    private OnItemDeleteListener onItemDeleteListener;
    public CommentAdapter(Context context) {
        mcontext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_comment, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        final CommentData commentData = dataList.get(position);
        viewHolder.tv_user.setText(commentData.getRealname());
        viewHolder.tv_time.setText(commentData.getTime());
        viewHolder.tv_content.setText(commentData.getComment());

        ImageLoadUtils.load(mcontext, viewHolder.iv_head, commentData.getUserimg(), R.mipmap.img_head_defaut);

        // Only "0" hides and "1" shows the icon; any other value, null included, leaves the
        // visibility this reused row had from its earlier use.
        String allowDelete=commentData.getAllowDelete();
        if ("0".equals(allowDelete)){
            viewHolder.iv_del.setVisibility(View.GONE);
        }else if("1".equals(allowDelete)){
            viewHolder.iv_del.setVisibility(View.VISIBLE);
        }

        // Bound even when the icon is hidden, but a GONE view cannot be tapped, so only comments
        // whose icon is visible reach the listener.
        viewHolder.iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemDeleteListener!=null){
                    onItemDeleteListener.onItemDelete(commentData,position);
                }
            }
        });


    }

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
            ll_commit_item=itemView.findViewById(R.id.ll_commit_item);
            iv_head = itemView.findViewById(R.id.iv_head);
            tv_user=itemView.findViewById(R.id.tv_user);
            tv_time=itemView.findViewById(R.id.tv_time);
            tv_content=itemView.findViewById(R.id.tv_content);
            iv_del=itemView.findViewById(R.id.iv_del);
        }


    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(String value, int childPosition);
    }

    public void setOnItemDeleteListener(OnItemDeleteListener onItemDeleteListener) {
        this.onItemDeleteListener = onItemDeleteListener;
    }

    /**
     * Receives the comment whose delete icon was tapped and the position it had when the row was
     * bound.
     */
    public interface OnItemDeleteListener{
        void onItemDelete(CommentData data, int itemPosition);
    }


}
