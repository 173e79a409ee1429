/*
 * Lists abnormal-attendance categories, each row titled by typeName and holding its own nested
 * list of people built from abList. Tapping a person in a category not flagged isNoData opens
 * SubUserAttendanceAty for that person with the date set through setDate.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.PerformanceWeekBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AbnormalAttendanceBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AbnormalTypeBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.SubUserAttendanceAty;

import java.util.List;

public class DaySchoolAttendanceStatisticsAdp extends BaseQuickAdapter<AbnormalTypeBean,BaseViewHolder> {

    String date;
    PerformanceWeekBean weekBean;

    public DaySchoolAttendanceStatisticsAdp(@Nullable List<AbnormalTypeBean> data) {
        super(R.layout.teach_item_day_attendance_statistics,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AbnormalTypeBean item) {

        helper.setText(R.id.tv_category,item.typeName);

        final RecyclerView recyclerView= helper.getView(R.id.rv_list);
        List<AbnormalAttendanceBean> abList=item.abList;
        // A new nested adapter and layout manager are created on every bind, so a recycled row
        // never keeps the previous category's people or listener.
        final AbnormalAttendanceAdp adp = new AbnormalAttendanceAdp(abList);
        adp.setAbnormalTypeBean(item);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adp);
        adp.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // isNoData rows skip navigation; otherwise the tapped entry's user id, name, image
                // and department are passed along with date as read at tap time.
                if(!item.isNoData){
                    AbnormalAttendanceBean  subUserAttendanceBean= (AbnormalAttendanceBean) adapter.getItem(position);
                    SubUserAttendanceAty.startAty(mContext, 1, "", 0,subUserAttendanceBean.userid,subUserAttendanceBean.realname, subUserAttendanceBean.img,subUserAttendanceBean.departid,date);
                }
            }
        });

    }

    /**
     * Call before taps reach the nested lists: date stays null until set, and later calls affect
     * subsequent taps without rebinding.
     */
    public void setDate(String date, PerformanceWeekBean weekBean) {
        this.date = date;
        this.weekBean = weekBean;
    }
}
