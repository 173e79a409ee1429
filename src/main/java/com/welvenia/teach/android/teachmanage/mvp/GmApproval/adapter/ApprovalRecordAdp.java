/*
 * Lists approval records, one row per record. Each row has a status badge, up to four title and
 * content lines taken from the record's sub-entries, and a detail link. getView reuses holders
 * through the view tag and picks the badge from the record's numeric state. It fills the lines in
 * order of sub-entry index and wires the link to open GeneralApprovalActivity with the record's id
 * in a bundle.
 */
package com.welvenia.teach.android.teachmanage.mvp.GmApproval.adapter;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.GmApproval.activity.GeneralApprovalActivity;
import com.welvenia.teach.android.teachmanage.mvp.GmApproval.bean.ApproveApplyBean;
import com.welvenia.teach.android.teachmanage.mvp.GmApproval.bean.ApproveApplyData;

import java.util.List;

public class ApprovalRecordAdp extends BaseAdapter {

    public ApprovalRecordAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The data must hold ApproveApplyData items; any other element type throws
        // ClassCastException when read below.
        List<ApproveApplyData> list = getData();
        Log.e("TAG", list.size() + "大数据");
        ApproveApplyData bean = list.get(position);
        ViewHolder holder;

        // Inflates only when there is no recycled view; the holder rides in the tag so reuse skips
        // the lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adp_approval_record, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        List<ApproveApplyBean> listData = bean.getData();

        // Copied into finals so the click listener below can capture them.
        final int state = bean.getState();
        final String aid = bean.getAid();

        // State 1 shows an orange text badge. States 2, 3 and 4 show an icon instead:
        // icon_audit_pass, icon_audit_reject_1 and cancle_approval, in that order. Any other value
        // hides both. Each branch sets both views' visibility, so a recycled row never keeps the
        // previous record's badge.
        if (state == 1) {
            holder.tvApprovalState.setVisibility(View.VISIBLE);
            holder.ivApproval.setVisibility(View.GONE);
            holder.tvApprovalState.setText("待审核");
            holder.tvApprovalState.setTextColor(context.getResources().getColor(R.color.color_ff9639));
        } else if (state == 2) {
            holder.ivApproval.setVisibility(View.VISIBLE);
            holder.tvApprovalState.setVisibility(View.GONE);
            holder.ivApproval.setImageResource(R.mipmap.icon_audit_pass);
        } else if (state == 3) {
            holder.ivApproval.setVisibility(View.VISIBLE);
            holder.tvApprovalState.setVisibility(View.GONE);
            holder.ivApproval.setImageResource(R.mipmap.icon_audit_reject_1);
        } else if (state == 4) {
            holder.ivApproval.setVisibility(View.VISIBLE);
            holder.tvApprovalState.setVisibility(View.GONE);
            holder.ivApproval.setImageResource(R.mipmap.cancle_approval);
        } else {
            holder.tvApprovalState.setVisibility(View.GONE);
            holder.ivApproval.setVisibility(View.GONE);
        }

        Log.e("TAG", (listData == null ? 0 : listData.size()) + "数量");
        // Lines three and four start hidden on every bind and reappear only when the record has a
        // third or fourth entry. This keeps a recycled row from showing lines left over from a
        // longer record.
        holder.llLineThree.setVisibility(View.GONE);
        holder.llLineFour.setVisibility(View.GONE);
        if (listData != null && listData.size() > 0) {
            for (int i = 0; i < listData.size(); i++) {
                ApproveApplyBean record = listData.get(i);
                String title = record.getSp();
                String content = record.getSt();
                // The entry index picks the line. Example: with three entries, lines one to three
                // are filled and line four stays hidden; entries past the fourth are skipped.
                if (i == 0) {
                    holder.tvTitleOne.setText(title);
                    holder.tvContentOne.setText(content);
                } else if (i == 1) {
                    holder.tvTitleTwo.setText(title);
                    holder.tvContentTwo.setText(content);
                } else if (i == 2) {
                    holder.llLineThree.setVisibility(View.VISIBLE);
                    holder.tvTitleThree.setText(title);
                    holder.tvContentThree.setText(content);
                } else if (i == 3) {
                    holder.llLineFour.setVisibility(View.VISIBLE);
                    holder.tvTitleFour.setText(title);
                    holder.tvContentFour.setText(content);
                }
            }
        }


        // Each bind replaces the listener, so the link opens this row's record and not the one the
        // view first held.
        holder.tvShowDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                // The record id is stored under the key approveid, so the opened screen must read
                // that key.
                bundle.putString("approveid",aid);
                Log.e("TAG","通用审批 "+aid+",,"+state);
                // Passes 1 and the bundle to NewIntentUtil; the state is only logged and is not
                // passed on.
                NewIntentUtil.haveResultNewActivity(context, GeneralApprovalActivity.class,1,bundle);
            }
        });


        return convertView;
    }


    /**
     * Static, so holders keep no reference to the adapter.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_title_one)
        TextView tvTitleOne;
        @BindView(R.id.tv_title_two)
        TextView tvTitleTwo;
        @BindView(R.id.tv_title_three)
        TextView tvTitleThree;
        @BindView(R.id.tv_title_four)
        TextView tvTitleFour;
        @BindView(R.id.tv_content_one)
        TextView tvContentOne;
        @BindView(R.id.tv_content_two)
        TextView tvContentTwo;
        @BindView(R.id.tv_content_three)
        TextView tvContentThree;
        @BindView(R.id.tv_content_four)
        TextView tvContentFour;
        @BindView(R.id.tv_show_detail)
        TextView tvShowDetail;
        @BindView(R.id.tv_approval_state)
        TextView tvApprovalState;
        @BindView(R.id.iv_approval_icon)
        ImageView ivApproval;
        @BindView(R.id.ll_line_three)
        LinearLayout llLineThree;
        @BindView(R.id.ll_line_four)
        LinearLayout llLineFour;


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
