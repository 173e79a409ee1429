/*
 * Renders search results as a flat list in which group rows are plain titles and person rows show
 * an avatar, real name and pname text; unlike the picker adapters it keeps no selection state.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Widget.commonFormExt.bean.LevelOneBean;
import com.welvenia.basic.Widget.commonFormExt.bean.LevelTwoBean;
import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class SelePeopleSearchAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int LEVEL_ONE = 1;
    public static final int LEVEL_TWO = 2;
    public SelePeopleSearchAdp( List<MultiItemEntity> data) {
        super(data);
        addItemType(LEVEL_ONE, R.layout.item_text);
        addItemType(LEVEL_TWO, R.layout.item_search_shape);
    }



    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The cast follows the view type, so each item's type must match its class: 1 for
        // LevelOneBean, 2 for LevelTwoBean.
        switch (helper.getItemViewType()) {
            case LEVEL_ONE:
                setUpFirstLevel(helper, (LevelOneBean) item);
                break;
            case LEVEL_TWO:
                setUpSecondLevel(helper, (LevelTwoBean) item);
                break;
            default:
                break;
        }

    }

    private void setUpSecondLevel(BaseViewHolder helper, LevelTwoBean item) {
        RImageView imgIco = helper.getView(R.id.imgIco) ;
        // The avatar is reloaded on every bind, since recycled rows would otherwise show an
        // earlier person's image.
        ImageLoadUtils.load(mContext,imgIco,item.getImg());
        helper.setText(R.id.tvName, item.getRealname())
                .setText(R.id.tvRole, item.getPname());
        // The row container is the only registered child click, so a tap anywhere on the row
        // reaches the item-child click listener.
        helper.addOnClickListener(R.id.cl_item);
    }

    private void setUpFirstLevel(BaseViewHolder helper, LevelOneBean item) {
            // Headers only show the group name and register no click.
            helper.setText(R.id.tv_title, item.getDname());
    }



}
