/*
 * Binds MyExamResBean rows for an exam list. Each row shows a title with a fallback string, an
 * action label, a state text and colour, and a stack of sp/st pairs inflated from the item's
 * children. Two regions, rlLayoutDetail and rlLayoutTest, are registered as child click targets
 * for the host's listener.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.adapter;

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

public class MyExamAdp extends BaseQuickAdapter<MyExamResBean, BaseViewHolder> {
    public MyExamAdp(@Nullable List<MyExamResBean> data) {
        super(R.layout.teach_item_my_exam, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyExamResBean item) {

        // A null or empty title falls back to the generic regulation-test string.
        if (TextUtils.isEmpty(item.getTitle())) {
            helper.setText(R.id.tvExamTitle, mContext.getResources().getString(R.string.teach_str_regulation_test));
        } else {
            helper.setText(R.id.tvExamTitle, item.getTitle());
        }

        int type = item.getType();
        TextView tvToExam = helper.getView(R.id.tvToExam);
        // Types 1 to 4 all get the same label; any other type leaves tvToExam untouched, so a
        // recycled holder keeps whatever text an earlier row set.
        if (type == 1 || type == 2) {
            tvToExam.setText(mContext.getResources().getString(R.string.teach_str_go_on_exam));
        } else if (type == 3 || type == 4) {
            tvToExam.setText(mContext.getResources().getString(R.string.teach_str_go_on_exam));
        }

        //考试状态: 0未完成,1完成,2未开始，3已截止
        int state = item.getState();
        // State 0 shows unfinished in red, and states 1 to 3 show grey texts; any other value sets
        // nothing, leaving the recycled view's last text and colour.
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

        LinearLayout ll_sp_st_container = helper.getView(R.id.ll_sp_st_container);
        List<ChildBean> childs = item.getChilds();
        setSpstView(mContext, ll_sp_st_container, childs);

        helper.addOnClickListener(R.id.rlLayoutDetail);
        helper.addOnClickListener(R.id.rlLayoutTest);
    }

    private void setSpstView(Context context, LinearLayout ll_sp_st_container, List<ChildBean> items) {
        // The container is reused across binds, so old pair rows are removed first; without this,
        // rows would pile up on every rebind.
        ll_sp_st_container.removeAllViews();
        // Null or empty children leave the container empty.
        if (null == items || items.size() <= 0) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            ChildBean item = items.get(i);
            // Inflated with attachToRoot false so layout params come from the container while
            // addView attaches it. Each child gets one row, e.g. three children give three rows,
            // with sp on the left and st on the right in grey.
            View view_gov = LayoutInflater.from(context).inflate(R.layout.view_bulletin_spst_info, ll_sp_st_container, false);
            TextView tv_left = (TextView) view_gov.findViewById(R.id.tv_left);
            TextView tv_right = (TextView) view_gov.findViewById(R.id.tv_right);
            tv_right.setTextColor(context.getResources().getColor(R.color.main_grey_color));
            tv_left.setText(item.getSp());
            tv_right.setText(item.getSt());
            ll_sp_st_container.addView(view_gov);
        }
    }
}
