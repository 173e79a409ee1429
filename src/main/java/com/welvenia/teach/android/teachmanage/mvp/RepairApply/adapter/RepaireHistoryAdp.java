/*
 * Binds repair history rows: a state of 1 shows a text label, and any other state shows an image
 * instead. The entry's sp/st pairs are added as left and right text rows. Taps on itemContent are
 * passed to the adapter's child-click listener.
 */
package com.welvenia.teach.android.teachmanage.mvp.RepairApply.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.bean.RepairHistory;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SpstBean;

import java.util.List;

public class RepaireHistoryAdp extends BaseQuickAdapter<RepairHistory, BaseViewHolder> {
    public RepaireHistoryAdp(@Nullable List<RepairHistory> data) {
        super(R.layout.teach_item_rv_repair_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RepairHistory item) {
        TextView tvApplyState = helper.getView(R.id.tvApplyState);
        ImageView ivApplyState = helper.getView(R.id.ivApplyState);

        // The two conditions are opposite, so exactly one of the label and the image is visible
        // for any state.
        tvApplyState.setVisibility(item.getState()==1?View.VISIBLE:View.GONE);
        ivApplyState.setVisibility(item.getState()!=1?View.VISIBLE:View.GONE);

        LinearLayout llChildList = helper.getView(R.id.ll_child_list);
        List<SpstBean> childs = item.childs;
        // Cleared before the null check so a recycled row never keeps the previous entry's pairs,
        // even when the new entry has none.
        llChildList.removeAllViews();

        if (StringUtils.isNotNull(childs)) {
            for (int i = 0; i < childs.size(); i++) {
                SpstBean child = childs.get(i);
                View inflate = View.inflate(mContext, R.layout.teach_item_history_repair_spst, null);
                TextView tvLeft = (TextView) inflate.findViewById(R.id.tv_left);
                TextView tvRight = (TextView) inflate.findViewById(R.id.tv_right);

                tvLeft.setText(child.getSp());
                tvRight.setText(child.getSt());
                llChildList.addView(inflate);
            }
        }
        // Registering the id lets the owner handle the tap through setOnItemChildClickListener.
        helper.addOnClickListener(R.id.itemContent);
    }
}
