/*
 * Shows member search results for a vote, each with an avatar, a name and a status column. When
 * status is 1, the column shows the member's time string, and a tap opens VoteDetailsActivity for
 * that member's submission. For any other status, including the default 2, it shows a fixed
 * not-submitted label in grey, and taps do nothing.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.adapter;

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

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteTeacherBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.view.VoteDetailsActivity;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class SearchVoteUserNameAdapter extends RecyclerView.Adapter<SearchVoteUserNameAdapter.ViewHolder> {

    private List<VoteTeacherBean> dataList;
    private Context mcontext;
    /**
     * Read at bind time and at tap time. setStatus does not redraw, so set it before the list or
     * notify afterwards.
     */
    private int status = 2;
    public SearchVoteUserNameAdapter(Context context,List<VoteTeacherBean> list){
        this.mcontext = context;
        this.dataList = list;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_search_member,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        final VoteTeacherBean searchBean = dataList.get(i);
        viewHolder.tv_uname.setText(searchBean.getUname());

        // The time string is shown exactly as the bean holds it, with no label added, unlike the
        // submitted label in ParentSubmittedAdapter.
        if(status == 1){
            viewHolder.tv_read.setText(searchBean.getTimestr());
            viewHolder.tv_read.setTextColor(mcontext.getResources().getColor(R.color.main_text));
        }else{
            viewHolder.tv_read.setText("未提交");
            viewHolder.tv_read.setTextColor(mcontext.getResources().getColor(R.color.main_grey_color));
        }
        // The scale type is set on each bind, so every avatar, including one in a reused holder,
        // is cropped to fill.
        viewHolder.iv_head.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoadUtils.load(mcontext,viewHolder.iv_head,searchBean.getImg(),R.mipmap.img_head_defaut);

        viewHolder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Unlike ParentSubmittedAdapter, stype here is always "1" whatever the load
                // context, and the request code is 1.
                if(status == 1){
                    Bundle bundle = new Bundle();
                    bundle.putString("id",searchBean.getIssueid());
                    bundle.putString("vote_uid",searchBean.getUserid());
                    bundle.putString("stype", "1");
                    NewIntentUtil.haveResultNewActivity(mcontext, VoteDetailsActivity.class,1,bundle);
                }

            }
        });
    }

    /**
     * Keeps the given list reference and redraws all rows. The list must not be null, because
     * getItemCount reads its size.
     */
    public void setDataList(List<VoteTeacherBean> list) {
        this.dataList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        private RelativeLayout ll_item;
        private RImageView iv_head;
        private TextView tv_uname;
        private TextView tv_read;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            iv_head = itemView.findViewById(R.id.iv_head);
            tv_uname = itemView.findViewById(R.id.tv_uname);
            tv_read = itemView.findViewById(R.id.tv_read);
        }
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
