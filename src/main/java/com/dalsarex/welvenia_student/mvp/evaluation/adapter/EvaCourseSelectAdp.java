/*
 * Lists CourseSelectDataBean rows with a checkbox and a class name, and returns the beans marked
 * selected. The checkbox is drawn from each bean's selected flag. Taps on the select area, the
 * checkbox and the row root are reported as item-child clicks to whatever listener the host sets.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Widget.SCheckBox;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.CourseSelectDataBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EvaCourseSelectAdp extends BaseQuickAdapter<CourseSelectDataBean, BaseViewHolder> {

    /**
     * Set to false for each index in setNewData. It is not read within this class, and keys from a
     * longer earlier list are not cleared.
     */
    public HashMap<Integer, Boolean> mStateMap = new HashMap<>();

    public EvaCourseSelectAdp(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void setNewData(@Nullable List<CourseSelectDataBean> data) {
        super.setNewData(data);
        // A null list is still handed to the base class first, and only the state map is left
        // untouched.
        if (data == null) {
            return;
        }
        for (int i1 = 0; i1 < data.size(); i1++) {
            mStateMap.put(i1, false);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseSelectDataBean item) {
        final SCheckBox sCheckBox = helper.getView(R.id.img_select);
        // The checkbox state comes from the bean. A click handler must change the bean's selected
        // flag and refresh the row for the tick to change.
        if (item.isSelected()){
            sCheckBox.initChecked(true);
        }else {
            sCheckBox.initChecked(false);
        }
        helper.setText(R.id.tv_class_name, item.getCourn());
        helper.addOnClickListener(R.id.ll_img_select_action);
        helper.addOnClickListener(R.id.img_select);
        helper.addOnClickListener(R.id.root_view);
    }

    /**
     * Keeps the adapter's list order. It returns an empty list when nothing is selected or when
     * there is no data.
     */
    public List<CourseSelectDataBean> getSelectedData(){
        List<CourseSelectDataBean> retList = new ArrayList<>();
        List<CourseSelectDataBean> data = getData();
        for (CourseSelectDataBean bean : data) {
            if (bean.isSelected()){
                retList.add(bean);
            }
        }
        return retList;
    }
}
