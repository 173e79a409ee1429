/*
 * Renders grouped WorkingItemData titles, WorkingItemDataChild rows and look-more rows in one
 * RecyclerView, with a layout for each item type registered through BaseMultiItemQuickAdapter.
 * convert dispatches on the holder's view type. Child rows show the item's name, clear the
 * right-hand text and show an arrow only when the item's show flag is 1. Child and look-more taps
 * are reported by view id through the library's child-click listener for the host to handle, and a
 * child row hides its divider when the next item is a LookMoreBean.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.LookMoreBean;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.WorkingItemData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.WorkingItemDataChild;

import java.util.List;

public class PositionLookMoreAdp extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder> {
        public static final int ITEM_NOMAL = 0;
        public static final int ITEM_TITLE = 1;
        public static final int ITEM_LOOK_MORE = 2;

        /**
         * Uses the same three layouts as PeopleChangeAdp. Each item's getItemType must be one of
         * these constants so that the chosen layout and the casts below match.
         */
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
                                setUpNomalItem(item,helper);
                                break;
                        case ITEM_TITLE:
                                setUpTitle(item,helper);
                                break;
                        case ITEM_LOOK_MORE:
                                // The look-more layout is static, so binding only registers its
                                // click target.
                                helper.addOnClickListener(R.id.ll_look_more);
                                break;
                }
        }

        /**
         * 分组标题
         * @param item
         * @param helper
         */
        private void setUpTitle(MultiItemEntity item, BaseViewHolder helper) {
                // Items of type ITEM_TITLE must be WorkingItemData, or this cast throws
                // ClassCastException.
                WorkingItemData dataBean = (WorkingItemData) item;
                helper.setText(R.id.tv_people_change_title,dataBean.getName());
        }

        /**
         * 各项子节点
         * @param item
         * @param helper
         */
        private void setUpNomalItem(MultiItemEntity item, BaseViewHolder helper) {
                WorkingItemDataChild dataBean = (WorkingItemDataChild) item;
                ImageView imageView = helper.getView(R.id.img_arrow);
                // Any show value other than 1, including 0, hides the arrow. Both branches set
                // visibility, so a recycled row doesn't carry over the previous item's arrow.
                if(dataBean.getShow()==1){
                        imageView.setVisibility(View.VISIBLE);
                } else {
                        imageView.setVisibility(View.GONE);
                }
                helper.setText(R.id.text_view,dataBean.getName());
                // The shared layout has a right-hand text that this list leaves empty. Clearing it
                // on every bind stops a recycled view from showing old text.
                helper.setText(R.id.right_text, "");
                // Taps on view_item are delivered to the host's child-click listener by view id.
                helper.addOnClickListener(R.id.view_item);
                //最后一条数据隐藏
                View view = helper.getView(R.id.view);
                List<MultiItemEntity> dataList = getData();
                int position = helper.getAdapterPosition();
                // Example: in a list of six items, a child at position 3 hides its divider when
                // item 4 is a LookMoreBean and shows it otherwise. The item at position 5 skips
                // the check and keeps its view's current visibility.
                if (position < dataList.size() - 1) {
                        MultiItemEntity itemEntity = dataList.get(position + 1);
                        if (itemEntity instanceof LookMoreBean) {
                                view.setVisibility(View.GONE);
                        } else {
                                view.setVisibility(View.VISIBLE);
                        }
                }
        }
}
