/*
 * Lists dissent replies, showing each replier's name, time and avatar, with a default head image
 * when no picture loads. A tap on a row passes that row's bean and position to the listener, if
 * one is set. The list comes from the constructor or setDataList and must not be null, since
 * getItemCount reads its size.
 */
package com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.DissentBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class DissentAdapter extends RecyclerView.Adapter<DissentAdapter.ViewHolder> {

    private Context mcontext;
    private List<DissentBean> dataList;

    /**
     * Keeps the given list reference. Later changes to it show only after a notify call.
     */
    public DissentAdapter(Context mcontext, List<DissentBean> dataList) {
        this.dataList = dataList;
        this.mcontext = mcontext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mcontext).inflate(R.layout.item_dissent_reply, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final DissentBean dissentBean = dataList.get(position);
        holder.tv_commit_user.setText(dissentBean.getRealname());
        holder.tv_commit_time.setText(dissentBean.getTime());
        // img_head_defaut is the placeholder passed for the avatar.
        ImageLoadUtils.load(mcontext, holder.iv_head,  dissentBean.getImg(), R.mipmap.img_head_defaut);

        holder.ll_commit_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps are ignored.
                if(onItemClickListener!=null){
                    onItemClickListener.onItemClick(dissentBean,position);
                }
            }
        });
    }


    /**
     * Swaps in the new list reference and redraws every row.
     */
    public void setDataList(List<DissentBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Throws if the list is null.
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout ll_commit_item;
        private RImageView iv_head;
        private TextView tv_commit_user;
        private TextView tv_commit_time;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_commit_item = (RelativeLayout) itemView.findViewById(R.id.ll_commit_item);
            iv_head = (RImageView) itemView.findViewById(R.id.iv_head);
            tv_commit_user = (TextView) itemView.findViewById(R.id.tv_commit_user);
            tv_commit_time = (TextView) itemView.findViewById(R.id.tv_commit_time);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(DissentBean content, int position);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
