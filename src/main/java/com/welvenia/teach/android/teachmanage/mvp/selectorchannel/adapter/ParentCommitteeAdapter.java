/*
 * Binds a three-level parent-committee tree in a RecyclerView, with an optional search-bar row at
 * type 0. The constructor maps each item type to a layout, and convert dispatches on the row's
 * type to one of three binders. Each binder fills its views from the bean and registers a child
 * click on the row container, so expanding, collapsing and checking are handled by whoever listens
 * for child clicks. The arrow icons and the check box only mirror the beans' expanded and check
 * state at bind time.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelOneData;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelThreeBean;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelTwoBean;

import java.util.List;

public class ParentCommitteeAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Type 0 has a layout but no case in convert, so that row shows as inflated with nothing bound
     * into it.
     */
    public ParentCommitteeAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(0, R.layout.layout_search_middle);
        addItemType(1, R.layout.item_house_committee_parent_level_one);
        addItemType(2, R.layout.item_house_committee_level_two);
        addItemType(3, R.layout.item_house_committee_level_three);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Each case casts on the assumption that the item's reported type matches its bean class;
        // a mismatch throws ClassCastException.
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

    //家委会
    private void setPatriarchNode(BaseViewHolder helper, ParentCommitteeLevelThreeBean entity) {
        int radius = (int) mContext.getResources().getDimension(R.dimen.dp5);
        ImageLoadUtils.loadRaound(mContext, (ImageView) helper.getView(R.id.iv_user_head), entity.getFimg(), radius);
        helper.setText(R.id.tv_user_name, entity.getFname());
        helper.setText(R.id.tv_user_name_desc, entity.getExtra());
        // Only check state 2 shows the box checked; 0, 1 or any other value leaves it unchecked.
        helper.setChecked(R.id.cb_check_patriarch, entity.getCheckState() == 2);
        helper.addOnClickListener(R.id.rl_patriarch);
    }

    //班级
    private void setClassNode(BaseViewHolder helper, ParentCommitteeLevelTwoBean entity) {
        helper.setText(R.id.tv_name, entity.getName());
        helper.setImageResource(R.id.iv_arrow, entity.isExpanded() ?
                R.drawable.ic_arrow_small_up_999999_12_12 : R.drawable.ic_arrow_small_down_999999_12_12);
        helper.addOnClickListener(R.id.rl_class_item);
    }

    //展开全部家长
    private void setParentNode(BaseViewHolder helper, ParentCommitteeLevelOneData entity) {
        helper.setImageResource(R.id.iv_arrow, entity.isExpanded() ?
                R.drawable.ic_arrow_small_up_999999_12_12 : R.drawable.ic_arrow_small_down_999999_12_12);
        helper.setText(R.id.tv_name, entity.getName());
        helper.addOnClickListener(R.id.rl_parent_item);
    }
}
