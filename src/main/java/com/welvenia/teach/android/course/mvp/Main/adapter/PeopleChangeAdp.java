/*
 * Backs a sectioned list where titles, normal entries and a "look more" entry each use their own
 * layout. convert dispatches on the view type the library resolves from each entity's item type.
 * Entities of type 0 must therefore be SOMPeopleChangerItemChild and those of type 1
 * SOMPeopleChangerItem, or the casts fail. Normal rows show left and right text and hide their
 * divider when a LookMoreBean comes next.
 */
package com.welvenia.teach.android.course.mvp.Main.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.Main.bean.LookMoreBean;
import com.welvenia.teach.android.course.mvp.Main.bean.SOMPeopleChangerItem;
import com.welvenia.teach.android.course.mvp.Main.bean.SOMPeopleChangerItemChild;

import java.util.List;

public class PeopleChangeAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Item type codes. Each one is mapped to a layout in the constructor and matched again in
     * convert.
     */
    public static final int ITEM_NOMAL = 0;
    public static final int ITEM_TITLE = 1;
    public static final int ITEM_LOOK_MORE = 2;
    public PeopleChangeAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(ITEM_NOMAL, R.layout.personal_change_item_and_line);
        addItemType(ITEM_TITLE, R.layout.item_people_change_title);
        addItemType(ITEM_LOOK_MORE, R.layout.item_look_more);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()){
            case ITEM_NOMAL:
                setUpNomalItem(item,helper);
                break;
            case ITEM_TITLE:
                setUpTitle(item,helper);
                break;
            case ITEM_LOOK_MORE:
                // Registers the look-more container as a child click target, so taps on it reach
                // the adapter's item-child click listener.
                helper.addOnClickListener(R.id.ll_look_more);
                break;
            default:
                break;
        }
    }

    private void setUpNomalItem(MultiItemEntity entity,BaseViewHolder helper){
        SOMPeopleChangerItemChild child = (SOMPeopleChangerItemChild)entity;
        helper.setText(R.id.text_view,child.getLeft())
                .setText(R.id.right_text,child.getRight());
        // view_item taps are likewise reported through the item-child click listener, not handled
        // here.
        helper.addOnClickListener(R.id.view_item);
        View view = helper.getView(R.id.view);
        List<MultiItemEntity> mData = getData();
        int size = mData.size();
        // Example: with 5 entries and this row at position 3, entry 4 is checked. The last row has
        // no next entry, so the divider keeps whatever visibility the view already had.
        int adapterPosition = helper.getAdapterPosition();
        // hide the divider when the next item is the "look more" entry
        if (adapterPosition < size-1){
            MultiItemEntity entity1 = mData.get(adapterPosition + 1);
            if (entity1 instanceof LookMoreBean){
                view.setVisibility(View.GONE);
            }else {
                view.setVisibility(View.VISIBLE);
            }
        }

    }
    private void setUpTitle(MultiItemEntity entity,BaseViewHolder helper){
        SOMPeopleChangerItem title = (SOMPeopleChangerItem)entity;
        helper.setText(R.id.tv_people_change_title,title.getName());
    }
}
