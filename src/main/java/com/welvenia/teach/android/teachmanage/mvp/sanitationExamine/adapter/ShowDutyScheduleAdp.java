/*
 * Binds each PassDetailsItemlist to one row of the duty schedule. The group name goes into a text
 * view, the group's users go into a horizontal nested list, and its times go into a vertical
 * nested list. Every bind builds fresh child adapters and layout managers for both nested lists,
 * so a recycled row shows only the new item's data.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassDetailsBottomItem;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassDetailsItemlist;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassDetailsTimes;

import java.util.List;

/**
 * 查看值日安排值日负责人
 */
public class ShowDutyScheduleAdp extends BaseQuickAdapter<PassDetailsItemlist, BaseViewHolder> {

    /**
     * Every row inflates item_show_duty_schedule. The list is handed to the base adapter, which
     * calls convert for each position it binds.
     */
    public ShowDutyScheduleAdp(@Nullable List<PassDetailsItemlist> data) {
        super(R.layout.item_show_duty_schedule, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PassDetailsItemlist item) {
        helper.setText(R.id.tv_group, item.getGname());
        //人员
        List<PassDetailsBottomItem> personList = item.getUsers();
        RecyclerView rvPersonList = helper.getView(R.id.rv_person_list);
        // A new person adapter is built on every bind instead of reusing the old one, so the
        // nested list never holds a previous item's users.
        DutyPersonScheduleAdp dutyPersonScheduleAdp = new DutyPersonScheduleAdp(personList);
        // Adds the 22dp spacer decoration only once, so a recycled row keeps the same spacing
        // when it is rebound.
        if (rvPersonList.getItemDecorationCount() == 0) {
            rvPersonList.addItemDecoration(new CommonItemDecoration(DensityUtil.dip2px(mContext,22),0));
        }
        // Unlike the decoration above, the layout manager is replaced on each bind, so no scroll
        // or layout state carries over between items.
        rvPersonList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

        rvPersonList.setAdapter(dutyPersonScheduleAdp);

        //时间
        List<PassDetailsTimes> timeList = item.getTimes();
        RecyclerView rvTimelist = helper.getView(R.id.rv_time_list);
        DutyTimeAdapter dutyTimeAdapter = new DutyTimeAdapter(timeList);
        // A LinearLayoutManager built with only a context lays out vertically, so times stack
        // under each other while persons run sideways.
        rvTimelist.setLayoutManager(new LinearLayoutManager(mContext));
        rvTimelist.setAdapter(dutyTimeAdapter);
    }
}
