/*
 * A multi-type adapter that maps view types 10, 11 and 12 to the time, level and normal row
 * layouts. Only TYPE_NORMAL rows are bound, showing a PersonPerformBean's position and score; time
 * and level rows appear as inflated.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.bean.PersonPerformBean;

import java.util.List;

public class PersonPerformAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    public static final int TYPE_TIME = 10;
    public static final int TYPE_LEVEL = 11;
    public static final int TYPE_NORMAL = 12;

    public PersonPerformAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_TIME, R.layout.item_time);
        addItemType(TYPE_LEVEL, R.layout.item_person_level);
        addItemType(TYPE_NORMAL, R.layout.item_perform);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Each item must report one of the three type constants from getItemType; a TYPE_NORMAL
        // item that is not a PersonPerformBean fails the cast.
        switch (helper.getItemViewType()) {

            case TYPE_NORMAL:
                setUpNormal((PersonPerformBean) item, helper);
                break;
        }
    }

    private void setUpNormal(PersonPerformBean item, BaseViewHolder helper) {
        helper.setText(R.id.tv_position, item.position)
                .setText(R.id.tv_score, item.score);
    }
}
