/*
 * Multi-type adapter for a check list made of title rows, content rows and "look more" rows, with
 * the constructor mapping each item type to its own layout. convert switches on the holder's view
 * type and casts the item to the matching model class. An item's type must therefore agree with
 * its class: content rows must be JianDuItemDatalist and titles CheckTitleEntity. Clicks are not
 * handled here; child views are registered with addOnClickListener, so the owner's child-click
 * listener receives them.
 */
package com.dalsarex.welvenia_student.mvp.main.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.CheckTitleEntity;
import com.dalsarex.welvenia_student.mvp.main.Model.JianDuItemDatalist;
import com.dalsarex.welvenia_student.mvp.main.Model.LookMoreBean;

import java.util.List;

public class CheckListAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    /**
     * 以下为多布局item
     */
    public static final int ITEM_NOMAL = 0;
    public static final int ITEM_TITLE = 1;
    public static final int ITEM_LOOK_MORE=2;


    public CheckListAdp( List<MultiItemEntity> data) {
        super(data);
        // Each type constant must be registered here before binding, or the base adapter has no
        // layout for that type.
        addItemType(ITEM_NOMAL, R.layout.item_check_content);
        addItemType(ITEM_TITLE, R.layout.item_check_title);
        addItemType(ITEM_LOOK_MORE,R.layout.item_look_more);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

        switch (helper.getItemViewType()) {
            case ITEM_NOMAL:
               setUpNomalItem(item,helper);
                break;
            case ITEM_TITLE:
                setUpTitle(item, helper);
                break;
            case ITEM_LOOK_MORE:
                // Only registers the click on the look-more container, because this row has no
                // data to bind.
                helper.addOnClickListener(R.id.ll_look_more);
                break;

        }
    }

    /**
     * 设置其他item
     * @param item
     * @param helper
     */
    private void setUpNomalItem(MultiItemEntity item, BaseViewHolder helper) {
      JianDuItemDatalist jianDuItemDatalist= (JianDuItemDatalist) item;
            helper.setText(R.id.tv_content_left,jianDuItemDatalist.getTarrulename())
            .setText(R.id.tv_content_middle,jianDuItemDatalist.getsName())
            .setText(R.id.tv_content_right,jianDuItemDatalist.getScore());
        helper.addOnClickListener(R.id.item_check_content);

        // The divider under a content row is shown or hidden according to the next item in the
        // adapter data.
        View view=helper.getView(R.id.sty_line);
        List<MultiItemEntity> data=getData();
        int position=helper.getAdapterPosition();
        // The last row is not touched, so its divider keeps the visibility it already had. For
        // example, with data [title, a, b, lookMore], b at position 2 sees lookMore at position 3
        // and hides its divider, while a sees b and shows its divider.
        if (position<data.size()-1){
            // hide the divider when the next item is the "look more" row
            if (data.get(position+1) instanceof LookMoreBean){
                view.setVisibility(View.GONE);
            }else{
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * title
     * @param item
     * @param helper
     */
    private void setUpTitle(MultiItemEntity item, BaseViewHolder helper) {
     CheckTitleEntity checkTitle= (CheckTitleEntity) item;
        helper.setText(R.id.tv_title,checkTitle.getTitle())
                .setText(R.id.tv_left,checkTitle.getLeft())
                .setText(R.id.tv_middle,checkTitle.getMiddle())
                .setText(R.id.tv_right,checkTitle.getRight());
    }


}
