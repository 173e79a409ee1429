/*
 * Shows a selectable list of teachers whose check state comes from each bean's isSelected flag.
 * Taps on the row, the check area and the check box are reported as child clicks, and toggling
 * happens outside this class. getSelectedData then collects the beans currently flagged.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Widget.SCheckBox;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.TeacherSelectDataBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EvaTeacherSelectAdp extends BaseQuickAdapter<TeacherSelectDataBean, BaseViewHolder> {
    /**
     * Filled by setNewData with false for each index of the new list; entries past that size, left
     * from an earlier longer list, are not removed.
     */
    public HashMap<Integer, Boolean> mStateMap = new HashMap<>();


    public EvaTeacherSelectAdp(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void setNewData(@Nullable List<TeacherSelectDataBean> data) {
        // The base class gets the list first, even when it is null, before the state map is
        // touched.
        super.setNewData(data);
        if (data == null) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            mStateMap.put(i, false);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherSelectDataBean item) {
        SCheckBox img_select = helper.getView(R.id.img_select);
        // Each bind sets the check box state from the bean's flag, so a recycled row never keeps
        // the previous item's state.
        if (item.isSelected()){
            img_select.initChecked(true);
        }else {
            img_select.initChecked(false);
        }

        ImageView icon = helper.getView(R.id.img_icon);
        ImageLoadUtils.load(mContext, icon, item.getUserimg());

        // Three ids are registered so that a tap on the whole row, the check wrapper or the box
        // itself all reach the child click listener.
        helper.addOnClickListener(R.id.ll_img_select_action);
        helper.addOnClickListener(R.id.img_select);
        helper.addOnClickListener(R.id.root_view);
        helper.setText(R.id.tv_class_name, item.getName());
        helper.setText(R.id.tv_departmental_posts, item.getDepartname() + " " + item.getPostname());

    }

    /**
     * Returns a new list each call holding the flagged beans in adapter order; it is empty when
     * none are selected.
     */
    public List<TeacherSelectDataBean> getSelectedData() {
        List<TeacherSelectDataBean> selectedDataList = new ArrayList<>();
        for(TeacherSelectDataBean data: getData()){
            if(data.isSelected()){
                selectedDataList.add(data);
            }
        }
        return selectedDataList;
    }
}
