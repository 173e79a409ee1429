/*
 * Fills a list of approval records, each an ApproveApplyData, with a status marker and up to four
 * step lines taken from its nested ApproveApplyBean list. The status code picks either an orange
 * pending label or one of three icons, and the step lines are filled by index. Tapping the
 * show-detail text opens GeneralApprovalActivity for a result, passing the record's aid. Rows
 * reuse inflated views through an injected ViewHolder kept in the view's tag.
 */
package com.dalsarex.welvenia.UI.GmApproval.adapter;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.GmApproval.activity.GeneralApprovalActivity;
import com.dalsarex.welvenia.UI.GmApproval.bean.ApproveApplyBean;
import com.dalsarex.welvenia.UI.GmApproval.bean.ApproveApplyData;
import com.dalsarex.welvenia.Utils.NewIntentUtil;

import java.util.List;

public class ApprovalRecordAdp extends BaseAdapter {
    public ApprovalRecordAdp(Context context) {
        super(context);

    }


    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        // getData is taken to hold ApproveApplyData entries; its size is only logged.
        List<ApproveApplyData> list= getData();
        Log.e("TAG",list.size()+"大数据");
        final ApproveApplyData data=list.get(position);
        ViewHolder holder;
        if (convertView==null){
            holder=new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.adp_approval_record, null);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        List<ApproveApplyBean> listdata=data.getData();
        // Status codes map as follows: 1 shows the pending text, 2 the pass icon, 3 the reject
        // icon and 4 the cancelled icon; any other value hides both the text and the icon.
        int state=data.getState();
        final String aid=data.getAid();
        // Each branch sets the visibility of both views because the row may be recycled from one
        // that showed the other marker.
        if (state==1){
            holder.tvApprovalState.setVisibility(View.VISIBLE);
            holder.ivApproval.setVisibility(View.GONE);
            holder.tvApprovalState.setText("待审核");
            holder.tvApprovalState.setTextColor(context.getResources().getColor(R.color.color_ff9639));
        }else if (state==2){
            holder.ivApproval.setVisibility(View.VISIBLE);
            holder.tvApprovalState.setVisibility(View.GONE);
            holder.ivApproval.setImageResource(R.mipmap.icon_audit_pass);
        }else if (state==3){
            holder.ivApproval.setVisibility(View.VISIBLE);
            holder.tvApprovalState.setVisibility(View.GONE);
            holder.ivApproval.setImageResource(R.mipmap.icon_audit_reject_1);
        }else if (state==4){
            holder.ivApproval.setVisibility(View.VISIBLE);
            holder.tvApprovalState.setVisibility(View.GONE);
            holder.ivApproval.setImageResource(R.mipmap.cancle_approval);
        }else{
            holder.tvApprovalState.setVisibility(View.GONE);
            holder.ivApproval.setVisibility(View.GONE);
        }
        Log.e("TAG",(listdata!=null?listdata.size():0)+"数量");
        // Lines three and four start hidden on every bind so a recycled row does not keep lines
        // from a longer record; the loop below shows each one only when that index exists.
        holder.llLineThree.setVisibility(View.GONE);
        holder.llLineFour.setVisibility(View.GONE);
        // Entries map by index to the four fixed lines, each showing sp as the title and st as the
        // content, and entries past the fourth are ignored. For example, a list of 3 fills lines
        // one to three and leaves line four hidden.
        if (listdata!=null&&listdata.size()>0){
            for (int i=0;i<listdata.size();i++){
                ApproveApplyBean bean=listdata.get(i);
                String sp=bean.getSp();//名称
                String st=bean.getSt();//状态
               if (i==0){
                   holder.tvTitleOne.setText(sp);
                   holder.tvContentOne.setText(st);
               }else if (i==1){
                   holder.tvTitleTwo.setText(sp);
                   holder.tvContentTwo.setText(st);
               }else if (i==2){
                   holder.llLineThree.setVisibility(View.VISIBLE);
                   holder.tvTitleThree.setText(sp);
                   holder.tvContentThree.setText(st);
               }
               else if (i==3){
                   holder.llLineFour.setVisibility(View.VISIBLE);
                   holder.tvTitleFour.setText(sp);
                   holder.tvContentFour.setText(st);
               }
            }
        }
        // The listener is replaced on each bind and captures this row's aid and state, so a
        // recycled view opens the record it now shows.
        holder.tvShowDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The record id goes into the bundle under approveid and is handed to
                // NewIntentUtil.haveResultNewActivity together with request code 1.
                Bundle bundle=new Bundle();
                bundle.putString("approveid",aid);
                Log.e("TAG","通用审批 "+aid+",,"+state);
                NewIntentUtil.haveResultNewActivity(context,GeneralApprovalActivity.class,1,bundle);
            }
        });
        return convertView;
    }

    /**
     * Holds the row's views, filled once by ViewUtils.inject when the row is inflated and read
     * back from the tag afterwards.
     */
    static class ViewHolder{
        @ViewInject(R.id.tv_approval_state)
        TextView tvApprovalState;
        @ViewInject(R.id.tv_title)
        TextView tvTitle;
        @ViewInject(R.id.iv_approval_icon)
        ImageView ivApproval;
        @ViewInject(R.id.tv_title_one)
        TextView tvTitleOne;
        @ViewInject(R.id.tv_content_one)
        TextView tvContentOne;
        @ViewInject(R.id.tv_title_two)
        TextView tvTitleTwo;
        @ViewInject(R.id.tv_content_two)
        TextView tvContentTwo;
        @ViewInject(R.id.tv_title_three)
        TextView tvTitleThree;
        @ViewInject(R.id.ll_line_four)
        LinearLayout llLineFour;
        @ViewInject(R.id.tv_content_three)
        TextView tvContentThree;
        @ViewInject(R.id.tv_title_four)
        TextView tvTitleFour;
        @ViewInject(R.id.tv_content_four)
        TextView tvContentFour;
        @ViewInject(R.id.tv_show_detail)
        TextView tvShowDetail;
        @ViewInject(R.id.ll_line_three)
        LinearLayout llLineThree;

    }
}
