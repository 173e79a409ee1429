/*
 * Lists users found by a search; each row shows a name, an avatar and whether that user has read
 * the item. The caller owns the list: it is passed to the constructor or setDataList and kept by
 * reference, and setDataList redraws every row. Each bind fills one ViewHolder from the bean at
 * that position.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolEvent.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean.SearchUserBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

/**
 *校园事件搜索列表
 */
public class SearchUserAdapter extends RecyclerView.Adapter<SearchUserAdapter.ViewHolder> {

    private Context mcontext;
    private List<SearchUserBean> dataList;


    public SearchUserAdapter(Context mcontext,List<SearchUserBean> dataList) {
        this.mcontext = mcontext;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mcontext).inflate(R.layout.item_search_member,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final SearchUserBean bean=dataList.get(position);
        holder.tv_uname.setText(bean.getName());

        // Only a flag of exactly 1 counts as read; any other value, such as 0 or 2, falls to the
        // unread branch. Both branches set the text and the colour, because a recycled holder may
        // still carry the other state.
        if(bean.getFlag()==1){
            holder.tv_read.setText("已读");
            holder.tv_read.setTextColor(mcontext.getResources().getColor(R.color.main_text));
        }else
        {
            holder.tv_read.setText("未读");
            holder.tv_read.setTextColor(mcontext.getResources().getColor(R.color.main_grey_color));
        }

        // The scale type is set on each bind, before the image load, and img_head_defaut is handed
        // to the loader as the default image.
        holder.iv_head.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoadUtils.load(mcontext,holder.iv_head,bean.getImg(), R.mipmap.img_head_defaut);

    }

    public void setDataList(List<SearchUserBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder
    {
        private RelativeLayout ll_item;
        private RImageView iv_head;
        private TextView tv_uname;
        private TextView tv_read;

        public ViewHolder(View view) {
            super(view);
            ll_item = view.findViewById(R.id.ll_item);
            iv_head = view.findViewById(R.id.iv_head);
            tv_uname = view.findViewById(R.id.tv_uname);
            tv_read = view.findViewById(R.id.tv_read);
        }
    }
}
