/*
 * Shows a RecyclerView list of ClockFileBean links, where each row shows the bean's name. Tapping
 * a row opens ToViewWPDAty with the bean's url in a Bundle under the key "url". Tapping the delete
 * icon removes that entry and redraws the whole list. The list is kept by reference: the
 * constructor and setDataList store the caller's list, and getDataList hands back that same list,
 * so deletions made here are seen by whoever holds it. setShowDelecteButton only affects rows
 * bound after the call.
 */
package com.welvenia.homeschool.mvp.punchCard.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.activity.ToViewWPDAty;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.punchCard.bean.ClockFileBean;

import java.util.ArrayList;
import java.util.List;

public class ArticleLinkAdp extends RecyclerView.Adapter<ArticleLinkAdp.ViewHolder> {
    /**
     * The constructor replaces this empty list with its argument, which must not be null because
     * getItemCount calls size() on it.
     */
    private List<ClockFileBean> dataList = new ArrayList<>();
    private Context mcontext;
    /**
     * Defaults to true, so delete icons appear unless setShowDelecteButton(false) is called.
     */
    private boolean showDelecteButton = true;

    public ArticleLinkAdp(Context context, List<ClockFileBean> data_list){
        this.mcontext = context;
        this.dataList = data_list;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        private RelativeLayout rl_view_link;
        private TextView tv_link_title;
        private ImageView img_dele;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rl_view_link = (RelativeLayout) itemView.findViewById(R.id.rl_view_link);
            tv_link_title = (TextView) itemView.findViewById(R.id.tv_link_title);
            img_dele = (ImageView) itemView.findViewById(R.id.img_dele);

        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item_view = LayoutInflater.from(mcontext).inflate(R.layout.item_article_link, parent, false);
        return new ViewHolder(item_view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The adapter position indexes dataList directly, so the list must not change size without
        // a notify call.
        final ClockFileBean bean = dataList.get(position);
        holder.tv_link_title.setText(bean.getSname());
        //查看链接
        holder.rl_view_link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("url", bean.getUrl());
                NewIntentUtil.ParamtoNewActivity(mcontext, ToViewWPDAty.class, bundle);
            }
        });
        //是否显示删除按钮
        if (showDelecteButton){
            holder.img_dele.setVisibility(View.VISIBLE);
        }else {
            holder.img_dele.setVisibility(View.GONE);
        }

        //删除
        holder.img_dele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the entry at the position captured when this row was bound, then
                // refreshes every row rather than animating one removal.
                dataList.remove(position);
                notifyDataSetChanged();
            }
        });
    }


    /**
     * Swaps in the caller's list by reference and rebinds all rows.
     */
    public void setDataList(List<ClockFileBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public List<ClockFileBean> getDataList(){
        return dataList;
    }



    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Does not call notifyDataSetChanged, so rows already on screen keep their icon state until
     * they are rebound.
     */
    public void setShowDelecteButton(boolean showDelecteButton) {
        this.showDelecteButton = showDelecteButton;
    }
}
