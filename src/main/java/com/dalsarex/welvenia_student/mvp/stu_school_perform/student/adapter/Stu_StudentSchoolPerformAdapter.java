/*
 * Lists term performance by year: each row shows the year and hosts a nested RecyclerView whose
 * inner adapter lists that year's detail entries. Taps and ask actions from the inner adapter are
 * passed on to the two listeners given at construction, each checked for null first, so the host
 * screen handles all detail interactions in one place.
 */
package com.dalsarex.welvenia_student.mvp.stu_school_perform.student.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.student.bean.Stu_SchoolPerFormDetailsBean;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.student.bean.Stu_SpDetailsInnerBean;

import java.util.List;

public class Stu_StudentSchoolPerformAdapter extends BaseQuickAdapter<Stu_SchoolPerFormDetailsBean, BaseViewHolder> {
    private OnChildtItemListener mOnChildtItemListener;
    private Stu_StudentSchoolPerformAdapter.OnChildAskListener mChildAskListener;

    public interface OnChildtItemListener {
        /**
         * 子item 点击事件
         *
         * @param position
         */
        void setOnItemListener(int position, Stu_SpDetailsInnerBean innerBean);
    }

    public interface OnChildAskListener {
        /**
         * 子item ask事件
         *
         * @param position
         */
        void setOnAskListener(int position, int childPosition, Stu_SpDetailsInnerBean innerBean);
    }

    /**
     * Either listener may be null; the forwarding callbacks check for null before calling it.
     */
    public Stu_StudentSchoolPerformAdapter(int layoutResId, OnChildtItemListener onChildtItemListener, OnChildAskListener onChildAskListener) {
        super(layoutResId);
        mOnChildtItemListener = onChildtItemListener;
        mChildAskListener = onChildAskListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, Stu_SchoolPerFormDetailsBean item) {
        TextView tvYear = helper.getView(R.id.tv_year);
        RecyclerView rv = helper.getView(R.id.rv);

        String year = item.getYear();
        List<Stu_SpDetailsInnerBean> details = item.getDetails();
        // The 年 suffix is appended to the year string, so "2023" shows as "2023年" and a null year
        // as "null年".
        tvYear.setText(year + "年");
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // A new inner adapter is created on every bind, with anonymous callbacks that pass
        // position, child position and bean through unchanged, using whatever positions the inner
        // adapter reports.
        Stu_StudentSchoolPerformInnerAdapter innerAdapter = new Stu_StudentSchoolPerformInnerAdapter(R.layout.stu_item_student_school_perform_inner, new Stu_StudentSchoolPerformInnerAdapter.OnAskListener() {
            @Override
            public void setOnAskListener(int position, int childPosition, Stu_SpDetailsInnerBean innerBean) {
                if (mChildAskListener != null) {
                    mChildAskListener.setOnAskListener(position, childPosition, innerBean);
                }
            }
        }, new Stu_StudentSchoolPerformInnerAdapter.OnItemListener() {
            @Override
            public void setOnItemListener(int position, Stu_SpDetailsInnerBean innerBean) {
                if (mOnChildtItemListener != null) {
                    mOnChildtItemListener.setOnItemListener(position, innerBean);
                }
            }
        });
        rv.setAdapter(innerAdapter);
        // setNewData replaces the inner list's data entirely, so a recycled row shows only the
        // current year's details.
        innerAdapter.setNewData(details);
    }


}
