/*
 * Binds a flat list of search results, one ParentCommitteeLevelThreeBean per row, to a single
 * layout: a rounded avatar, a name, extra text and a checkbox whose state comes from the bean.
 */
package com.welvenia.basic.mvp.common.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelThreeBean;

import java.util.List;

public class CommitteeSearchAdapter extends BaseQuickAdapter<ParentCommitteeLevelThreeBean, BaseViewHolder> {

    public CommitteeSearchAdapter(@Nullable List<ParentCommitteeLevelThreeBean> data) {
        super(R.layout.item_house_committee_search, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ParentCommitteeLevelThreeBean item) {

         // getDimension returns pixels for the dp5 resource, and the cast truncates any fraction.
         int radius = (int) mContext.getResources().getDimension(R.dimen.dp5);
        ImageLoadUtils.loadRaound(mContext, (ImageView) helper.getView(R.id.iv_user_head),item.getFimg(),radius);
        helper.setText(R.id.tv_user_name, item.getFname());
        helper.setText(R.id.tv_user_name_desc, item.getExtra());
        // The box is checked only when checkState equals 2; any other value shows it unchecked.
        helper.setChecked(R.id.cb_check_patriarch, item.getCheckState() == 2);
        // A tap anywhere on the row is reported through the child-click listener; the checkbox
        // state changes only when the bean changes and the row is rebound.
        helper.addOnClickListener(R.id.rl_item);
    }


}
