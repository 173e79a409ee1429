/*
 * Binds approval-history rows, each showing a title, a status, a block of key/value child lines
 * inside an expandable layout, and a detail link. State 0 is shown as "pending" text, while states
 * 1 to 3 swap the text for a pass, reject or cancelled icon. The detail link opens one detail
 * screen, picked from loadType and the item's type, passing the item's finance id under "rid" and
 * asking for a result with request code 1. loadType starts at 0 and is changed only through
 * setLoadType; 0 selects the personnel screens and any other value the administration and finance
 * screens.
 */
package com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.adapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.ExpandableLinearLayout;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.Utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.activity.BusinessTripDetailAty;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.activity.GoodsReceiveDetailAty;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.activity.SealDetailAty;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.activity.PaymentApplyDetailAty;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.FinalceHistoryBean;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.bean.ChildsBean;
import com.welvenia.teach.android.teachmanage.mvp.PersonnelManager.activity.AdjustPostDetailAty;
import com.welvenia.teach.android.teachmanage.mvp.PersonnelManager.activity.LeaveJobDetailAty;
import com.welvenia.teach.android.teachmanage.mvp.PersonnelManager.activity.TestEmplogDetailAty;
import com.welvenia.teach.android.teachmanage.mvp.PersonnelManager.activity.TestHireDetailAty;

import java.util.List;

public class AdministrationHisAdp extends BaseQuickAdapter<FinalceHistoryBean, BaseViewHolder> {

    /**
     * Chooses the family of detail screens the detail link opens; read at click time, so changing
     * it affects rows already bound.
     */
    private int loadType;

    public AdministrationHisAdp(int layoutResId, @Nullable List<FinalceHistoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FinalceHistoryBean item) {

        ImageView iv_icon=     helper.getView(R.id.iv_icon);
        TextView state=     helper.getView(R.id.tv_state);
        TextView title= helper.getView(R.id.tv_title);
        // States outside 0 to 3 change neither view, so such a row keeps whatever visibility and
        // icon the view had from its previous binding.
        switch (item.getState()){
            case 0:
                state.setText("待审批");
                state.setVisibility(View.VISIBLE);
                iv_icon.setVisibility(View.GONE);
                break;
            case 1:
                state.setVisibility(View.GONE);
                iv_icon.setVisibility(View.VISIBLE);
                iv_icon.setImageResource(R.mipmap.icon_audit_pass);
                break;
            case 2:
                state.setVisibility(View.GONE);
                iv_icon.setVisibility(View.VISIBLE);
                iv_icon.setImageResource(R.mipmap.icon_audit_reject_1);
                break;
            case 3:
                state.setVisibility(View.GONE);
                iv_icon.setVisibility(View.VISIBLE);
                iv_icon.setImageResource(R.mipmap.cancle_approval);
                break;

        }

        title.setText(item.getTitle());

        ExpandableLinearLayout expandableLinearLayout = helper.getView(R.id.expand_ll);

        List<ChildsBean> chids = item.getChilds();
        if (StringUtils.isNotNull(chids)) {
            // Clears old child lines before adding, because recycled rows would otherwise stack
            // the previous item's lines under the new ones.
            expandableLinearLayout.removeAllViews();
            for (ChildsBean record : chids) {
                // One key/value line per child: the left text comes from getSp and the right from
                // getSt.
                View childViewTest = View.inflate(mContext, R.layout.item_mutlix_text, null);
                TextView tvKey = childViewTest.findViewById(R.id.tv_left);
                TextView tvValue = childViewTest.findViewById(R.id.tv_right);
                tvKey.setText(record.getSp());
                tvValue.setText(record.getSt());
                expandableLinearLayout.addItem(childViewTest);
            }
        }

        TextView tvDetail = helper.getView(R.id.tvDetail);
        // Copied into final locals so the click listener opens the screen for this item even after
        // the holder is reused.
        final String financeid = item.getFinanceid();
        final int type = item.getType();
        tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores a second tap within the fast-click window, so one tap opens one detail
                // screen.
                if (ViewUtil.isFastDoubleClick()) {
                    return;
                }
                Bundle bundles = new Bundle();
                bundles.putString("rid", financeid);
                // Types with no matching case open nothing; e.g. type 5 opens a screen only when
                // loadType is not 0.
                if (loadType == 0) {
                    switch (type) {
                        case 1:
                            NewIntentUtil.haveResultNewActivity(mContext, AdjustPostDetailAty.class, 1, bundles);
                            break;
                        case 2:
                            NewIntentUtil.haveResultNewActivity(mContext, LeaveJobDetailAty.class, 1, bundles);
                            break;
                        case 3:
                            NewIntentUtil.haveResultNewActivity(mContext, TestEmplogDetailAty.class, 1, bundles);
                            break;
                        case 4:
                            NewIntentUtil.haveResultNewActivity(mContext, TestHireDetailAty.class, 1, bundles);
                            break;
                    }
                } else {
                    switch (type) {
                        case 1:
                            NewIntentUtil.haveResultNewActivity(mContext, SealDetailAty.class, 1, bundles);
                            break;
                        case 2:
                            // Two item types share the payment detail screen and are told apart by
                            // mtype: type 2 sends mtype 3, type 4 sends mtype 4, both with the
                            // same id also under "mId".
                            bundles.putString("mId", financeid);
                            bundles.putInt("mtype", 3);
                            NewIntentUtil.haveResultNewActivity(mContext, PaymentApplyDetailAty.class, 1, bundles);
                            break;
                        case 3:
                            NewIntentUtil.haveResultNewActivity(mContext, BusinessTripDetailAty.class, 1, bundles);
                            break;
                        case 4:
                            bundles.putString("mId", financeid);
                            bundles.putInt("mtype", 4);
                            NewIntentUtil.haveResultNewActivity(mContext, PaymentApplyDetailAty.class, 1, bundles);
                            break;
                        case 5:
                            NewIntentUtil.haveResultNewActivity(mContext, GoodsReceiveDetailAty.class, 1, bundles);
                            break;
                    }
                }
            }
        });
    }

    public void setLoadType(int loadType) {
        this.loadType = loadType;
    }

}
