/*
 * Binds a four-kind parent-committee list: a search bar row (type 0), top-level groups (type 1),
 * class rows (type 2) and parent rows (type 3). Group and class rows show an up or down arrow from
 * isExpanded, and parent rows show a rounded avatar, name, extra text and a checkbox ticked when
 * getCheckState is 2. Every row reports taps through child click ids, so expanding and selecting
 * are left to the host.
 */
package com.welvenia.teach.android.course.mvp.selectorchannel.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.course.R;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelOneData;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelThreeBean;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelTwoBean;

import java.util.List;

public class ParentCommitteeAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public ParentCommitteeAdapter(List<MultiItemEntity> data) {
        super(data);
        // Type 0 has a layout but no case in convert, so the search bar row is shown as inflated
        // and never bound.
        addItemType(0, R.layout.layout_search_middle);
        addItemType(1, R.layout.item_house_committee_parent_level_one);
        addItemType(2, R.layout.item_house_committee_level_two);
        addItemType(3, R.layout.item_house_committee_level_three);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case 1:
                setParentNode(helper, (ParentCommitteeLevelOneData) item);
                break;
            case 2:
                setClassNode(helper, (ParentCommitteeLevelTwoBean) item);
                break;
            case 3:
                setPatriarchNode(helper, (ParentCommitteeLevelThreeBean) item);
                break;
            default:
                break;
        }
    }

    private void setPatriarchNode(BaseViewHolder helper, ParentCommitteeLevelThreeBean item) {
        // Converted to whole pixels for the avatar's rounded corners; the binding matches the
        // search result rows but reports clicks on rl_patriarch.
        int size = (int) mContext.getResources().getDimension(R.dimen.dp5);
        ImageLoadUtils.loadRaound(mContext, helper.getView(R.id.iv_user_head), item.getFimg(), size);
        helper.setText(R.id.tv_user_name, item.getFname());
        helper.setText(R.id.tv_user_name_desc, item.getExtra());
        helper.setChecked(R.id.cb_check_patriarch, item.getCheckState() == 2);
        helper.addOnClickListener(R.id.rl_patriarch);
    }

    private void setClassNode(BaseViewHolder helper, ParentCommitteeLevelTwoBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // The arrow points up while the class row is expanded and down otherwise.
        helper.setImageResource(R.id.iv_arrow, item.isExpanded() ? R.drawable.ic_arrow_small_up_999999 : R.drawable.ic_arrow_small_down_999999);
        helper.addOnClickListener(R.id.rl_class_item);
    }

    private void setParentNode(BaseViewHolder helper, ParentCommitteeLevelOneData item) {
        // Like class rows, the arrow reflects only isExpanded, so the host must rebind after
        // expanding or collapsing.
        helper.setImageResource(R.id.iv_arrow, item.isExpanded() ? R.drawable.ic_arrow_small_up_999999 : R.drawable.ic_arrow_small_down_999999);
        helper.setText(R.id.tv_name, item.getName());
        helper.addOnClickListener(R.id.rl_parent_item);
    }
}
