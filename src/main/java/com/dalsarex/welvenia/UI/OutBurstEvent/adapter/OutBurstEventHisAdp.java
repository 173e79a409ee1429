/*
 * Binds emergency record items into history rows: a title, an expandable block of label/value rows
 * built from the record's children, and a detail link. Each child becomes an inflated two-text row
 * added to the ExpandableLinearLayout. Records whose flag is set show a detail area that opens
 * EmergenciesDetailAty for that record's rid.
 */
package com.dalsarex.welvenia.UI.OutBurstEvent.adapter;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.OrganizationManage.bean.ChildsBean;
import com.dalsarex.welvenia.UI.OutBurstEvent.bean.EmergenciesRecordBean;
import com.dalsarex.welvenia.UI.SafetyWarning.activity.EmergenciesDetailAty;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Widget.ExpandableLinearLayout;

import java.util.List;

public class OutBurstEventHisAdp extends BaseQuickAdapter<EmergenciesRecordBean, BaseViewHolder> {

    public OutBurstEventHisAdp(@LayoutRes int layoutResId, @Nullable List<EmergenciesRecordBean> data) {
        super(layoutResId, data);


    }

    @Override
    protected void convert(BaseViewHolder helper, EmergenciesRecordBean item) {


        ImageView ivIcon = (ImageView) helper.getView(R.id.iv_icon);
        TextView tvState = (TextView) helper.getView(R.id.tv_state);

        TextView tvTitle = (TextView) helper.getView(R.id.tv_title);
        tvTitle.setText(item.getTitle());


        ExpandableLinearLayout expandLayout = (ExpandableLinearLayout) helper.getView(R.id.expand_ll);
        List<ChildsBean> childsList = item.getChilds();

        // Clearing first keeps rebinding from appending duplicate rows to a recycled layout, and
        // an item with no children from showing the previous item's rows.
        expandLayout.removeAllViews();
        // When StringUtils.isNotNull rejects the children list, the layout stays empty after the
        // clear above.
        if (StringUtils.isNotNull(childsList)) {

            int size = childsList.size();
            for (int i = 0; i < size; i++) {

                ChildsBean childsBean = childsList.get(i);

                // Each child gets its own freshly inflated row with no parent, so a record with
                // three children inflates three rows on every bind.
                View child = View.inflate(mContext, R.layout.item_mutlix_text, null);

                TextView tvLeft = (TextView) child.findViewById(R.id.tv_left);

                TextView tvRight = (TextView) child.findViewById(R.id.tv_right);

                // getSp fills the left text and getSt the right text of each pair.
                tvLeft.setText(childsBean.getSp());
                tvRight.setText(childsBean.getSt());

                expandLayout.addItem(child);
            }
        }

        RelativeLayout relDetail = (RelativeLayout) helper.getView(R.id.rel_detail);

        // The else branch hides the detail area again because a recycled holder may still show it
        // from an earlier flagged record.
        if (item.isFlag()) {
            relDetail.setVisibility(View.VISIBLE);
            TextView tvDetail = (TextView) helper.getView(R.id.tvDetail);

            // The listener is set again on every flagged bind and captures this row's item, so a
            // reused view opens the record currently bound to it.
            tvDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    Bundle bundle = new Bundle();
                    // The record id goes into the bundle under the key rid, and 1 is passed to
                    // NewIntentUtil.haveResultNewActivity along with the target activity.
                    bundle.putString("rid", item.getRid());

                    NewIntentUtil.haveResultNewActivity(mContext, EmergenciesDetailAty.class, 1, bundle);
                }
            });


        } else {
            relDetail.setVisibility(View.GONE);
        }


    }


}
