/*
 * Renders a mixed list through the BaseMultiItemQuickAdapter base class, with title rows backed by
 * WorkingItemData, normal rows backed by WorkingItemDataChild, and look-more rows. The constructor
 * maps each item type constant to a layout, and convert dispatches on the view type to fill the
 * row. Child-view clicks on normal and look-more rows are registered with the base adapter, so
 * callers receive them through its child click listener.
 */
package com.dalsarex.welvenia.UI.Main.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.LookMoreBean;
import com.dalsarex.welvenia.UI.Main.Model.WorkingItemData;
import com.dalsarex.welvenia.UI.Main.Model.WorkingItemDataChild;

import java.util.List;

public class PositionLookMoreAdp extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder> {

    public PositionLookMoreAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(ITEM_NOMAL, R.layout.personal_change_item_and_line);
        addItemType(ITEM_TITLE,R.layout.item_people_change_title);
        addItemType(ITEM_LOOK_MORE,R.layout.item_look_more);
    }
    /**
     * setUpNomalItem casts to WorkingItemDataChild and setUpTitle to WorkingItemData, so items
     * reporting these type codes must be instances of those classes.
     */
    public static final int ITEM_NOMAL = 0;
    public static final int ITEM_TITLE = 1;
    public static final int ITEM_LOOK_MORE = 2;

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

        switch (helper.getItemViewType()){

            case ITEM_NOMAL:
                setUpNomalItem(item, helper);
                break;
            case ITEM_TITLE:
                setUpTitle(item, helper);
                break;
            case ITEM_LOOK_MORE:
                // Look-more rows carry no data; only the click on ll_look_more is wired.
                helper.addOnClickListener(R.id.ll_look_more);
                break;
        }

    }

    private void setUpTitle(MultiItemEntity item, BaseViewHolder helper) {
        WorkingItemData workingItemData = (WorkingItemData) item;
        helper.setText(R.id.tv_people_change_title,workingItemData.getName());
    }

    private void setUpNomalItem(MultiItemEntity item, BaseViewHolder helper){
        WorkingItemDataChild itemBean = (WorkingItemDataChild) item;
        ImageView imgArrow = helper.getView(R.id.img_arrow);
        // The arrow is shown only when getShow() is exactly 1.
        if (itemBean.getShow()==1){
            imgArrow.setVisibility(View.VISIBLE);
        }else {
            imgArrow.setVisibility(View.GONE);
        }
        helper.setText(R.id.text_view,itemBean.getName())
                .setText(R.id.right_text,"");

        // Clicks on view_item reach the caller through the base adapter's child click listener,
        // not a handler in this class.
        helper.addOnClickListener(R.id.view_item);

        /**
         * 如果下一个是LookMoreBean对象 就隐藏这个item的分界线
         */
        View line = helper.getView(R.id.view);
        List<MultiItemEntity> list = getData();
        int pos = helper.getAdapterPosition();
        // The last item has no next item, so its line keeps whatever visibility it had. For
        // example, with items title, child, look-more, the child at position 1 hides its line
        // because position 2 is a LookMoreBean.
        if (pos < list.size()-1){
            MultiItemEntity multiItemEntity = list.get(pos + 1);
            if (multiItemEntity instanceof LookMoreBean){
                line.setVisibility(View.GONE);
            }else {
                line.setVisibility(View.VISIBLE);
            }
        }
    }
}
