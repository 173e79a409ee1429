/*
 * Binds exam entries: a title with a fallback, a state label, and a variable list of process rows
 * built into a container on each bind. setSpstView empties and refills that container from the
 * item's child list. Taps on the detail and test areas are reported as child clicks that the host
 * tells apart by view id.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.ChildBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.MyExamResBean;

import java.util.List;

public class PolicyExamAdp extends BaseQuickAdapter<MyExamResBean, BaseViewHolder> {

    public PolicyExamAdp(@Nullable List<MyExamResBean> data) {
        super(R.layout.teach_item_my_exam, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyExamResBean item) {
        // An empty or null title falls back to the generic policy-test heading.
        if (TextUtils.isEmpty(item.getTitle())) {
            helper.setText(R.id.tvExamTitle, mContext.getResources().getString(R.string.teach_str_policy_test));
        } else {
            helper.setText(R.id.tvExamTitle, item.getTitle());
        }

        item.getType();
        helper.setText(R.id.tvToExam, mContext.getResources().getString(R.string.teach_str_go_on_exam));

        // States 0 to 3 set both text and color; states 2 and 3 use hard-coded text rather than
        // string resources, and any other state leaves the label as it was last bound.
        int state = item.getState();
        if (state == 0) {
            helper.setText(R.id.tvState, mContext.getString(R.string.teach_str_unfinish));
            helper.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.main_text_red));
        } else if (state == 1) {
            helper.setText(R.id.tvState, mContext.getString(R.string.teach_str_finish));
            helper.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.color_999999));
        } else if (state == 2) {
            helper.setText(R.id.tvState, "未开始");
            helper.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.color_999999));
        } else if (state == 3) {
            helper.setText(R.id.tvState, "已截止");
            helper.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.color_999999));
        }

        LinearLayout layoutSpSt = helper.getView(R.id.ll_sp_st_container);
        List<ChildBean> childs = item.getChilds();
        setSpstView(mContext, layoutSpSt, childs);

        helper.addOnClickListener(R.id.rlLayoutDetail);
        helper.addOnClickListener(R.id.rlLayoutTest);
    }

    //添加流程节点
    private void setSpstView(Context context, LinearLayout parentLayout, List<ChildBean> childs) {
        // Clearing first is required because the row view is reused by the list; without it,
        // rebinding would append new process rows after those of the previous item.
        parentLayout.removeAllViews();

        // A null or empty list leaves the container empty.
        if (childs != null && childs.size() > 0) {

            for (int i = 0; i < childs.size(); i++) {

                ChildBean spstBean = childs.get(i);

                LayoutInflater inflater = LayoutInflater.from(context);
                // Inflated with the parent but not attached (false), so layout params come from
                // the container and the view is added exactly once, below.
                View spstView = inflater.inflate(R.layout.view_bulletin_spst_info, parentLayout, false);
                TextView tv_left = (TextView) spstView.findViewById(R.id.tv_left);
                TextView tv_right = (TextView) spstView.findViewById(R.id.tv_right);
                tv_right.setTextColor(context.getResources().getColor(R.color.main_grey_color));

                String processName = spstBean.getSp();
                String chargeName = spstBean.getSt();

                tv_left.setText(processName);
                tv_right.setText(chargeName);
                parentLayout.addView(spstView);
            }
        }
    }

}
