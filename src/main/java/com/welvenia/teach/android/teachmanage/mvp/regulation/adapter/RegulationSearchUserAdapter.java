/*
 * Shows a two-level organisation tree for picking users. Level 0 rows show a name and an arrow
 * that is checked when the row is expanded. Level 1 rows show a checkable name. Both row
 * containers are registered as child-click views, so the owner handles taps through the library's
 * item-child-click callback.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.ArchitectureLevelBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.ArchitectureLevelTwoBean;

import java.util.List;

public class RegulationSearchUserAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Type 0 rows use the level-one layout and type 1 rows use the child layout; the item types
     * from the beans must match these constants.
     */
    public RegulationSearchUserAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.teach_item_regulation_level_one);
        addItemType(TYPE_LEVEL_1, R.layout.teach_item_regulation_level_two_child);
    }

    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

        // The casts require level-0 items to be ArchitectureLevelBean and level-1 items to be
        // ArchitectureLevelTwoBean.
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                ArchitectureLevelBean archBean = (ArchitectureLevelBean) item;
                setArchitectureLevel(helper, archBean);
                break;
            case TYPE_LEVEL_1:
                ArchitectureLevelTwoBean levelTwoBean = (ArchitectureLevelTwoBean) item;
                setArchitectureLevelTwo(helper, levelTwoBean);
                break;
        }
    }

    private void setArchitectureLevelTwo(BaseViewHolder helper, ArchitectureLevelTwoBean bean) {
        helper.setText(R.id.bt_name, bean.name);
        // The checked state comes straight from the bean, so a selection change needs the bean
        // updated and the row rebound.
        helper.setChecked(R.id.bt_name, bean.isChecked);
        helper.addOnClickListener(R.id.ll_child_item);
    }

    private void setArchitectureLevel(BaseViewHolder helper, final ArchitectureLevelBean bean) {
        helper.setText(R.id.tv_name, bean.name);
        // The arrow follows the bean's expanded flag, so it turns when the row is expanded or
        // collapsed and rebound.
        helper.setChecked(R.id.cb_arrow, bean.isExpanded());
        helper.addOnClickListener(R.id.ll_item);//一级布局
    }
}
