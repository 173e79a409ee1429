/*
 * Binds one filter option as a selectable text cell for the nested grids built in
 * ScheduleListSearchAdapter. It shows the name, mirrors isSelect on the view's selected state, and
 * passes tv_context clicks to whoever sets this adapter's child-click listener.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean.ScheduleListSearchFilterBean;

import java.util.List;

/**
 * <pre>
 * desc : 日程表-搜索条件-内容的适配器
 * </pre>
 */
public class ScheduleListSearchItemAdapter extends BaseQuickAdapter<ScheduleListSearchFilterBean, BaseViewHolder> {

    public ScheduleListSearchItemAdapter(int layoutResId, @Nullable List<ScheduleListSearchFilterBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScheduleListSearchFilterBean item) {

        TextView tv_context = helper.getView(R.id.tv_context);

        tv_context.setText(item.getName());

        // Without this registration, the outer toggle listener would never receive taps.
        helper.addOnClickListener(R.id.tv_context);

        tv_context.setSelected(item.isSelect());
    }
}
