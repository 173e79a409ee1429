/*
 * Shows people who submitted a vote, each row with an avatar, a name and a status line. Tapping a
 * row opens VoteDetailsActivity, but only in status 1. The single status field controls all rows
 * at once: during binding it picks the status line's text and colour, and at tap time it decides
 * whether a tap does anything. loadFlag picks the stype passed to the detail screen.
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
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SubmittedBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.view.VoteDetailsActivity;
import com.ruffian.library.widget.RImageView;

import java.util.List;

/**
 * 已提交人员列表
 */
public class SubmittedAdapter extends RecyclerView.Adapter<SubmittedAdapter.ViewHolder> {
    private Context mcontext;
    private List<SubmittedBean> dataList;
    /**
     * Any value other than 2 shows the submit time; only 1 makes rows respond to taps. For
     * example, 3 shows times but ignores taps.
     */
    private int status = 2;//1Looked ,2unLooked,默认未查看
    /**
     * 0 sends stype "1" to the detail screen; any other value, such as 1 or 2, sends "2".
     */
    private int loadFlag = 0;//0 发起投票 1草稿 2中通知


    public SubmittedAdapter(Context ct, List<SubmittedBean> datas) {
        this.dataList = datas;
        this.mcontext = ct;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_submitted_vote, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // final so the click listener below can use this row's bean.
        final SubmittedBean bean = dataList.get(i);

        viewHolder.tv_submit_user.setText(bean.getUname());
        viewHolder.iv_head.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The separate time view is always hidden; any time text appears in tv_read instead.
        viewHolder.tv_submit_time.setVisibility(View.GONE);
        viewHolder.tv_read.setVisibility(View.VISIBLE);

         /*
      1: 已读
      2: 未读
     */
        String date = bean.getTime();
        // Both branches set text and colour, so a recycled row never keeps the other mode's look.
        if (status == 2) {
            viewHolder.tv_read.setText("");
            viewHolder.tv_read.setTextColor(mcontext.getResources().getColor(R.color.tips_red));
        } else {
            // A fixed prefix followed by the bean's time; a null time is appended as the text null
            // by Java string concatenation.
            viewHolder.tv_read.setText("\u63d0\u4ea4\u4e8e" + date);
            viewHolder.tv_read.setTextColor(mcontext.getResources().getColor(R.color.main_color));
        }

        //加载头像
        ImageLoadUtils.load(mcontext, viewHolder.iv_head, bean.getImg(), R.mipmap.img_head_defaut);
        // The listener is replaced on every bind and reads status when tapped, not when bound. So
        // setStatus changes tap behaviour at once, but the row text changes only after a rebind.
        viewHolder.ll_commit_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /*
              1: 已读
              2: 未读
             */
                if (status == 1) {
                    //去往投票详情
                    Bundle mBundle = new Bundle();
                    // The detail screen receives the issue id, the voter's user id and a flag to
                    // view statistics.
                    mBundle.putString("id", bean.getIssueid());
                    mBundle.putString("vote_uid", bean.getUserid());
                    mBundle.putBoolean("view_statistics", true);
                    mBundle.putString("stype", loadFlag == 0 ? "1" : "2");
                    NewIntentUtil.haveResultNewActivity(mcontext, VoteDetailsActivity.class, 1, mBundle);
                }
            }
        });

    }

    /**
     * 刷新adapter
     */
    public void setDataList(List<SubmittedBean> dataList) {
        // Rebinds every row with the current status and loadFlag.
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout ll_commit_item;
        private RImageView iv_head;
        private TextView tv_submit_user, tv_submit_time, tv_read;

        public ViewHolder(View view) {
            super(view);
            ll_commit_item = view.findViewById(R.id.ll_commit_item);
            iv_head = (RImageView) view.findViewById(R.id.iv_head);
            tv_submit_user = view.findViewById(R.id.tv_submit_user);
            tv_submit_time = view.findViewById(R.id.tv_submit_time);
            tv_read = view.findViewById(R.id.tv_read);
        }
    }

    /**
     *外部调用 获取status值
     */
    public int getStatus(){
        return status;
   }

    /**
     * 外部调用设置 status值
     */
    public void setStatus(int status){
        // Does not notify: row text updates only on rows bound later, while taps use the new value
        // immediately.
        this.status = status;
    }

    /**
     * 外部调用设置 loadFlag值
     */
    public void setLoadFlag(int loadFlag){
        // Read at tap time, so it takes effect without rebinding.
        this.loadFlag = loadFlag;
    }
}
