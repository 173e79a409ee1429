/*
 * Renders one RecyclerView list that mixes group titles, child rows and look-more rows, with a
 * layout for each item type registered through BaseMultiItemQuickAdapter. convert dispatches on
 * the holder's view type. Title rows show an SOMPeopleChangerItem name, and child rows show an
 * SOMPeopleChangerItemChild's left and right text. Look-more rows only register a click. Child and
 * look-more taps are reported by view id through the library's child-click mechanism, so the host
 * screen handles them, and a child row hides its divider when the next item is a LookMoreBean.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.LookMoreBean;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SOMPeopleChangerItem;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SOMPeopleChangerItemChild;

import java.util.List;

public class PeopleChangeAdp extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder> {
    public static final int ITEM_NOMAL = 0;
    public static final int ITEM_TITLE = 1;
    public static final int ITEM_LOOK_MORE = 2;

    /**
     * Each item's getItemType must equal one of these constants, because the library picks the
     * layout registered here for that value and the casts in setUpTitle and setUpNomalItem depend
     * on the matching class.
     */
    public PeopleChangeAdp (List<MultiItemEntity> data) {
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
                // The look-more layout is static, so binding only registers its click target.
                helper.addOnClickListener(R.id.ll_look_more);
                break;
        }
    }

    /**
     * 人员变动title
     * @param item
     * @param helper
     */
    private void setUpTitle(MultiItemEntity item, BaseViewHolder helper) {
        // Items of type ITEM_TITLE must be SOMPeopleChangerItem, or this cast throws
        // ClassCastException.
        SOMPeopleChangerItem dataBean = (SOMPeopleChangerItem) item;
        helper.setText(R.id.tv_people_change_title,dataBean.getName());
    }

    /**
     * 各项子节点
     * @param item
     * @param helper
     */
    private void setUpNomalItem(MultiItemEntity item, BaseViewHolder helper) {
        SOMPeopleChangerItemChild dataBean = (SOMPeopleChangerItemChild) item;
        helper.setText(R.id.text_view,dataBean.getLeft())
                .setText(R.id.right_text,dataBean.getRight());
        // Taps on view_item go to the adapter's child-click listener set by the host, not to a
        // listener created here.
        helper.addOnClickListener(R.id.view_item);
        //最后一条数据隐藏
        View view = helper.getView(R.id.view);
        List<MultiItemEntity> dataList = getData();
        int position = helper.getAdapterPosition();
        // Example: with five items, a child at position 2 looks at item 3 and hides its divider if
        // item 3 is a LookMoreBean, so the row directly above a look-more row shows no line. The
        // item at position 4 skips this check and keeps whatever visibility its view already has.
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
