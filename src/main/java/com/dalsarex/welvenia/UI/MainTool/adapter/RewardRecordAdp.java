/*
 * Lists reward records obtained through getData from the base adapter. Each row shows the record
 * name, an approval state, up to four label/value lines taken from the record's childs, and a
 * detail link. Approval state 0 shows a pending label, 1 and 2 show a pass or reject icon, and any
 * other value hides both. Tapping the detail link opens TypeParticularsAty with the record's id
 * and type, plus the teacgertype set on this adapter.
 */
package com.dalsarex.welvenia.UI.MainTool.adapter;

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
import com.dalsarex.welvenia.UI.GmApproval.bean.ApproveApplyBean;
import com.dalsarex.welvenia.UI.MainTool.activity.TypeParticularsAty;
import com.dalsarex.welvenia.UI.MainTool.model.RewardRecordBean;
import com.dalsarex.welvenia.Utils.NewIntentUtil;

import java.util.List;

/**
 * 奖励记录适配器
 */
public class RewardRecordAdp extends BaseAdapter {

    /**
     * The field is read when the detail link is tapped, not when the row is bound, so a new value
     * also applies to rows already on screen.
     */
    public void setTeacgertype(int teacgertype) {
        this.teacgertype = teacgertype;
    }
    private int teacgertype;
    /**
     * The context used in getView is the one handed to the base adapter here.
     */
    public RewardRecordAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        List<RewardRecordBean> data = getData();
        final RewardRecordBean rewardRecordData = data.get(position);
        ViewHolder holder = null;
        // On first use the layout is inflated, ViewUtils fills the @ViewInject fields of a new
        // holder, and the holder is stored in the view's tag; recycled views fetch it back from
        // the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.adp_approval_record, null);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String rname = rewardRecordData.getRname();
        holder.tvTitle.setText(rname);
        int state = rewardRecordData.getRstate();
        // Every branch sets the visibility of both the label and the icon, because a recycled row
        // may still show the previous record's state.
        if (state == 0) {
            holder.tvApprovalState.setVisibility(View.VISIBLE);
            holder.ivApproval.setVisibility(View.GONE);
            holder.tvApprovalState.setText("待审核");
            holder.tvApprovalState.setTextColor(context.getResources().getColor(R.color.color_ff9639));
        } else if (state == 1) {
            holder.ivApproval.setVisibility(View.VISIBLE);
            holder.tvApprovalState.setVisibility(View.GONE);
            holder.ivApproval.setImageResource(R.mipmap.icon_audit_pass);
        } else if (state == 2) {
            holder.ivApproval.setVisibility(View.VISIBLE);
            holder.tvApprovalState.setVisibility(View.GONE);
            holder.ivApproval.setImageResource(R.mipmap.icon_audit_reject_1);
        } else {
            holder.tvApprovalState.setVisibility(View.GONE);
            holder.ivApproval.setVisibility(View.GONE);
        }

        List<ApproveApplyBean> childs = rewardRecordData.getChilds();
        // Lines one and two are blanked before the loop, so a record with fewer childs does not
        // show text left by the previous record bound to this view.
        holder.tvTitleOne.setText("");
        holder.tvContentOne.setText("");
        holder.tvTitleTwo.setText("");
        holder.tvContentTwo.setText("");
        holder.llLineThree.setVisibility(View.GONE);
        holder.llLineFour.setVisibility(View.GONE);
        if(childs!=null&&childs.size()>0){
            // Child i fills line i plus one, and children past the fourth are not shown; for
            // example, three childs fill lines one to three and leave line four hidden.
            for (int i = 0; i < childs.size(); i++) {
                ApproveApplyBean approveApplyBean = childs.get(i);
                String sp = approveApplyBean.getSp();
                String st = approveApplyBean.getSt();
                if(i==0){
                    holder.tvTitleOne.setText(sp);
                    holder.tvContentOne.setText(st);
                }else if(i==1){
                    holder.tvTitleTwo.setText(sp);
                    holder.tvContentTwo.setText(st);
                }else if(i==2){
                    // Lines three and four are hidden before the loop and made visible here
                    // only when the row has them.
                    holder.llLineThree.setVisibility(View.VISIBLE);
                    holder.tvTitleThree.setText(sp);
                    holder.tvContentThree.setText(st);
                }else if(i==3){
                    holder.llLineFour.setVisibility(View.VISIBLE);
                    holder.tvTitleFour.setText(sp);
                    holder.tvContentFour.setText(st);
                }
            }
        }
        // Copied into final locals so the click handler below keeps this row's values.
        final String rid = rewardRecordData.getRid();
        final String rtype = rewardRecordData.getRtype();


        holder.tvShowDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The keys id, type and teacgertype are the names under which the detail screen
                // receives these values.
                Bundle bundle = new Bundle();
                bundle.putString("id",rid);
                bundle.putString("type",rtype);
                bundle.putInt("teacgertype",teacgertype);
                Log.e("TAG",rtype+"类型");
                NewIntentUtil.haveResultNewActivity(context, TypeParticularsAty.class,1, bundle);
            }
        });


        return convertView;
    }
    /**
     * Static, so it holds no adapter reference; ViewUtils.inject fills every field from the id in
     * its annotation.
     */
    static class ViewHolder {
        @ViewInject(R.id.tv_title)
        TextView tvTitle;
        @ViewInject(R.id.tv_content_one)
        TextView tvContentOne;
        @ViewInject(R.id.tv_title_one)
        TextView tvTitleOne;
        @ViewInject(R.id.tv_content_two)
        TextView tvContentTwo;
        @ViewInject(R.id.tv_show_detail)
        TextView tvShowDetail;
        @ViewInject(R.id.tv_approval_state)
        TextView tvApprovalState;
        @ViewInject(R.id.iv_approval_icon)
        ImageView ivApproval;
        @ViewInject(R.id.tv_title_two)
        TextView tvTitleTwo;
        @ViewInject(R.id.tv_title_three)
        TextView tvTitleThree;
        @ViewInject(R.id.tv_content_three)
        TextView tvContentThree;
        @ViewInject(R.id.tv_title_four)
        TextView tvTitleFour;
        @ViewInject(R.id.tv_content_four)
        TextView tvContentFour;
        @ViewInject(R.id.ll_line_three)
        LinearLayout llLineThree;
        @ViewInject(R.id.ll_line_four)
        LinearLayout llLineFour;
    }
}
