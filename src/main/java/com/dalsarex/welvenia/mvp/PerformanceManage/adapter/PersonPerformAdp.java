/*
 * Multi-type list of time, level and normal rows, each type mapped to its own layout. convert
 * fills in only normal rows, casting them to PersonPerformBean and writing position and score.
 * Time and level rows keep their layouts as inflated.
 */
package com.dalsarex.welvenia.mvp.PerformanceManage.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.PerformanceManage.bean.PersonPerformBean;

import java.util.List;

public class PersonPerformAdp extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder> {

    public static final int TYPE_TIME = 10;
    public static final int TYPE_LEVEL = 11;
    public static final int TYPE_NORMAL = 12;

    public PersonPerformAdp(List<MultiItemEntity> data) {
        super(data);
        // The constants 10, 11 and 12 must match the values the items return from getItemType, or
        // they get no registered layout.
        addItemType(TYPE_TIME, R.layout.item_time);
        addItemType(TYPE_LEVEL, R.layout.item_person_level);
        addItemType(TYPE_NORMAL, R.layout.item_perform);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Only TYPE_NORMAL has a case, so items of the other two types pass through convert
        // unchanged.
        switch (helper.getItemViewType()) {
            case TYPE_NORMAL:
                setUpNormal((PersonPerformBean)item,helper);
                break;
        }
    }

    private void setUpNormal(PersonPerformBean item, BaseViewHolder helper) {

        helper.setText(R.id.tv_position,item.position)
                .setText(R.id.tv_score,item.score);
    }
}
