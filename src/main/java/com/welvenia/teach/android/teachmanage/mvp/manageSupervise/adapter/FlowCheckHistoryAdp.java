/*
 * Renders patrol history entries with BaseQuickAdapter. Each FlowCheckHistoryBean gets its title
 * plus a vertical stack of label/value rows built from its ChildBean children. The view-details
 * text is registered as a child-click target. Taps on it are delivered through the adapter's
 * item-child click listener rather than handled in this class.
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
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.bean.FlowCheckHistoryBean;

import java.util.List;

//审批监管 巡查历史记录适配器
public class FlowCheckHistoryAdp extends BaseQuickAdapter<FlowCheckHistoryBean, BaseViewHolder> {

    public FlowCheckHistoryAdp(@Nullable List<FlowCheckHistoryBean> data) {
        super(R.layout.teach_item_history_supervise_check, data);
    }

    @Override
    protected void convert(final BaseViewHolder holder, FlowCheckHistoryBean item) {
        String title = item.getTitle();
        int rid = item.getRid();

        holder.setText(R.id.tv_title,title);

        // The container belongs to the recycled row, so it is rebuilt from this item's children on
        // every bind.
        LinearLayout ll_sp_st_container = holder.getView(R.id.ll_sp_st_container);
        List<ChildBean> childs = item.getChilds();
        setSpstView(mContext,ll_sp_st_container,childs);

        holder.addOnClickListener(R.id.tv_view_details);
    }


    //动态填充条件
    private void setSpstView(Context mContext, LinearLayout ll_container, List<ChildBean> spList) {
        // Clearing first matters because a recycled holder still carries the previous item's rows;
        // without it rows would pile up. A null or empty list leaves the container empty.
        ll_container.removeAllViews();

        if (spList != null && spList.size() > 0) {
            for (int i = 0; i < spList.size(); i++) {
                ChildBean info = spList.get(i);
                View view_spst_info = LayoutInflater.from(mContext).inflate(R.layout.teach_spst_info_check, ll_container, false);

                TextView tv_left = (TextView) view_spst_info.findViewById(R.id.tv_left);
                TextView tv_right = (TextView) view_spst_info.findViewById(R.id.tv_right);

                // Only the value side gets the main text color; both sides are set to 14sp, and
                // the label keeps the color from its layout.
                tv_right.setTextColor(mContext.getResources().getColor(R.color.main_text));
                tv_left.setTextSize(14);
                tv_right.setTextSize(14);

                tv_left.setText(info.getSp());
                tv_right.setText(info.getSt());
                ll_container.addView(view_spst_info);
            }
        }
    }
}
