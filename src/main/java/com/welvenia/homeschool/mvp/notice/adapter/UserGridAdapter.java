/*
 * Shows users in a grid of avatar images with names, fed from a list of ReadBean. The list starts
 * empty, and setDataList replaces it and redraws the whole grid. The constructor takes only a
 * context. The listener stored by setOnItemClickListener is not read by any method here.
 */
package com.welvenia.homeschool.mvp.notice.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.old.bean.ReadBean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class UserGridAdapter extends RecyclerView.Adapter<UserGridAdapter.ViewHolder> {
    private Context mcontext;
    /**
     * Starts as an empty list, so the grid can be drawn with zero items before any data arrives.
     */
    private List<ReadBean> dataList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public UserGridAdapter(Context mcontext) {
        this.mcontext = mcontext;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching it, so the item layout's size params take
        // effect inside the grid.
        View inflate = LayoutInflater.from(mcontext).inflate(R.layout.item_gv_img_text, parent,
                false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ReadBean readBean = dataList.get(position);
        // If the user's image is missing or fails to load, the default head image is used.
        ImageLoadUtils.load(mcontext, holder.iv_item, readBean.getImg(), R.mipmap.img_head_defaut);
        holder.tv_name.setText(readBean.getName());
    }

    /**
     * Stores the given list reference as is and redraws every item. getItemCount calls size() on
     * it directly.
     */
    public void setDataList(List<ReadBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        public void onItemClick(String categoryid, int index);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private RImageView iv_item;
        private TextView tv_name;


        public ViewHolder(View itemView) {
            super(itemView);
            iv_item = itemView.findViewById(R.id.iv_item);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }
}
