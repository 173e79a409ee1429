/*
 * A multi-type list adapter built on BaseMultiItemQuickAdapter. Each constant pairs an item type
 * with a row layout, and the bean classes return these constants from getItemType so the library
 * picks the layout. All pairs are registered in the constructor, before any row is created.
 * convert receives the holder and item for each row and branches on the holder's view type.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.R;

import java.util.List;

public class TeamPerformAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Each value must be distinct, because the library maps a type number to exactly one layout.
     */
    public static final int TYPE_TIME = 10;
    public static final int TYPE_LEVEL = 14;
    public static final int TYPE_NORMAL = 15;
    public static final int TYPE_SEARCH = 16;
    public static final int TYPE_ALL_TITLE = 17;
    public static final int TYPE_PERFORM_USER = 18;
    public static final int TYPE_PERFORM_LEVEL_CLASS = 19;
    public static final int TYPE_PERFORM_LEVEL_CLASS_TITLE = 20;
    public static final int TYPE_PERFORM_LEVEL_CLASS_CHILD = 21;

    public TeamPerformAdp(List<MultiItemEntity> data) {
        super(data);

        // addItemType records a type-to-layout pair, and an item whose getItemType value is never
        // registered here has no layout to inflate.
        addItemType(TYPE_TIME, R.layout.item_time);
        addItemType(TYPE_LEVEL, R.layout.item_team_level);
        addItemType(TYPE_NORMAL, R.layout.item_tab_all_or_level);
        addItemType(TYPE_SEARCH, R.layout.layout_search);
        addItemType(TYPE_ALL_TITLE, R.layout.item_all_performance_title);
        addItemType(TYPE_PERFORM_USER, R.layout.item_user_perform);
        addItemType(TYPE_PERFORM_LEVEL_CLASS, R.layout.item_perform_leve_class);
        addItemType(TYPE_PERFORM_LEVEL_CLASS_TITLE, R.layout.item_perform_level_class_type);
        addItemType(TYPE_PERFORM_LEVEL_CLASS_CHILD, R.layout.item_user_perform_level_child);

    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

        // The holder's view type equals the item's getItemType value; for example, a
        // TimeOrTermBean gives 10 and enters the TYPE_TIME case.
        switch (helper.getItemViewType()) {
            case TYPE_TIME:

                break;
            case TYPE_LEVEL:

                break;
        }
    }
}
