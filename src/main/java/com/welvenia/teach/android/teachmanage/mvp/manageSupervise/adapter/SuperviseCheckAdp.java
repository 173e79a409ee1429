/*
 * Binds each HistoryCheckBean to one fixed row layout: the title view is hidden, the item's child
 * list becomes a stack of inflated left/right text rows inside a container, and taps on the
 * details view go to the adapter's child-click listener.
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
 * 人员考勤状态列表adapter
 */

public class SuperviseCheckAdp extends BaseQuickAdapter<HistoryCheckBean, BaseViewHolder> {

    public SuperviseCheckAdp(@Nullable List<HistoryCheckBean> data) {
        super(R.layout.teach_item_history_supervise_check, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryCheckBean item) {
        String title = item.getTitle();
        int state = item.getState();
        String cid = item.getCid();


        ((TextView) helper.getView(R.id.tv_title)).setVisibility(View.GONE);

        ((TextView) helper.getView(R.id.tv_title)).setVisibility(View.GONE);

        LinearLayout ll = helper.getView(R.id.ll_sp_st_container);

        List<ChildBean> list = item.getChilds();
        // The container is rebuilt on every bind from the item's child list.
        setSpstView(mContext, ll, list);


        helper.addOnClickListener(R.id.tv_view_details);
    }

    // 添加班别节数展示
    private void setSpstView(Context mcontext, LinearLayout linearLayout, List<ChildBean> list) {
        // Recycled holders still hold the previous item's rows, so they are removed first; a null
        // or empty list leaves the container empty.
        linearLayout.removeAllViews();

        if (list == null || list.size() <= 0) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            ChildBean bean = list.get(i);

            // Inflating against the container with attachToRoot false applies its layout params,
            // and the view is then added manually at the end of each pass.
            View view = LayoutInflater.from(mcontext)
                    .inflate(R.layout.teach_spst_info_check, linearLayout, false);//View layout为每一项的布局

            TextView title = view.findViewById(R.id.tv_left);
            TextView info = view.findViewById(R.id.tv_right);
            // The right-hand text uses main_grey_color; the left-hand text keeps the layout's own
            // color.
            info.setTextColor(mcontext.getResources().getColor(R.color.main_grey_color));

            // getSp() text goes on the left and getSt() text on the right, in list order.
            title.setText(bean.getSp());
            info.setText(bean.getSt());
            linearLayout.addView(view);
        }
    }

}
