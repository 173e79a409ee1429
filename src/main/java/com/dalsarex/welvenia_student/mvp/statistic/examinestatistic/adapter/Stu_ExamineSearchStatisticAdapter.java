/*
 * Binds search result rows for class and teacher statistics. Each row shows rank, name,
 * description and dnum text from the bean, with no click handling.
 */
package com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_ClassStatisticsBean;

/**
 * 功能:    班级和授课老师查询统计适配器
 */
public class Stu_ExamineSearchStatisticAdapter extends BaseQuickAdapter<Stu_ClassStatisticsBean, BaseViewHolder> {

    public Stu_ExamineSearchStatisticAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Stu_ClassStatisticsBean item) {
        TextView tvRank = helper.getView(R.id.tv_rank);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvCls = helper.getView(R.id.tv_cls);
        TextView tvNum = helper.getView(R.id.tv_num);

        String number = item.getNumber();
        String name = item.getName();
        String des = item.getDes();
        String dnum = item.getDnum();

        // Values are set as-is, so a null field shows as empty.
        tvRank.setText(number);
        tvName.setText(name);
        tvCls.setText(des);
        tvNum.setText(dnum);
    }
}
