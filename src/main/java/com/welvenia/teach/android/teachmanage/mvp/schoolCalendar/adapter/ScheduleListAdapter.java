/*
 * Binds each ScheduleListBean to a section with a title and a nested RecyclerView that lists its
 * days through ScheduleListItemChildAdapter. The context given to setContext is handed to each
 * nested adapter and layout manager, so it has to be set before rows bind.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean.ScheduleListBean;

import java.util.List;

public class ScheduleListAdapter extends BaseQuickAdapter<ScheduleListBean, BaseViewHolder> {
    /**
     * Set only through setContext. Unlike mContext, this is what the nested adapters receive.
     */
    private Context context;

    public ScheduleListAdapter(int layoutId, @Nullable List<ScheduleListBean> data) {
        super(layoutId, data);
    }

    public void setContext(Context context){
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, ScheduleListBean item) {
        TextView tv_scheduleList_month = helper.getView(R.id.tv_schoolCalendar_scheduleList_item_month);
        tv_scheduleList_month.setText(item.getTitle());

        RecyclerView recyclerView = helper.getView(R.id.recycleView_schoolCalendar_scheduleList_item_child);
        // A fresh child adapter is created on every bind, so the nested list shows only this
        // item's days. Its null initial data is replaced by setNewData below.
        ScheduleListItemChildAdapter adapter = new ScheduleListItemChildAdapter(R.layout.layout_school_calendar_schedule_list_item_child, null);
        adapter.setContext(context);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setNewData(item.getDays());

        // When StringUtils.isNotNull does not accept the day list, both the title and the nested
        // list are set to GONE, so the section takes no space.
        if (StringUtils.isNotNull(item.getDays())){
            tv_scheduleList_month.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
        }else{
            tv_scheduleList_month.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }

    }


}
