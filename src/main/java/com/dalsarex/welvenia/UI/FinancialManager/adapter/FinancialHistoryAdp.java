/*
 * Binds each finance history record into a list row: a status indicator chosen from the record's
 * state, its title, an expandable block of label/value rows built from its child entries, and a
 * detail link. Tapping the link opens one of three detail screens chosen by the record's type. It
 * passes the record's finance id in a Bundle and starts that screen for a result with request code
 * 1.
 */
package com.dalsarex.welvenia.UI.FinancialManager.adapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.FinancialManager.activity.PaymentApplyDetailAty;
import com.dalsarex.welvenia.UI.FinancialManager.activity.PettyCashDetailActivity;
import com.dalsarex.welvenia.UI.FinancialManager.activity.ReimburseApplyDetailAty;
import com.dalsarex.welvenia.UI.FinancialManager.bean.FinalceHistoryBean;
import com.dalsarex.welvenia.UI.OrganizationManage.bean.ChildsBean;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ViewUtil;
import com.dalsarex.welvenia.Widget.ExpandableLinearLayout;

import java.util.List;

/**
 * Uses the single row layout given to the constructor, which must hold the views iv_icon,
 * tv_state, tv_title, expand_ll and tvDetail that convert looks up.
 */
public class FinancialHistoryAdp extends BaseQuickAdapter<FinalceHistoryBean, BaseViewHolder> {
    public FinancialHistoryAdp(int layoutResId, @Nullable List<FinalceHistoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, FinalceHistoryBean finalceHistoryBean) {

        ImageView ivIcon = (ImageView) holder.getView(R.id.iv_icon);
        TextView tvState = (TextView) holder.getView(R.id.tv_state);
        TextView tvTitle = (TextView) holder.getView(R.id.tv_title);

        // State 0 shows the fixed text label and hides the icon. States 1, 2 and 3 hide the label
        // and show a pass, reject or cancel icon. Any other value changes neither view.
        int state = finalceHistoryBean.getState();
        switch (state) {
            case 0:
                tvState.setText("待审批");
                tvState.setVisibility(View.VISIBLE);
                ivIcon.setVisibility(View.GONE);
                break;
            case 1:
                tvState.setVisibility(View.GONE);
                ivIcon.setVisibility(View.VISIBLE);
                ivIcon.setImageResource(R.mipmap.icon_audit_pass);
                break;
            case 2:
                tvState.setVisibility(View.GONE);
                ivIcon.setVisibility(View.VISIBLE);
                ivIcon.setImageResource(R.mipmap.icon_audit_reject_1);

                break;
            case 3:
                tvState.setVisibility(View.GONE);
                ivIcon.setVisibility(View.VISIBLE);
                ivIcon.setImageResource(R.mipmap.cancle_approval);
                break;
        }

        tvTitle.setText(finalceHistoryBean.getTitle());

        ExpandableLinearLayout expandLayout = (ExpandableLinearLayout) holder.getView(R.id.expand_ll);
        List<ChildsBean> childsList = finalceHistoryBean.getChilds();

        // Clears the expandable layout before adding rows, because a recycled holder still carries
        // the rows of the record it showed before. Each child gives one inflated row with its sp
        // text on the left and its st text on the right.
        if (StringUtils.isNotNull(childsList)) {
            expandLayout.removeAllViews();
            int size = childsList.size();
            for (int i = 0; i < size; i++) {
                ChildsBean childsBean = childsList.get(i);

                View view = View.inflate(mContext, R.layout.item_mutlix_text, null);

                TextView tvLeft = view.findViewById(R.id.tv_left);
                TextView tvRight = view.findViewById(R.id.tv_right);
                tvLeft.setText(childsBean.getSp());
                tvRight.setText(childsBean.getSt());
                expandLayout.addItem(view);
            }
        }
        // Read here so the click listener captures this record's values, not those of whatever
        // record the holder is rebound to later.
        String financeid = finalceHistoryBean.getFinanceid();
        int type = finalceHistoryBean.getType();
        TextView tvShowDetail = (TextView) holder.getView(R.id.tvDetail);
        tvShowDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A rapid second tap is dropped so the detail screen is not started twice.
                if (ViewUtil.isFastDoubleClick()) {
                    return;
                }
                Bundle bunle = new Bundle();
                bunle.putString("rid", financeid);

                // Types 1 and 2 both open PaymentApplyDetailAty and differ only in the "mtype"
                // extra. They also get the id again as "mId", so type 2 sends rid, mtype=2 and
                // mId, with both ids equal. Types 3 and 4 get only "rid". Any other type opens
                // nothing.
                switch (type) {
                    case 1:
                        bunle.putInt("mtype", 1);
                        bunle.putString("mId", financeid);
                        NewIntentUtil.haveResultNewActivity(mContext, PaymentApplyDetailAty.class, 1, bunle);
                        break;
                    case 2:
                        bunle.putInt("mtype", 2);
                        bunle.putString("mId", financeid);
                        NewIntentUtil.haveResultNewActivity(mContext, PaymentApplyDetailAty.class, 1, bunle);
                        break;
                    case 3:
                        NewIntentUtil.haveResultNewActivity(mContext, ReimburseApplyDetailAty.class, 1, bunle);
                        break;
                    case 4:
                        NewIntentUtil.haveResultNewActivity(mContext, PettyCashDetailActivity.class, 1, bunle);
                        break;
                }

            }
        });
    }

}
