/*
 * Binds a flat, single-layout list of search results, one row per ParentCommitteeLevelThreeBean,
 * showing a rounded avatar, name, extra text and a checkbox. A tap on rl_item is reported through
 * the item-child click listener, and the checkbox only mirrors the item's state.
 */
package com.dalsarex.welvenia_student.mvp.selector_channel.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.dalsarex.welvenia_student.R;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelThreeBean;

import java.util.List;

/**
 * Description: 功能：校委搜索
 */
public class CommitteeSearchAdapter extends BaseQuickAdapter<ParentCommitteeLevelThreeBean, BaseViewHolder> {
    public CommitteeSearchAdapter(@Nullable List<ParentCommitteeLevelThreeBean> data) {
        super(R.layout.item_house_committee_search, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ParentCommitteeLevelThreeBean item) {
        // getDimension returns pixels as a float, and the cast drops the fraction.
        int radius = (int) mContext.getResources().getDimension(R.dimen.dp5);
        ImageLoadUtils.loadRaound(mContext,
                (ImageView) helper.getView(R.id.iv_user_head),
                item.getFimg(),
                radius);

        helper.setText(R.id.tv_user_name, item.getFname());
        helper.setText(R.id.tv_user_name_desc, item.getExtra());

        // Checked only for state 2; states 0, 1 and any other value show unchecked.
        helper.setChecked(R.id.cb_check_patriarch, item.getCheckState() == 2);

        helper.addOnClickListener(R.id.rl_item);
    }
}
