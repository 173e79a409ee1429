/*
 * Lists the members of one reader group, each row showing a name, a description and an avatar
 * loaded from its image URL. Rows come from the list given to the constructor or later to
 * setDataList. getItemCount reads that list's size, so it needs a non-null list.
 */
package com.welvenia.homeschool.mvp.BulletinPublicity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.MoreReadGroupBean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class ReadMoreChildAdapter extends RecyclerView.Adapter<ReadMoreChildAdapter.ViewHolder> {
    private Context mcontext;
    /**
     * Starts as an empty list, but the constructor replaces it with the caller's list by
     * reference, so later changes to that list show after a notify call.
     */
    private List<MoreReadGroupBean> dataList = new ArrayList<>();

    public ReadMoreChildAdapter(Context context, List<MoreReadGroupBean> list){
        this.dataList = list;
        this.mcontext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the parent but not attached to it, because RecyclerView adds
        // the view itself.
        View inflate = LayoutInflater.from(mcontext).inflate(R.layout.item_bulletin_more_read, parent, false);
        ViewHolder holder = new ViewHolder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The position comes from RecyclerView and indexes straight into the current list.
        MoreReadGroupBean moreReadGroupBean = dataList.get(position);
        holder.tv_user_name.setText(moreReadGroupBean.getRealname());
        holder.tv_user_des.setText(moreReadGroupBean.getDesc());
        ImageLoadUtils.load(mcontext,holder.iv_head_img,moreReadGroupBean.getImg(), R.mipmap.img_head_defaut);

    }

    /**
     * Swaps in a new list and redraws every row, keeping the caller's list by reference.
     */
    public void setDataList(List<MoreReadGroupBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Looks up the avatar, name and description views once per holder, so binding does not search
     * the layout again.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        private RImageView iv_head_img;
        private TextView tv_user_name,tv_user_des;
        public ViewHolder(View itemView) {
            super(itemView);
            iv_head_img = itemView.findViewById(R.id.iv_head_img);
            tv_user_name = itemView.findViewById(R.id.tv_user_name);
            tv_user_des = itemView.findViewById(R.id.tv_user_des);
        }
    }
}
