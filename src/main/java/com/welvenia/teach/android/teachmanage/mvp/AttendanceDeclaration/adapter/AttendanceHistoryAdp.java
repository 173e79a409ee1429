/*
 * Fills the rows of a list of attendance approval applications, each an ApproveApplyData taken
 * from the base adapter's data list. getView reuses a row's ViewHolder stored as its tag. It maps
 * the application's numeric state to either a coloured text label, a stamp image, or a stamp plus
 * a secondary label. It fills up to four title/content lines from the application's entries. The
 * row's detail text opens AttendanceDetailAty for the application's aid. Every visibility and text
 * is set on each call so recycled rows carry nothing over.
 */
package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.adapter;

import android.content.Context;
import android.os.Bundle;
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
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.activity.AttendanceDetailAty;
import com.welvenia.teach.android.teachmanage.mvp.GmApproval.bean.ApproveApplyBean;
import com.welvenia.teach.android.teachmanage.mvp.GmApproval.bean.ApproveApplyData;

import java.util.List;

/**
 * List adapter for the attendance approval history, built on the project's BaseAdapter, which
 * supplies context and getData().
 */
public class AttendanceHistoryAdp extends BaseAdapter {

    public AttendanceHistoryAdp(Context context) {
        super(context);
    }

    /**
     * Each item must be an ApproveApplyData; any other type at that position throws
     * ClassCastException on the cast.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ApproveApplyData data = (ApproveApplyData) getData().get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.teach_adp_approval_record, null);
            holder = new ViewHolder(convertView);
            // The holder is kept in the tag so a recycled convertView skips the ButterKnife
            // lookups and only rebinds data.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvTitle.setText(data.getTitle());
        List<ApproveApplyBean> approveBeans = data.getData();
        int state = data.getState();
        String aid = data.getAid();
        // Hidden first because only states 21, 22 and 23 show this secondary label; without the
        // reset a recycled row could keep it.
        holder.tvApproveState.setVisibility(View.GONE);

        // State selects the badge: 1, 6, 7 and 8 show the orange text label; 2, 3, 4, 9 and 20
        // show a stamp image only; 21, 22 and 23 show a stamp plus the secondary label; any other
        // value hides all three. For example state 22 shows the icon_audit_pass stamp and the
        // secondary text.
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
        } else if (state == 6 || state == 7 || state == 8) {
            holder.tvApprovalState.setVisibility(View.VISIBLE);
            holder.ivApproval.setVisibility(View.GONE);
            holder.tvApprovalState.setText("待审核");
            holder.tvApprovalState.setTextColor(context.getResources().getColor(R.color.color_ff9639));
        } else if (state == 9) {
            holder.ivApproval.setVisibility(View.VISIBLE);
            holder.tvApprovalState.setVisibility(View.GONE);
            holder.ivApproval.setImageResource(R.mipmap.teach_revoked_half_stamp);
        } else if (state == 20) {
            holder.ivApproval.setVisibility(View.VISIBLE);
            holder.tvApprovalState.setVisibility(View.GONE);
            holder.ivApproval.setImageResource(R.mipmap.teach_modify_half_stamp);
        } else if (state == 21) {
            holder.ivApproval.setVisibility(View.VISIBLE);
            holder.tvApprovalState.setVisibility(View.GONE);
            holder.ivApproval.setImageResource(R.mipmap.teach_modify_half_stamp);

            holder.tvApproveState.setVisibility(View.VISIBLE);
            holder.tvApproveState.setText("撤销被驳回");
        } else if (state == 22) {
            holder.ivApproval.setVisibility(View.VISIBLE);
            holder.tvApprovalState.setVisibility(View.GONE);
            holder.ivApproval.setImageResource(R.mipmap.icon_audit_pass);

            holder.tvApproveState.setVisibility(View.VISIBLE);
            holder.tvApproveState.setText("撤销被驳回");
        } else if (state == 23) {
            holder.ivApproval.setVisibility(View.VISIBLE);
            holder.tvApprovalState.setVisibility(View.GONE);
            holder.ivApproval.setImageResource(R.mipmap.icon_audit_pass);

            holder.tvApproveState.setVisibility(View.VISIBLE);
            holder.tvApproveState.setText("修改被驳回");
        } else {
            holder.tvApproveState.setVisibility(View.GONE);
            holder.tvApprovalState.setVisibility(View.GONE);
            holder.ivApproval.setVisibility(View.GONE);
        }

        // Only the first four entries fill lines. Entries after the fourth are ignored. The lines
        // are cleared first, so a recycled row shows none of the previous application's entries.
        holder.tvTitleOne.setText("");
        holder.tvContentOne.setText("");
        holder.tvTitleTwo.setText("");
        holder.tvContentTwo.setText("");
        holder.llLineThree.setVisibility(View.GONE);
        holder.llLineFour.setVisibility(View.GONE);
        // A null or empty list leaves lines one and two blank and lines three and four hidden; two
        // entries fill lines one and two and keep three and four hidden.
        if (approveBeans != null && approveBeans.size() > 0) {
            for (int i = 0; i < approveBeans.size(); i++) {
                ApproveApplyBean bean = approveBeans.get(i);
                // sp fills a line's title view and st its content view.
                String sp = bean.getSp();
                String st = bean.getSt();
                if (i == 0) {
                    holder.tvTitleOne.setText(sp);
                    holder.tvContentOne.setText(st);
                } else if (i == 1) {
                    holder.tvTitleTwo.setText(sp);
                    holder.tvContentTwo.setText(st);
                } else if (i == 2) {
                    holder.llLineThree.setVisibility(View.VISIBLE);
                    holder.tvTitleThree.setText(sp);
                    holder.tvContentThree.setText(st);
                } else if (i == 3) {
                    holder.llLineFour.setVisibility(View.VISIBLE);
                    holder.tvTitleFour.setText(sp);
                    holder.tvContentFour.setText(st);
                }
            }
        }

        // A new listener replaces the previous one on each bind, so the click always uses this
        // position's aid.
        holder.tvShowDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("rid", aid);
                bundle.putInt("dtype", 0); //查询详情类型
                // The detail screen gets the aid under "rid" and dtype 0, with request code 1
                // passed to NewIntentUtil.
                NewIntentUtil.haveResultNewActivity(context, AttendanceDetailAty.class,1,bundle);
            }
        });
        return convertView;
    }

    /**
     * ButterKnife.bind fills these fields through the ViewBinding class by the same ids; the
     * fields are package-private so that class can assign them.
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
        @BindView(R.id.tv_approve_state)
        TextView tvApproveState;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
