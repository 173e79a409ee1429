/*
 * Binds each replacement-card rule to a row showing its name, scope, whether card replacement is
 * allowed and, when it is, its monthly count and look-back limit; delete and modify taps go to the
 * adapter's child-click listener.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.RuleListBean;

import java.util.List;

public class CardReplaceRulesListAdp extends BaseQuickAdapter<RuleListBean,BaseViewHolder> {

    public CardReplaceRulesListAdp(@Nullable List<RuleListBean> data) {
        super(R.layout.teach_item_card_replace_rules_list,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RuleListBean item) {
        helper.setText(R.id.tv_name,item.repairrule)//   规则名称
                .setText(R.id.tv_apply_scope,item.gnames);   //  适用范围
        TextView tv_can_submit_count = helper.getView(R.id.tv_can_submit_count);  //可提交多少次补卡
        TextView tv_can_apply_days = helper.getView(R.id.tv_can_apply_days);   //  可申请过去多少天

        TextView tv_allow = helper.getView(R.id.tv_allow);

        // "0" in repairenable means allowed and shows both limits: times "3" and limitday "7" read
        // 每月可提交3次补卡 and 可申请过去7天内的补卡. Any other value, including null, hides them.
        if ("0".equals(item.repairenable)) {
            //   可以补卡
            tv_can_submit_count.setVisibility(View.VISIBLE);
            tv_can_apply_days.setVisibility(View.VISIBLE);
            tv_can_submit_count.setText("每月可提交" + item.times + "次补卡");
            tv_can_apply_days.setText("可申请过去" + item.limitday + "天内的补卡");

            tv_allow.setText("允许补卡");

        } else {
            tv_can_submit_count.setVisibility(View.GONE);
            tv_can_apply_days.setVisibility(View.GONE);
            tv_allow.setText("不允许补卡");
        }
        TextView tv_modify = helper.getView(R.id.tv_modify);
        TextView tv_delete = helper.getView(R.id.tv_delete);


        TextView tv_state = helper.getView(R.id.tv_state);

        // The state label is hidden only when type is "1"; any other value, including null, shows
        // it.
        tv_state.setVisibility("1".equals(item.type) ? View.GONE : View.VISIBLE);







        // Both buttons are routed to the child-click listener, which receives the tapped view and
        // the row position.
        helper.addOnClickListener(R.id.tv_delete)
                .addOnClickListener(R.id.tv_modify);

    }
}
