/*
 * Feeds a sectioned list of WorkingItemData titles, WorkingItemDataChild entries and a look-more
 * entry, using the same three layouts as the people-change list. convert dispatches on view type.
 * Entities of type 0 must be WorkingItemDataChild and those of type 1 WorkingItemData, or the
 * casts fail. Each normal row shows its name, an arrow that depends on its show flag, and a
 * divider that is hidden when a LookMoreBean follows it.
 */
package com.welvenia.teach.android.course.mvp.Main.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.Main.bean.LookMoreBean;
import com.welvenia.teach.android.course.mvp.Main.bean.WorkingItemData;
import com.welvenia.teach.android.course.mvp.Main.bean.WorkingItemDataChild;

import java.util.List;

//查看更多列表的适配器
public class PositionLookMoreAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Type codes registered with their layouts in the constructor and matched again in convert.
     */
    public static final int ITEM_NOMAL = 0;
    public static final int ITEM_TITLE = 1;
    public static final int ITEM_LOOK_MORE = 2;

    public PositionLookMoreAdp(List<MultiItemEntity> data) {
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
                // Makes the look-more container report its taps through the item-child click
                // listener.
                helper.addOnClickListener(R.id.ll_look_more);
                break;
            default:
                break;
        }
    }

    private void setUpNomalItem(MultiItemEntity entity,BaseViewHolder helper){
        WorkingItemDataChild child = (WorkingItemDataChild)entity;

        ImageView view1 = helper.getView(R.id.img_arrow);
        // Only a show value of exactly 1 shows the arrow; any other value hides it. Both branches
        // set the visibility, so a recycled row never keeps its old arrow state.
        if (child.getShow() == 1){
            view1.setVisibility(View.VISIBLE);
        }else {
            view1.setVisibility(View.GONE);
        }
        // The layout's right text is set to an empty string on every bind, so only the name
        // appears.
        helper.setText(R.id.text_view,child.getName())
                .setText(R.id.right_text,"");
        helper.addOnClickListener(R.id.view_item);
        View view = helper.getView(R.id.view);
        List<MultiItemEntity> mData = getData();
        int size = mData.size();
        // Example: with 6 entries and this row at position 4, entry 5 is tested. The last row has
        // no next entry, so its divider is left as it was.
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
    /**
     * Titles only set the section name text and register no click target.
     */
    private void setUpTitle(MultiItemEntity entity,BaseViewHolder helper){
        WorkingItemData title = (WorkingItemData)entity;
        helper.setText(R.id.tv_people_change_title,title.getName());
    }
}
