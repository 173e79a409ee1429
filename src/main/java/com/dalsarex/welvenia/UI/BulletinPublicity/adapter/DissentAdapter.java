/*
 * Shows objection or reply entries, each row with a name, a time and an avatar, and reports a row
 * tap with its bean and position. The list is given at construction and can be swapped later. Item
 * count reads it directly, so both the constructor and setDataList need a non-null list.
 */
package com.dalsarex.welvenia.UI.BulletinPublicity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BulletinPublicity.bean.DissentBean;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class DissentAdapter extends RecyclerView.Adapter<DissentAdapter.ViewHolder> {
    private Context mcontext;
    /**
     * 评论数据
     */
    private List<DissentBean> dataList;
    private OnItemClickListener onItemClickListener;

    public DissentAdapter(Context context,List<DissentBean> dataList) {
        this.dataList = dataList;
        mcontext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_dissent_reply, viewGroup, false);
        return new ViewHolder(view);

    }



    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        final DissentBean bean = dataList.get(position);
        viewHolder.tv_commit_user.setText(bean.getRealname());
        viewHolder.tv_commit_time.setText(bean.getTime());
        // The avatar is loaded from the bean's image value, with the default head image resource
        // passed as the fallback.
        ImageLoadUtils.load(mcontext,viewHolder.iv_head,bean.getImg(),R.mipmap.img_head_defaut);

        viewHolder.ll_commit_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // Reports the position captured when this row was bound.
                    onItemClickListener.onItemClick(bean, position);
                }
            }
        });

    }

    /**
     * Swaps in the new list and redraws every row, since no finer change is reported.
     */
    public void setDataList(List<DissentBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout ll_commit_item;
        private TextView tv_commit_user, tv_commit_time;
        private RImageView iv_head;

        public ViewHolder(View itemView) {
            super(itemView);

            ll_commit_item = (RelativeLayout) itemView.findViewById(R.id.ll_commit_item);
            iv_head = (RImageView) itemView.findViewById(R.id.iv_head);
            tv_commit_user = (TextView) itemView.findViewById(R.id.tv_commit_user);
            tv_commit_time = (TextView) itemView.findViewById(R.id.tv_commit_time);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(DissentBean bean, int position);
    }

}
