/*
 * Adapter for search results. Each person row shows a photo, name and position from a
 * SelectorLevelTwoBean, and taps on the row container reach the host through the child-click
 * listener.
 */
package com.dalsarex.welvenia_student.mvp.people_selector.department_two_level_selector.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.people_selector.department_two_level_selector.bean.SelectorLevelTwoBean;

import java.util.List;

public class SelectorLevelSearchAdapter extends BaseQuickAdapter<SelectorLevelTwoBean, BaseViewHolder> {

    public SelectorLevelSearchAdapter(@Nullable List<SelectorLevelTwoBean> data) {
        // One layout serves every row, since there is a single view type.
        super(R.layout.stu_item_select_person_search, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectorLevelTwoBean lv2) {
        ImageView imgIcon = helper.getView(R.id.img_icon);
        ImageLoadUtils.load(mContext, imgIcon, lv2.getImg());
        helper.setText(R.id.tv_name, lv2.getName());
        helper.setText(R.id.tv_postion, lv2.getPname());
        // The whole row container is registered, so the host's listener must check for cl_item.
        helper.addOnClickListener(R.id.cl_item);
    }
}
