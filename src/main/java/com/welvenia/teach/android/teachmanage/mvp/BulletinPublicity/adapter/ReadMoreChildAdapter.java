/*
 * Lists people, one item_bulletin_more_read row for each MoreReadGroupBean, showing real name,
 * description and head image, with the default head image as fallback. The list is held by
 * reference, and setDataList swaps it and redraws every row.
 */
package com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.MoreReadGroupBean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class ReadMoreChildAdapter extends RecyclerView.Adapter<ReadMoreChildAdapter.ViewHolder> {
    /**
     * The empty list is replaced by the constructor's argument, so the list passed in is what
     * getItemCount reads.
     */
    private List<MoreReadGroupBean> dataList = new ArrayList<>();
    private Context mcontext;


    /**
     * Keeps the caller's list itself, not a copy, so later changes to it show only after the
     * adapter is notified.
     */
    public ReadMoreChildAdapter(Context mcontext, List<MoreReadGroupBean> dataList) {
        this.dataList = dataList;
        this.mcontext = mcontext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_bulletin_more_read, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MoreReadGroupBean bean = dataList.get(position);
        holder.tv_user_name.setText(bean.getRealname());
        holder.tv_user_des.setText(bean.getDesc());
        ImageLoadUtils.load(mcontext,holder.iv_head_img,bean.getImg(),R.mipmap.img_head_defaut);
    }

    /**
     * notifyDataSetChanged rebinds every visible row, since there is no tracking of which items
     * changed.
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
     * Looks up the three views once when the row is created, so binding only sets their contents.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private RImageView iv_head_img;
        private TextView tv_user_name;
        private TextView tv_user_des;

        public ViewHolder(View view) {
            super(view);
            iv_head_img = (RImageView) view.findViewById(R.id.iv_head_img);
            tv_user_name = (TextView) view.findViewById(R.id.tv_user_name);
            tv_user_des = (TextView) view.findViewById(R.id.tv_user_des);
        }
    }
}
