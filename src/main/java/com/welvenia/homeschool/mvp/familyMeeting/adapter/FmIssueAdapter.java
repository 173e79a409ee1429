/*
 * Shows each issue's name and registers the delete icon as a child click, so delete taps reach the
 * adapter's item-child click listener with the row position.
 */
package com.welvenia.homeschool.mvp.familyMeeting.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FMIssuesLibBean;

import java.util.List;

public class FmIssueAdapter extends BaseQuickAdapter<FMIssuesLibBean, BaseViewHolder> {

    public FmIssueAdapter(@Nullable List<FMIssuesLibBean> data) {
        super(R.layout.item_fm_issue, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FMIssuesLibBean item) {

        helper.setText(R.id.tv_title, item.getName());

        helper.addOnClickListener(R.id.img_dele);
    }
}
