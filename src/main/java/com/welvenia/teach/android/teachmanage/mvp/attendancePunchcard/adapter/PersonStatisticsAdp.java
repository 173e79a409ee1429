/*
 * Shows statistics rows whose layout depends on how many strings each record carries and on the
 * tab, type and meType values set through the setters. The first string is the date; the second
 * and third go into the abnormal-content and handle views. After that, tabType restyles the handle
 * view: tab 7 gets a fixed green label, tabs 0, 1, 2 and 5 get a bold action shown only for type
 * "person_statistics" with meType 1, and any other tab keeps the text from the size branches in a
 * plain grey style. The setters do not notify the adapter, so a refresh is needed before changes
 * show.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter;

import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.StatisticsRecordBean;

import java.util.List;

/**
 * 个人统计
 */
public class PersonStatisticsAdp extends BaseQuickAdapter<StatisticsRecordBean, BaseViewHolder> {
    String[] typeData;
    //设置type
    String type = "";
    //考勤异常类型
    int tabType;
    //权限
    int meType;

    public PersonStatisticsAdp(@Nullable List<StatisticsRecordBean> data) {
        super(R.layout.teach_item_person_statistics, data);



    }

    @Override
    protected void convert(BaseViewHolder helper, StatisticsRecordBean item) {
        List<String> strList = item.strList;
        TextView tvUnusualContent = helper.getView(R.id.tv_unusual_content);
        TextView tvHandle = helper.getView(R.id.tv_handle);
        if (StringUtils.isNotNull(strList)) {
            helper.setText(R.id.tv_statistics_date, strList.get(0));
            // With two strings, tabs 0, 1, 2, 5 and 7 show the second string as content, hidden on
            // tab 5; any other tab shows it in the handle view.
            if (strList.size() == 2) {
                if (tabType == 0 || tabType == 1 || tabType == 2 || tabType == 5 || tabType == 7) {
                    tvUnusualContent.setVisibility(tabType == 5 ? View.GONE : View.VISIBLE);
                    tvUnusualContent.setText(strList.get(1));
                } else {
                    // The tabType block below decides the handle view's visibility for tabs 0, 1,
                    // 2, 5 and 7, and other tabs keep what was set by the size branches here.
                    tvUnusualContent.setVisibility(View.GONE);
                    tvHandle.setVisibility(View.VISIBLE);
                    tvHandle.setText(strList.get(1));
                }
            } else if (strList.size() == 3) {
                // With three strings, the second goes to the handle view and the third to the
                // content view, and both are shown.
                tvUnusualContent.setVisibility(View.VISIBLE);
                tvHandle.setVisibility(View.VISIBLE);
                tvHandle.setText(strList.get(1));
                tvUnusualContent.setText(strList.get(2));
            } else {
                // With one string, or more than three, both extra views are hidden, though the tab
                // block below can still show the handle view again.
                tvUnusualContent.setVisibility(View.GONE);
                tvHandle.setVisibility(View.GONE);
            }

            if (tabType == 7) {
                tvHandle.setVisibility(View.VISIBLE);
                tvHandle.setText("病假");
                tvHandle.setTypeface(Typeface.DEFAULT);
                tvHandle.setTextColor(mContext.getResources().getColor(R.color.teach_color_46d5a8));
            } else if (tabType == 0 || tabType == 1 || tabType == 2 || tabType == 5) {
                // For example, type "person_statistics" with meType 1 shows the action; any other
                // type or meType hides it, whatever the size branches set.
                tvHandle.setVisibility("person_statistics".equals(type) && meType == 1 ? View.VISIBLE : View.GONE);
                tvHandle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvHandle.setText("去处理");
                tvHandle.setTextColor(mContext.getResources().getColor(R.color.color_002FA7));
            } else {
                tvHandle.setTypeface(Typeface.DEFAULT);
                tvHandle.setTextColor(mContext.getResources().getColor(R.color.assist_text1));
            }
        }

        // Registers the handle view for item-child clicks on every bind, including rows where it
        // is hidden.
        helper.addOnClickListener(R.id.tv_handle);
    }

    public void setTypeData(String[] typeData) {
        this.typeData = typeData;
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setMeType(int meType) {
        this.meType = meType;
    }
}
