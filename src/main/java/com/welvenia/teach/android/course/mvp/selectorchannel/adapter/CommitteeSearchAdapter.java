/*
 * Binds a single-layout list of parent-committee search results: each row shows a rounded avatar
 * whose corner size is the dp5 dimension in pixels, the name, the extra text and a checkbox. Taps
 * on rl_item go to the host through the child-click listener.
 */
package com.welvenia.teach.android.course.mvp.selectorchannel.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.course.R;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelThreeBean;

import java.util.List;

public class CommitteeSearchAdapter extends BaseQuickAdapter<ParentCommitteeLevelThreeBean, BaseViewHolder> {
    public CommitteeSearchAdapter(@Nullable List<ParentCommitteeLevelThreeBean> data) {
        super(R.layout.item_house_committee_search, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ParentCommitteeLevelThreeBean three) {
        int size = (int) mContext.getResources().getDimension(R.dimen.dp5);
        ImageLoadUtils.loadRaound(mContext, helper.getView(R.id.iv_user_head), three.getFimg(), size);
        helper.setText(R.id.tv_user_name, three.getFname());
        helper.setText(R.id.tv_user_name_desc, three.getExtra());
        // The checkbox is only a display of getCheckState; it is ticked for state 2, and states 0
        // and 1 both show unticked.
        helper.setChecked(R.id.cb_check_patriarch, three.getCheckState() == 2);
        helper.addOnClickListener(R.id.rl_item);
    }
}
