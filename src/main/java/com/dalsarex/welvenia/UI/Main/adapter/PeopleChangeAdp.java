/*
 * Multi-type RecyclerView adapter that mixes three row kinds: title rows (SOMPeopleChangerItem),
 * change rows (SOMPeopleChangerItemChild) and a look-more row. The constructor registers one
 * layout per type, and convert dispatches on the holder's view type. Taps on view_item and
 * ll_look_more are registered as child clicks, so the owner handles them through the adapter's
 * child-click listener.
 */
package com.dalsarex.welvenia.UI.Main.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.LookMoreBean;
import com.dalsarex.welvenia.UI.Main.Model.SOMPeopleChangerItem;
import com.dalsarex.welvenia.UI.Main.Model.SOMPeopleChangerItemChild;

import java.util.List;

public class PeopleChangeAdp  extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder> {

    /**
     * Each entity's getItemType must return one of these values and match its class, because the
     * setUp methods cast without checking.
     */
    public final static int ITEM_NOMAL = 0;
    public final static int ITEM_TITLE = 1;
    public final static int ITEM_LOOK_MORE = 2;

    public PeopleChangeAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(ITEM_NOMAL, R.layout.personal_change_item_and_line);
        addItemType(ITEM_TITLE, R.layout.item_people_change_title);
        addItemType(ITEM_LOOK_MORE, R.layout.item_look_more);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
                switch (helper.getItemViewType()) {
            case ITEM_NOMAL://个人变动item有下面的一条线
                setUpNomalItem(item, helper);
                break;

            case ITEM_TITLE:
                setUpTitle(item, helper);
                break;
            case ITEM_LOOK_MORE:
                // The look-more row has no data to bind; only its container click is registered.
                helper.addOnClickListener(R.id.ll_look_more);
                break;
            default:
                break;
        }
    }

    /**
     * 个人变动item底下有分割线
     */
    private void setUpNomalItem(MultiItemEntity item, BaseViewHolder helper) {
        SOMPeopleChangerItemChild itemBean = (SOMPeopleChangerItemChild) item;
        helper.setText(R.id.text_view, itemBean.getLeft())
                .setText(R.id.right_text, itemBean.getRight());
        helper.addOnClickListener(R.id.view_item);
        // The divider hides when the next row is a LookMoreBean. For example, in [title, child,
        // child, lookMore] the child at 2 hides its line and the child at 1 shows it. On the last
        // row nothing is set, so the divider keeps whatever state the layout or an earlier bind
        // left.
        View line = helper.getView(R.id.view);
        List<MultiItemEntity> list = getData();
        int pos = helper.getAdapterPosition();
        if (pos<list.size()-1){
            MultiItemEntity multiItemEntity = list.get(pos + 1);
            if (multiItemEntity instanceof LookMoreBean){
                line.setVisibility(View.GONE);
            }else {
                line.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 设置title
     */
    private void setUpTitle(MultiItemEntity item, BaseViewHolder helper) {
        SOMPeopleChangerItem bean = (SOMPeopleChangerItem) item;
        helper.setText(R.id.tv_people_change_title, bean.getName());
    }
}
