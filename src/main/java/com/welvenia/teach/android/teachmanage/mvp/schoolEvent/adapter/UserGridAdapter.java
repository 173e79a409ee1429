/*
 * Shows a grid of users for read statistics, each cell an avatar and a name taken from a ReadBean.
 * It starts with an empty list, so it reports zero items until setDataList supplies data and
 * redraws all cells. The list is kept by reference, so changes made to it afterwards appear only
 * after another notify call.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolEvent.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.mvp.common.bean.ReadBean;
import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 已读统计
 */
public class UserGridAdapter extends RecyclerView.Adapter<UserGridAdapter.ViewHolder> {

    private Context mcontext;
    /**
     * Starts empty, so getItemCount returns 0 rather than throwing before setDataList is first
     * called.
     */
    private List<ReadBean> dataList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public UserGridAdapter(Context mcontext) {
        this.mcontext = mcontext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_gv_img_text, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ReadBean bean = dataList.get(position);
        ImageLoadUtils.load(mcontext, holder.iv_item, bean.getImg(), R.mipmap.img_head_defaut);
        holder.tv_name.setText(bean.getName());
    }

    public void setDataList(List<ReadBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private RImageView iv_item;
        private TextView tv_name;

        public ViewHolder(View view) {
            super(view);
            iv_item = view.findViewById(R.id.iv_item);
            tv_name = view.findViewById(R.id.tv_name);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{

        /**
         * Callback signature taking a user id string and the row position; setOnItemClickListener
         * stores the implementation in onItemClickListener.
         */
        void onItemClick(String uId,int position);
    }
}
