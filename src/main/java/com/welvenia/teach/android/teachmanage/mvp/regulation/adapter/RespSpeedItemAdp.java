/*
 * Fills the child table of a response speed card: each StTableItemBean becomes a row with a column
 * name and two values. SchoolGeneralAdp creates it once per card and later swaps rows through
 * setNewData.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.StTableItemBean;

import java.util.List;

/**
 * 互动管控-响应速度Item-》列表
 */

public class RespSpeedItemAdp extends BaseQuickAdapter<StTableItemBean, BaseViewHolder> {


    public RespSpeedItemAdp(@Nullable List<StTableItemBean> data) {
        super(R.layout.teach_item_resp_st_table, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StTableItemBean item) {
        helper.setText(R.id.tvColName, item.getColumnName());
        // Joining with "" turns the value into text, so a number such as 3 shows as "3" instead of
        // being taken by setText as a string resource id.
        helper.setText(R.id.tvValue1, item.getColumnValue1()+"");
        helper.setText(R.id.tvValue2, item.getColumnValue2()+"");

    }


}
