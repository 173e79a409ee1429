/*
 * Multi-type RecyclerView adapter for work items, with title rows, detail rows and "look more"
 * rows. Detail rows show a WorkingItemDataChild name, clear the right-hand text and show the arrow
 * only when getShow() is 1. Each detail row hides its divider when the next item in getData is a
 * LookMoreBean. Taps on view_item and ll_look_more are registered as child clicks for the base
 * adapter's listener.
 */
package com.dalsarex.welvenia_student.mvp.main.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.LookMoreBean;
import com.dalsarex.welvenia_student.mvp.main.Model.WorkingItemData;
import com.dalsarex.welvenia_student.mvp.main.Model.WorkingItemDataChild;

import java.util.List;

public class PositionLookMoreAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    /**
     * Items' getItemType must return one of these values, matching the class that convert casts
     * to.
     */
    public static final int ITEM_NOMAL = 0x00000000;
    public static final int ITEM_TITLE = 0x00000001;
    public static final int ITEM_LOOK_MORE = 0x00000002;

    public PositionLookMoreAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(ITEM_NOMAL, R.layout.personal_change_item_and_line);
        addItemType(ITEM_TITLE, R.layout.item_people_change_title);
        addItemType(ITEM_LOOK_MORE, R.layout.item_look_more);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case ITEM_NOMAL:
                setUpNomalItem(item, helper);
                break;
            case ITEM_TITLE:
                setUpTitle(item, helper);
                break;
            case ITEM_LOOK_MORE:
                helper.addOnClickListener(R.id.ll_look_more);
                break;
        }
    }


    private void setUpNomalItem(MultiItemEntity item, BaseViewHolder helper) {
        WorkingItemDataChild personChange = (WorkingItemDataChild) item;
        ImageView imgArrow = helper.getView(R.id.img_arrow);
        // The arrow is set in both branches, so a recycled row never keeps a previous item's
        // arrow. Any getShow value other than 1 hides it.
        if(personChange.getShow()==1){
            imgArrow.setVisibility(View.VISIBLE);
        }else{
            imgArrow.setVisibility(View.GONE);
        }
        // The right text is set to empty so a recycled view does not show leftover text.
        helper.setText(R.id.text_view, personChange.getName()).setText(R.id.right_text, "");
        helper.addOnClickListener(R.id.view_item);

        View view = helper.getView(R.id.view);
        // The adapter position is used directly as an index into getData, which assumes no header
        // rows come before the items.
        int pos = helper.getAdapterPosition();
        List<MultiItemEntity> allItems = getData();
        // The last row has no next item, so its divider keeps whatever state the view already had.
        // For example, a detail row followed by a LookMoreBean hides its divider.
        if (pos < allItems.size() - 1) {
            MultiItemEntity bean = allItems.get(pos + 1);
            if (bean instanceof LookMoreBean) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
        }


    }

    private void setUpTitle(MultiItemEntity item, BaseViewHolder helper) {
        WorkingItemData data = (WorkingItemData) item;
        helper.setText(R.id.tv_people_change_title, data.getName());
    }

}
