/*
 * Shows supervision range groups with BaseQuickAdapter. For each FlowDetalGroupBean, it fills a
 * container with one label/value row per SpstBean child, using the same row layout and styling as
 * the patrol history list. The whole item layout is registered as a child-click target. Taps reach
 * the adapter's item-child click listener.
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
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.bean.FlowDetalGroupBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SpstBean;

import java.util.List;

//审批监督 -监管范围 图文列表适配器
public class FlowHisDetailRangeAdp extends BaseQuickAdapter<FlowDetalGroupBean, BaseViewHolder> {

    public FlowHisDetailRangeAdp(@Nullable List<FlowDetalGroupBean> groupBeans) {
        super(R.layout.teach_item_flow_detail_range, groupBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, FlowDetalGroupBean item) {
        LinearLayout view = helper.getView(R.id.ll_sp_st_container);
        List<SpstBean> childs = item.getChilds();
        setSpstView(mContext, view, childs);
        helper.addOnClickListener(R.id.item_layout);
    }

    //动态填充条件
    private void setSpstView(Context mContext, LinearLayout ll_container, List<SpstBean> spList) {
        // The container must be emptied because recycled holders keep the previous group's rows. A
        // null or empty child list leaves it blank.
        ll_container.removeAllViews();

        if (spList != null && spList.size() > 0) {
            for (int i = 0; i < spList.size(); i++) {
                SpstBean info = spList.get(i);
                View view_spst_info = LayoutInflater.from(mContext).inflate(R.layout.teach_spst_info_check, ll_container, false);

                TextView tv_left = (TextView) view_spst_info.findViewById(R.id.tv_left);
                TextView tv_right = (TextView) view_spst_info.findViewById(R.id.tv_right);

                // The value is drawn in the main text color and both texts are set to 14sp; the
                // label color comes from the layout.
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
