/*
 * Lists the members of one group in a RecyclerView, showing avatar, name and post for each
 * RelationChildBean. Only the phone view reacts to taps: it passes the bean and its position to
 * the OnItemClickListener set through setOnItemClickListener. With no listener set, taps do
 * nothing.
 */
package com.welvenia.teach.android.teachmanage.mvp.SafetyWarning.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.SafetyWarning.bean.RelationChildBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class RelationChildAdapter extends RecyclerView.Adapter<RelationChildAdapter.ViewHolder> {

    /**
     * Stored by reference as passed in. A null list makes getItemCount throw.
     */
    private List<RelationChildBean> dataList;
    private Context mcontext;
    private OnItemClickListener onItemClickListener;

    public RelationChildAdapter(Context mcontext, List<RelationChildBean> dataList) {
        this.mcontext = mcontext;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.teach_item_relation_members_child, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final RelationChildBean dataBean = dataList.get(position);
        // The avatar is loaded from the bean's image address, with img_head_defaut as the fallback
        // resource.
        ImageLoadUtils.load(mcontext, holder.iv_head, dataBean.getImg(), R.mipmap.img_head_defaut);
        holder.tv_uname.setText(dataBean.getName());
        holder.tv_post.setText(dataBean.getPn());


        // The listener is set on every bind and captures this bind's bean and position, so each
        // tap reports the member that row currently shows.
        holder.tv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//打电话
                if(onItemClickListener!=null){
                    onItemClickListener.onItemClick(dataBean,position);
                }
            }
        });

    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void setDataList(List<RelationChildBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private RImageView iv_head;
        private TextView tv_uname;
        private TextView tv_post;
        private TextView tv_phone;

        public ViewHolder(View view) {
            super(view);
            iv_head = view.findViewById(R.id.iv_head);
            tv_uname = view.findViewById(R.id.tv_uname);
            tv_post = view.findViewById(R.id.tv_post);
            tv_phone = view.findViewById(R.id.tv_phone);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Callback for phone taps. RelationAdapter uses it to forward only the phone number.
     */
    public interface OnItemClickListener{
        void  onItemClick(RelationChildBean item,int position);
    }
}
