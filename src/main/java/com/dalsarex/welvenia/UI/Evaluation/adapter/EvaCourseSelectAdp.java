/*
 * Binds selectable courses to a quick-adapter list, each row showing the course name and an
 * SCheckBox set from the item's own selected flag. Clicks on the checkbox, on the area around it
 * and on the whole row are registered as child clicks, which the owner's child-click listener
 * handles. getSelectedData collects the items whose flag is set. mStateMap is reset to false for
 * every position whenever new data arrives.
 */
package com.dalsarex.welvenia.UI.Evaluation.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.bean.CourseSelectDataBean;
import com.dalsarex.welvenia.Widget.SCheckBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EvaCourseSelectAdp extends BaseQuickAdapter<CourseSelectDataBean, BaseViewHolder> {

    /**
     * Public per-position flags keyed by list index from 0, written by setNewData.
     */
    public HashMap<Integer,Boolean> mStateMap = new HashMap<>();

    @Override
    public void setNewData(@Nullable List<CourseSelectDataBean> data) {
        super.setNewData(data);
        // Existing keys are overwritten with false; keys beyond the new list's size keep their old
        // values.
        for (int i = 0; i < data.size(); i++) {
            mStateMap.put(i, false);
        }
    }

    public EvaCourseSelectAdp(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseSelectDataBean item) {
        SCheckBox checkBox = helper.getView(R.id.img_select);
        // Both branches set the box explicitly, so a recycled row never keeps the previous
        // course's checked look.
        if (item.isSelected()) {
            checkBox.initChecked(true);
        }else {
            checkBox.initChecked(false);
        }
        helper.setText(R.id.tv_class_name,item.getCourn());
        // 添加每个子View的OnClick监听
        helper.addOnClickListener(R.id.ll_img_select_action);
        helper.addOnClickListener(R.id.img_select);
        helper.addOnClickListener(R.id.root_view);
    }

    /**
     * 获取选中的课程
     * @return 选中的课程列表
     */
    public List<CourseSelectDataBean> getSelectedData(){
        List<CourseSelectDataBean> selectedData = new ArrayList<>();
        // Walks getData() in order, so the result keeps list order and is empty when nothing is
        // selected.
        for (CourseSelectDataBean courseSelectSubBean : getData()) {
            if (courseSelectSubBean.isSelected()){
                selectedData.add(courseSelectSubBean);
            }
        }
        return selectedData;
    }
}
