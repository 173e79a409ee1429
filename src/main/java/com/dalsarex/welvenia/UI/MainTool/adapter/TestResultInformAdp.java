/*
 * Builds list rows announcing released exam scores, one for each TestResultInformMold item
 * returned by the base adapter's getItem. getView reuses a recycled row when one is passed in,
 * keeps the xUtils-injected ViewHolder in the view's tag, and writes time, title, exam type, score
 * and result name into it.
 */
package com.dalsarex.welvenia.UI.MainTool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Model.MainTool.TestResultInformMold;
import com.dalsarex.welvenia.R;

/**
 *<p>类描述：成绩出炉</p>
 *
 */

public class TestResultInformAdp<T> extends BaseAdapter {

    public TestResultInformAdp(Context context) {
        super(context);

    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        final TestResultInformMold bean = (TestResultInformMold) getItem(i);

        ViewHolder viewHolder;
        // A new row is inflated without a parent, and ViewUtils.inject fills its @ViewInject
        // fields before the holder is stored as the tag; later calls just read the tag back.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_test_result_inform, null);
            ViewUtils.inject(viewHolder, view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.recordTime.setText(bean.getTime());
        // The course name goes in front of the fixed suffix 成绩出炉啦！ (scores are out!).
        viewHolder.titleName.setText(bean.getCoursename() + "成绩出炉啦！");
        viewHolder.statusName.setText(bean.getExamtypeName());
        viewHolder.resultNum.setText(bean.getScore());
        viewHolder.resultName.setText(bean.getResname());

        // The row index is stored on the next-arrow layout on every call, so a reused view carries
        // the index of the item it now shows.
        viewHolder.itmeNext.setTag(i);

        return view;
    }

    class ViewHolder {

        @ViewInject(R.id.test_result_record_time)
        TextView recordTime;//记录时间

        @ViewInject(R.id.test_result_item_title)
        TextView titleName;//标题名

        @ViewInject(R.id.test_result_item_status)
        TextView statusName;//状态名

        @ViewInject(R.id.test_result_item_num)
        TextView resultNum;//评价结果分数

        @ViewInject(R.id.test_result_item_name)
        TextView resultName;//评价结果

        @ViewInject(R.id.complaint_process_resultl_item_next)
        RelativeLayout itmeNext;//下一条
    }


}
