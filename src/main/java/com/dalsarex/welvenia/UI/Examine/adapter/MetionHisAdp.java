/*
 * Binds each MentionHisItem into a quick-adapter row. The row shows a title, a state indicator
 * that is either colored text or an icon, two detail links, and an expandable block of key/value
 * child rows. The state value decides which indicator and links are visible. Taps on both links
 * are registered as child clicks, so the owner of the adapter handles them.
 */
package com.dalsarex.welvenia.UI.Examine.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.beam.KeyValueBean;
import com.dalsarex.welvenia.UI.Examine.beam.MentionHisItem;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Widget.ExpandableLinearLayout;

import java.util.List;

public class MetionHisAdp extends BaseQuickAdapter<MentionHisItem, BaseViewHolder> {
    public MetionHisAdp(int layoutResId, @Nullable List<MentionHisItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MentionHisItem item) {
        helper.setText(R.id.tvTitle, item.getName());
        int state = item.getState();
        ImageView stateImg = helper.getView(R.id.img_state);
        TextView tvState = helper.getView(R.id.tv_state);
        ExpandableLinearLayout mExLayout = helper.getView(R.id.ex_ll);
        TextView tvDetailOne = helper.getView(R.id.tv_detail_one);
        TextView tvDetailTwo = helper.getView(R.id.tv_detail_two);
        // Both links are reset to visible with their labels on every bind, because the state
        // branches hide tvDetailTwo and recycled holders keep that.
        tvDetailOne.setVisibility(View.VISIBLE);
        tvDetailTwo.setVisibility(View.VISIBLE);
        tvDetailOne.setText("查看详情");
        tvDetailTwo.setText("查看报告");
        // State 0 shows "not started" text. State 1 shows orange patrol text. State 2 shows the
        // icon and keeps the report link. State 3 hides both indicators. Only state 2 leaves the
        // second link visible.
        if (state == 0) {
            stateImg.setVisibility(View.GONE);
            tvState.setVisibility(View.VISIBLE);
            tvState.setText("未开始");
            tvState.setTextColor(mContext.getResources().getColor(R.color.color_00ccff));
            tvDetailTwo.setVisibility(View.GONE);
        } else if (state == 1) {
            stateImg.setVisibility(View.GONE);
            tvState.setVisibility(View.VISIBLE);
            tvState.setText("巡查中");
            tvState.setTextColor(mContext.getResources().getColor(R.color.color_ff9639));
            stateImg.setImageResource(R.mipmap.take_effect_turn);
            tvDetailTwo.setVisibility(View.GONE);
        } else if (state == 2) {
            stateImg.setVisibility(View.VISIBLE);
            tvState.setVisibility(View.GONE);
            stateImg.setImageResource(R.mipmap.icon_paro);
            tvDetailTwo.setVisibility(View.VISIBLE);
        } else if (state == 3) {
            stateImg.setVisibility(View.GONE);
            tvState.setVisibility(View.GONE);
            tvState.setText("未知状态");
            tvState.setTextColor(mContext.getResources().getColor(R.color.color_ff9639));
            stateImg.setImageResource(R.mipmap.take_effect);
            tvDetailTwo.setVisibility(View.GONE);
        }

        List<KeyValueBean> keyValueBeanList = item.getChilds();
        // The old child rows are cleared only when the list passes StringUtils.isNotNull, so
        // rebinding the same row does not append duplicates.
        if (StringUtils.isNotNull(keyValueBeanList)) {
            mExLayout.removeAllViews();
            int size = keyValueBeanList.size();
            for (int i = 0; i < size; i++) {
                KeyValueBean childsBean = keyValueBeanList.get(i);
                // Each child gets a freshly inflated key/value view, with getSp as the key and
                // getSt as the value.
                View view = View.inflate(mContext, R.layout.item_key_value, null);
                TextView tvKey = (TextView) view.findViewById(R.id.tv_key);
                TextView tvValue = (TextView) view.findViewById(R.id.tv_value);
                tvKey.setText(childsBean.getSp());
                tvValue.setText(childsBean.getSt());
                mExLayout.addItem(view);
            }
        }
        // Registering both ids routes taps on the two links to the adapter's item-child click
        // listener, with the row position.
        helper.addOnClickListener(R.id.tv_detail_two).addOnClickListener(R.id.tv_detail_one);
    }
}
