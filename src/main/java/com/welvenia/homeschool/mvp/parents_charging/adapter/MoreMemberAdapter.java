/*
 * Feeds a RecyclerView with one row per ReadExpBean, each row showing an avatar image and the
 * bean's desc text. Rows are inflated from item_more_member once per ViewHolder and then rebound
 * as the list scrolls. setDataList swaps the whole backing list and makes every visible row
 * rebind. The adapter keeps the caller's list by reference rather than copying it.
 */
package com.welvenia.homeschool.mvp.parents_charging.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.parents_charging.bean.ReadExpBean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class MoreMemberAdapter extends RecyclerView.Adapter<MoreMemberAdapter.ViewHolder> {
    private List<ReadExpBean> dataList = new ArrayList<>();
    private Context mcontext ;
    /**
     * The data list must not be null, because getItemCount calls size on it.
     */
    public MoreMemberAdapter(Context context, List<ReadExpBean> data) {
        this.mcontext = context;
        this.dataList = data;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_more_member, parent, false);
        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ReadExpBean bean  = dataList.get(position);
        //家长头像
        ImageLoadUtils.load(mcontext,holder.iv_head_img,bean.getUserimg(), R.mipmap.img_head_defaut);
        holder.tv_user_name.setText(bean.getDesc());
    }
    public void setDataList(List<ReadExpBean> datas){
        this.dataList = datas;
        // Without this call the RecyclerView keeps drawing rows from the old list.
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private RImageView iv_head_img;
        private TextView tv_user_name ;

        public ViewHolder(View view) {
            super(view);
            iv_head_img = view.findViewById(R.id.iv_head_img);
            tv_user_name = view.findViewById(R.id.tv_user_name);
        }
    }
}
