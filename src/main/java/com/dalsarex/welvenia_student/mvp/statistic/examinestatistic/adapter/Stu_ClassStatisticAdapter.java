/*
 * Binds a flat list of class statistics rows, writing each bean's four text fields into the row. A
 * tap on the row root is forwarded, with the row position and bean, to a listener supplied at
 * construction.
 */
package com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_ClassStatisticsBean;

/**
 * 功能:    班级统计适配器
 */
public class Stu_ClassStatisticAdapter extends BaseQuickAdapter<Stu_ClassStatisticsBean, BaseViewHolder> {

    /**
     * May be null; row taps are then ignored.
     */
    private OnSeeChildDetailsListener mDetailsListener;

    public interface OnSeeChildDetailsListener{
        /**
         * Called with the row's adapter position at tap time and the bean bound to that row.
         */
        void setOnSeeChildDetailsListener(int position,Stu_ClassStatisticsBean stuClassStatisticsByTypeChildBean);
    }

    /**
     * The layout resource must contain the tv_rank, tv_name, tv_cls, tv_num and rl_root_view ids
     * that convert looks up.
     */
    public Stu_ClassStatisticAdapter(int layoutResId,OnSeeChildDetailsListener detailsListener) {
        super(layoutResId);

        mDetailsListener = detailsListener;

    }

    @Override
    protected void convert(final BaseViewHolder helper, final Stu_ClassStatisticsBean item) {
        TextView tvRank = helper.getView(R.id.tv_rank);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvCls = helper.getView(R.id.tv_cls);
        TextView tvNum = helper.getView(R.id.tv_num);
        RelativeLayout rlRootView = helper.getView(R.id.rl_root_view);



        String number = item.getNumber();
        String name = item.getName();
        String des = item.getDes();
        String dnum = item.getDnum();

        // Text is copied straight from the bean with no fallback, so a null field shows as empty.
        tvRank.setText(number);
        tvName.setText(name);
        tvCls.setText(des);
        tvNum.setText(dnum);


        /*跳转班级成绩详情*/
        rlRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the tap happens, not when the row was bound, so it
                // follows later inserts and removals; a holder that is no longer attached reports
                // RecyclerView.NO_POSITION (-1).
                if(mDetailsListener != null){
                    mDetailsListener.setOnSeeChildDetailsListener(helper.getAdapterPosition(),item);
                }
            }
        });
    }
}
