/*
 * Adapter for the list of chosen people. Each row shows the photo, name and position of a
 * SelectorLevelTwoBean, and its delete image sends taps to the host's child-click listener.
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

public class SelectorShowAdapter extends BaseQuickAdapter<SelectorLevelTwoBean, BaseViewHolder> {

    public SelectorShowAdapter(@Nullable List<SelectorLevelTwoBean> data) {
        // Single view type; every row uses the show layout.
        super(R.layout.stu_item_select_person_show, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectorLevelTwoBean item) {
        ImageView imgIcon = helper.getView(R.id.img_icon);
        // The icon is reloaded on every bind, so a recycled row does not keep the previous
        // person's photo once the load completes.
        ImageLoadUtils.load(mContext, imgIcon, item.getImg());
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_postion, item.getPname());
        // 添加点击事件
        helper.addOnClickListener(R.id.img_dele);
    }
}
