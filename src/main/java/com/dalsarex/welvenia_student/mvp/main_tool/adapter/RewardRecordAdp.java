/*
 * ListView adapter, built on the shared BaseAdapter, that renders RewardRecordBean approval
 * records. Each row shows a title, a state badge and up to four label/value lines taken from the
 * record's child entries. Rows are recycled through convertView, with a ViewHolder stored as its
 * tag, so each bind resets every field it may have set earlier. Tapping the detail text opens the
 * TypeParticularsAty route through ARouterHelper, passing the record's id and type plus the
 * teacgertype value. Call setTeacgertype before the user taps for that value to be passed.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main_tool.model.ApproveApplyBean;
import com.dalsarex.welvenia_student.mvp.main_tool.model.RewardRecordBean;

import java.util.List;

/**
 * 审批记录
 */
public class RewardRecordAdp extends BaseAdapter {

    public RewardRecordAdp(Context context) {
        super(context);
    }
    /**
     * Forwarded unchanged in the detail Bundle under the key "teacgertype". It stays 0 until
     * setTeacgertype is called.
     */
    private int teacgertype;
    //传入数据
    public void setTeacgertype(int teacgertype) {
        this.teacgertype = teacgertype;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // getData holds untyped elements, and each one is cast to RewardRecordBean.
        RewardRecordBean data = (RewardRecordBean) getData().get(position);
        ViewHolder viewHolder;
        if (convertView == null) {
            // The layout is inflated with no parent, so its root layout params are not resolved
            // against the list.
            convertView = LayoutInflater.from(context).inflate(R.layout.adp_approval_record,null);
            viewHolder = new ViewHolder(convertView);
            // The holder is stored as the tag, so a recycled convertView reuses its looked-up
            // views.
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder)convertView.getTag();
        }
        //标题
        String rname = data.getRname();
        viewHolder.tvTitle.setText(rname);
        //标题状态
        int rstate = data.getRstate();
        // State 0 shows the text badge and hides the icon. States 1 and 2 show the pass or reject
        // icon instead. Any other value hides both. Each branch sets both visibilities because a
        // recycled row may still carry another state.
        if (rstate == 0){
            viewHolder.tvApprovalState.setVisibility(View.VISIBLE);
            viewHolder.ivApproval.setVisibility(View.GONE);
            viewHolder.tvApprovalState.setText("待审核");
            viewHolder.tvApprovalState.setTextColor(context.getResources().getColor(R.color.color_ff9639));
        }else if (rstate == 1 ){
            viewHolder.ivApproval.setVisibility(View.VISIBLE);
            viewHolder.tvApprovalState.setVisibility(View.GONE);
            viewHolder.ivApproval.setImageResource(R.mipmap.icon_audit_pass);
        }else if (rstate == 2){
            viewHolder.ivApproval.setVisibility(View.VISIBLE);
            viewHolder.tvApprovalState.setVisibility(View.GONE);
            viewHolder.ivApproval.setImageResource(R.mipmap.icon_audit_reject_1);
        }else{
            viewHolder.tvApprovalState.setVisibility(View.GONE);
            viewHolder.ivApproval.setVisibility(View.GONE);
        }
        //右边数据
        List<ApproveApplyBean> childs = data.getChilds();
        // All four pairs are cleared and lines three and four hidden first. Without this, a
        // recycled row that showed four children would keep stale text for a record with fewer.
        viewHolder.llLineThree.setVisibility(View.GONE);
        viewHolder.llLineFour.setVisibility(View.GONE);
        viewHolder.tvTitleOne.setText("");
        viewHolder.tvContentOne.setText("");
        viewHolder.tvTitleTwo.setText("");
        viewHolder.tvContentTwo.setText("");
        viewHolder.tvTitleThree.setText("");
        viewHolder.tvContentThree.setText("");
        viewHolder.tvTitleFour.setText("");
        viewHolder.tvContentFour.setText("");
        if (childs != null && childs.size() > 0){
            // Only indexes 0 to 3 are drawn. With five children the fifth is ignored. With one
            // child, pairs two to four stay empty and lines three and four stay hidden.
            for (int i = 0; i < childs.size(); i++) {
                ApproveApplyBean approveApplyBean = childs.get(i);
                String sp = approveApplyBean.getSp();
                String st = approveApplyBean.getSt();
                if (i == 0) {
                    viewHolder.tvTitleOne.setText(sp);
                    viewHolder.tvContentOne.setText(st);
                }else if (i == 1){
                    viewHolder.tvTitleTwo.setText(sp);
                    viewHolder.tvContentTwo.setText(st);
                }else if (i == 2){
                    // Only lines three and four have their visibility toggled. Lines one and two
                    // keep the visibility set in the layout.
                    viewHolder.llLineThree.setVisibility(View.VISIBLE);
                    viewHolder.tvTitleThree.setText(sp);
                    viewHolder.tvContentThree.setText(st);
                }else if (i == 3){
                    viewHolder.llLineFour.setVisibility(View.VISIBLE);
                    viewHolder.tvTitleFour.setText(sp);
                    viewHolder.tvContentFour.setText(st);
                }
            }
        }

        //查看详情
        String rid = data.getRid();
        String rtype = data.getRtype();
        viewHolder.tvShowDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id",rid);
                bundle.putString("type",rtype);
                bundle.putInt("teacgertype",teacgertype);
                Log.e("TAG",rtype +"类型");
                // The context is cast to Activity, so the adapter must be constructed with an
                // Activity.
                ARouterHelper.getInstance().build((Activity) context,"/studentModule/main_user/TypeParticularsAty",bundle,1);
            }
        });

        return convertView;
    }

    /**
     * Caches the row's views, looked up once when the row is inflated.
     */
    static class ViewHolder {

        TextView tvTitle;
        TextView tvTitleOne;
        TextView tvTitleTwo;
        TextView tvTitleThree;
        TextView tvTitleFour;
        TextView tvContentOne;
        TextView tvContentTwo;
        TextView tvContentThree;
        TextView tvContentFour;
        TextView tvShowDetail;
        TextView tvApprovalState;
        ImageView ivApproval;
        LinearLayout llLineThree;
        LinearLayout llLineFour;
        public ViewHolder(View view) {

            tvTitle = ((TextView) view.findViewById(R.id.tv_title));
            tvTitleOne = ((TextView) view.findViewById(R.id.tv_title_one));
            tvTitleTwo = ((TextView) view.findViewById(R.id.tv_title_two));
            tvTitleThree = ((TextView) view.findViewById(R.id.tv_title_three));
            tvTitleFour = ((TextView) view.findViewById(R.id.tv_title_four));
            tvContentOne = ((TextView) view.findViewById(R.id.tv_content_one));
            tvContentTwo = ((TextView) view.findViewById(R.id.tv_content_two));
            tvContentThree = ((TextView) view.findViewById(R.id.tv_content_three));
            tvContentFour = ((TextView) view.findViewById(R.id.tv_content_four));
            tvShowDetail = ((TextView) view.findViewById(R.id.tv_show_detail));
            tvApprovalState = ((TextView) view.findViewById(R.id.tv_approval_state));
            ivApproval = ((ImageView) view.findViewById(R.id.iv_approval_icon));

            llLineThree = ((LinearLayout) view.findViewById(R.id.ll_line_three));
            llLineFour = ((LinearLayout) view.findViewById(R.id.ll_line_four));

        }

    }
}
