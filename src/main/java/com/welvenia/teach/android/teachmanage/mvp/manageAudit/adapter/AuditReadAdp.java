/*
 * Shows readers as avatar-and-name cells. Each ReadUserBean's image is loaded by ImageLoadUtils
 * into a rounded RImageView, with the img_head_defaut mipmap passed as the default, and its
 * realname fills the label. The list is held by reference, and setDataList swaps it and redraws
 * all cells. A click callback can be stored through setOnItemClickListener.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageAudit.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean.ReadUserBean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class AuditReadAdp extends RecyclerView.Adapter<AuditReadAdp.ViewHolder> {
    /**
     * Replaced by reference in the constructor and in setDataList; getItemCount calls size() on
     * it, so it must be non-null.
     */
    private List<ReadUserBean> dataList = new ArrayList<>();
    private Context mcontext;

    private OnItemClickListener onItemClickListener;

    public AuditReadAdp(Context mcontext, List<ReadUserBean> dataList) {
        this.mcontext = mcontext;


        this.dataList = dataList;
    }

    public void setDataList(List<ReadUserBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }



    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false, so the cell takes its layout params from the parent while
        // RecyclerView does the attaching itself.
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_gv_img_text, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Each bind sets both the image and the name from the bean, so a recycled cell shows only
        // the current reader.
        ReadUserBean itemBean = dataList.get(position);


        ImageLoadUtils.load(mcontext, holder.iv_item, itemBean.getImg(), R.mipmap.img_head_defaut);
        holder.tv_name.setText(itemBean.getRealname());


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

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Callback shape for a cell tap: receives a URL string and the adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(final String url, final int position);
    }
}
