/*
 * Binds each day of a schedule section: the day label, plus an expandable layout holding one
 * inflated row per event. Each row shows an importance icon, title, time range and labels. Each
 * event row stores its sid in its view tag. A tap reads the sid back from the tag and opens
 * CreateScheduleAty with request code REQUST_CODE. That start call uses the context given to
 * setContext, while rows are inflated with the adapter's own mContext.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.ExpandableLinearLayout;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean.ScheduleListBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.view.CreateScheduleAty;

import java.util.List;

public class ScheduleListItemChildAdapter extends BaseQuickAdapter<ScheduleListBean.DayBean, BaseViewHolder> {
    private Context context;
    /**
     * Request code passed to CreateScheduleAty.start for every event tap.
     */
    private static final int REQUST_CODE = 10001;


    public ScheduleListItemChildAdapter(int layoutId, @Nullable List<ScheduleListBean.DayBean> data) {
        super(layoutId, data);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ScheduleListBean.DayBean item) {
        TextView tv_scheduleItem_day = helper.getView(R.id.tv_schoolCalendar_scheduleListItem_child_day);
        ExpandableLinearLayout expand_schedule = helper.getView(R.id.expandLL_schoolCalendar_scheduleListItem_child_infos);

        tv_scheduleItem_day.setText(item.getDay());

        // Old rows are removed before refilling because a reused holder still holds the rows of
        // the day it showed before.
        if (!ToolsUtil.isListNull(item.getEvents())){
            expand_schedule.setVisibility(View.VISIBLE);
            expand_schedule.removeAllViews();
            for (ScheduleListBean.DayInfoBean bean : item.getEvents()) {
                // Null entries in the event list get no row.
                if (bean == null) continue;

                View view = View.inflate(mContext, R.layout.layout_school_calendar_schedule_list_item_child_infos, null);

                RelativeLayout rl_infos = view.findViewById(R.id.rl_schoolCalendar_scheduleListItemChild_infos);

                ImageView iv_infos_status = view.findViewById(R.id.iv_schoolCalendar_scheduleListItemChild_infos_status);
                TextView tv_infos_title = view.findViewById(R.id.tv_schoolCalendar_scheduleListItemChild_infos_title);
                TextView tv_infos_time = view.findViewById(R.id.tv_schoolCalendar_scheduleListItemChild_infos_time);
                TextView tv_infos_manageTag = view.findViewById(R.id.tv_schoolCalendar_scheduleListItemChild_infos_label);

                // The tag prefix has no underscore, so splitting on _ in the click handler yields
                // the sid at index 1. For sid 42 the tag ends in _42 and the handler gets 42. A
                // sid containing an underscore would be cut at its first underscore.
                rl_infos.setTag("schoolCalendarScheduleListItemChildInfos_" + bean.getSid());

                // Status icon 3 is the starting value, so importance outside 1 to 6 shows the same
                // icon as importance 3.
                int importanceRes = R.mipmap.img_schedule_list_item_dayevent_status3;

                switch (bean.getImportance()) {
                    case 1:
                        importanceRes = R.mipmap.img_schedule_list_item_dayevent_status1;
                        break;
                    case 2:
                        importanceRes = R.mipmap.img_schedule_list_item_dayevent_status2;
                        break;
                    case 3:
                        importanceRes = R.mipmap.img_schedule_list_item_dayevent_status3;
                        break;
                    case 4:
                        importanceRes = R.mipmap.img_schedule_list_item_dayevent_status4;
                        break;
                    case 5:
                        importanceRes = R.mipmap.img_schedule_list_item_dayevent_status5;
                        break;
                    case 6:
                        importanceRes = R.mipmap.img_schedule_list_item_dayevent_status6;
                        break;
                }


                iv_infos_status.setBackgroundResource(importanceRes);
                tv_infos_title.setText(bean.getTitle());
                tv_infos_time.setText(bean.getDaterang());


                // A null or empty cname becomes an empty label. Commas are shown as slashes, so
                // a,b displays as a/b.
                String manageTag = TextUtils.isEmpty(bean.getCname()) ? "" : bean.getCname();
                if (manageTag.indexOf(",") != -1) {
                    manageTag = manageTag.replaceAll(",", "/");
                }

                tv_infos_manageTag.setText(manageTag);

                rl_infos.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener takes the sid from the clicked view's tag set above, not
                        // from the loop variable.
                        String sid = v.getTag().toString().split("_")[1];

                        CreateScheduleAty.start(context, sid, 3, REQUST_CODE);
                    }
                });

                expand_schedule.addItem(view);

            }
        }else{
            // A day without events hides only the event layout; the day label is still set above.
            expand_schedule.setVisibility(View.GONE);
        }


    }


}
