/*
 * Multi-type RecyclerView adapter for a list of title rows, detail rows with left and right text,
 * and "look more" rows. Each detail row looks one item ahead in getData and hides its divider when
 * the next item is a LookMoreBean. Taps on view_item and ll_look_more are registered as child
 * clicks, so they reach the base adapter's child click listener rather than being handled here.
 */
package com.dalsarex.welvenia_student.mvp.main.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.LookMoreBean;
import com.dalsarex.welvenia_student.mvp.main.Model.SOMPeopleChangerItem;
import com.dalsarex.welvenia_student.mvp.main.Model.SOMPeopleChangerItemChild;

import java.util.List;

public class PeopleChangeAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    /**
     * Each entity's getItemType must return one of these values matching its class, because
     * convert casts the item by view type.
     */
    public static final int ITEM_NOMAL = 0x00000000;
    public static final int ITEM_TITLE = 0x00000001;
    public static final int ITEM_LOOK_MORE = 0x00000002;

    public PeopleChangeAdp(List<MultiItemEntity> data) {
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
        SOMPeopleChangerItemChild personChange = (SOMPeopleChangerItemChild) item;
        helper.setText(R.id.text_view, personChange.getLeft()).setText(R.id.right_text, personChange.getRight());
        helper.addOnClickListener(R.id.view_item);


        View view = helper.getView(R.id.view);
        // The adapter position is used as an index into getData, which holds only when the adapter
        // has no header rows.
        int pos = helper.getAdapterPosition();
        List<MultiItemEntity> allItems = getData();
        // Only rows with a following item are checked. In [title, detail, lookMore], the detail at
        // index 1 sees a LookMoreBean at index 2 and hides its divider. The last row keeps the
        // divider state its view already had.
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
        SOMPeopleChangerItem data = (SOMPeopleChangerItem) item;
        helper.setText(R.id.tv_people_change_title, data.getName());
    }

}
