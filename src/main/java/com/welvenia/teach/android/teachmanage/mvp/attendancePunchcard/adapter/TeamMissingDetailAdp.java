/*
 * Binds each MissesAttdBean to one row of the team missing-detail layout through BaseQuickAdapter,
 * which calls convert once for each row it binds; the row shows the target and the time followed
 * by a fixed missing-card label.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.MissesAttdBean;

import java.util.List;

public class TeamMissingDetailAdp extends BaseQuickAdapter<MissesAttdBean, BaseViewHolder> {
    public TeamMissingDetailAdp(@Nullable List<MissesAttdBean> data) {
        super(R.layout.teach_item_team_missing_detail, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MissesAttdBean item) {
            // The label is appended straight after getTime() with no separator between them.
            helper.setText(R.id.tv_school, item.getTarget())
                    .setText(R.id.tv_missing_card_date, item.getTime() + "缺卡");
        }

}
