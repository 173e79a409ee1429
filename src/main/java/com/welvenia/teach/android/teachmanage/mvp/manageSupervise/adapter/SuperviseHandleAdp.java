/*
 * Binds each HistoryCheckBean to one fixed row layout showing its title, score and a state label,
 * plus one inflated left/right text row per child. Taps on the details container go to the
 * adapter's child-click listener.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.ChildBean;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.bean.HistoryCheckBean;

import java.util.List;

/**
 * 人员考勤异常列表adapter
 */

public class SuperviseHandleAdp extends BaseQuickAdapter<HistoryCheckBean, BaseViewHolder> {

    public SuperviseHandleAdp(@Nullable List<HistoryCheckBean> data) {
        super(R.layout.teach_item_history_supervise_handle, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryCheckBean item) {
        String title = item.getTitle();
        int state = item.getState();
        String cid = item.getCid();

        helper.setText(R.id.tv_title, title);
        helper.setText(R.id.tvScore,item.getScore());

        TextView tvState = helper.getView(R.id.tvState);
        // State 0 shows "待处理"; any other value writes an empty string so a recycled row does not
        // keep the previous item's label.
        if (state == 0) {
            tvState.setText("待处理");
        } else {
            tvState.setText("");
        }

        LinearLayout ll = helper.getView(R.id.ll_sp_st_container);

        List<ChildBean> list = item.getChilds();
        // The child container is rebuilt on every bind from the item's child list.
        setSpstView(mContext, ll, list);

        helper.addOnClickListener(R.id.ll_view_details);

    }


    // 添加班别节数展示
    private void setSpstView(Context mcontext, LinearLayout linearLayout, List<ChildBean> list) {
        // Old rows from a recycled holder are removed first; a null or empty list leaves the
        // container empty.
        linearLayout.removeAllViews();

        if (list == null || list.size() <= 0) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            ChildBean bean = list.get(i);

            // Inflated with the container as parent but not attached, so the container's layout
            // params apply before the addView call below.
            View view = LayoutInflater.from(mcontext)
                    .inflate(R.layout.view_bulletin_spst_info, linearLayout, false);//View layout为每一项的布局

            TextView title = view.findViewById(R.id.tv_left);
            TextView info = view.findViewById(R.id.tv_right);
            info.setTextColor(mcontext.getResources().getColor(R.color.main_grey_color));

            // A colon is appended to the left text, so a getSp() value of "A" shows as "A:"; both
            // texts end up in main_text color.
            title.setText(bean.getSp() + ":");
            title.setTextColor(mcontext.getResources().getColor(R.color.main_text));
            info.setText(bean.getSt());
            info.setTextColor(mcontext.getResources().getColor(R.color.main_text));
            linearLayout.addView(view);
        }
    }

}
