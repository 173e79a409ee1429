/*
 * Binds each financial approval history record to a list row in a BaseQuickAdapter. Each row shows
 * the approval state, the title and a set of label/value pairs inside an ExpandableLinearLayout.
 * Its Detail button opens the matching detail screen for the record. The record's type picks that
 * screen, and its finance id is passed along in a Bundle.
 */
package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.adapter;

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
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.activity.PaymentApplyDetailAty;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.activity.PettyCashDetailActivity;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.activity.ReimburseApplyDetailAty;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.FinalceHistoryBean;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.bean.ChildsBean;

import java.util.List;

public class FinancialHistoryAdp extends BaseQuickAdapter<FinalceHistoryBean, BaseViewHolder> {
    public FinancialHistoryAdp(int layoutResId, @Nullable List<FinalceHistoryBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, FinalceHistoryBean item) {
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        TextView tv_state = helper.getView(R.id.tv_state);
        TextView tv_title = helper.getView(R.id.tv_title);
        // State 0 shows the text label and hides the icon, while states 1, 2 and 3 hide the text
        // and show a pass, reject or cancelled icon. Any other value leaves both views as they
        // were last bound.
        switch (item.getState()){
            case 0:
                //待审批
                tv_state.setText("待审批");
                tv_state.setVisibility(View.VISIBLE);
                iv_icon.setVisibility(View.GONE);
                break;
            case 1:
                tv_state.setVisibility(View.GONE);
                iv_icon.setVisibility(View.VISIBLE);
                iv_icon.setImageResource(R.mipmap.icon_audit_pass);
                break;
            case 2:
                tv_state.setVisibility(View.GONE);
                iv_icon.setVisibility(View.VISIBLE);
                iv_icon.setImageResource(R.mipmap.icon_audit_reject_1);
                break;
                //0审批中  1审批通过 2拒绝 3撤销申请

                 case 3:
                tv_state.setVisibility(View.GONE);
                iv_icon.setVisibility(View.VISIBLE);
                iv_icon.setImageResource(R.mipmap.cancle_approval);
                break;
        }
        tv_title.setText(item.getTitle());
      ExpandableLinearLayout expand_ll = helper.getView(R.id.expand_ll);
        List<ChildsBean> childs = item.getChilds();
        // The container is only cleared and refilled when the child list passes
        // StringUtils.isNotNull. Clearing first stops a recycled row from piling new pairs onto
        // the old ones.
        if (StringUtils.isNotNull(childs)) {
            expand_ll.removeAllViews();
            int size = childs.size();
            for (int i=0;i<size;i++){
                ChildsBean childsBean = childs.get(i);

                // Each child gets its own inflated two-column row, with sp on the left and st on
                // the right, added through addItem.
                View item2 = View.inflate(mContext, R.layout.item_mutlix_text,null);
                TextView tv_left =item2.findViewById(R.id.tv_left);
                TextView tv_right =item2.findViewById(R.id.tv_right);
                tv_left.setText(childsBean.getSp());
                tv_right.setText(childsBean.getSt());
                expand_ll.addItem(item2);
            }

        }
         // Both values are copied into locals at bind time so the click listener below captures
         // this row's record rather than reading the item later.
         String financeid = item.getFinanceid();
        int type = item.getType();
        TextView tvDetail = helper.getView(R.id.tvDetail);
        tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that come too close together are ignored so one click cannot open the
                // detail screen twice.
                if (ViewUtil.isFastDoubleClick()) {
                    return;
                }
                Bundle bd =new Bundle();
                // Every type gets "rid". Types 1 and 2 also get "mtype" (equal to the type) and
                // "mId", and both open the same payment detail screen.
                bd.putString("rid",financeid);
                // Each screen is started for a result with request code 1. For a type outside 1 to
                // 4 the bundle is built but nothing is launched.
                switch (type) {
                    case 1:
                        bd.putInt("mtype", 1);
                        bd.putString("mId", financeid);
                        NewIntentUtil.haveResultNewActivity(mContext, PaymentApplyDetailAty.class, 1,bd);
                        break;
                    case 2:
                        bd.putInt("mtype", 2);
                        bd.putString("mId", financeid);
                        NewIntentUtil.haveResultNewActivity(mContext, PaymentApplyDetailAty.class, 1,bd);
                        break;
                    case 3:
                        NewIntentUtil.haveResultNewActivity(mContext, ReimburseApplyDetailAty.class,1,bd);
                        break;
                    case 4:
                        //备用金
                        NewIntentUtil.haveResultNewActivity(mContext,PettyCashDetailActivity.class,1,bd);
                        break;
                }
            }
        });
    }


}
