/*
 * Binds search results for people as heading rows (LevelOneBean, title from getDname) and person
 * rows (LevelTwoBean, with an avatar, getRealname and getPname). convert picks the setup method
 * from the holder's view type. Only person rows register a click, on cl_item. The adapter holds no
 * selection state.
 */
package com.dalsarex.welvenia.mvp.form.common.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Widget.commonFormExt.bean.LevelOneBean;
import com.welvenia.basic.Widget.commonFormExt.bean.LevelTwoBean;
import com.dalsarex.welvenia.R;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class SelePeopleSearchAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Each is registered with a layout in the constructor. A row is bound by whichever of these
     * its getItemType returns.
     */
    public static final int LEVEL_ONE = 1;
    public static final int LEVEL_TWO = 2;


    public SelePeopleSearchAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(LEVEL_ONE, R.layout.item_text);
        addItemType(LEVEL_TWO, R.layout.item_search_shape);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {

        int viewType = holder.getItemViewType();
        // The item is cast to the bean class that matches the view type, so a bean of the wrong
        // class under a registered type throws ClassCastException.
        switch (viewType) {
            case LEVEL_ONE:
                setUpFirstLevel(holder, (LevelOneBean) item);
                break;
            case LEVEL_TWO:
                setUpSecondLevel(holder, (LevelTwoBean) item);
                break;
        }

    }

    private void setUpSecondLevel(BaseViewHolder holder, LevelTwoBean entity) {
        RImageView imgIco = holder.getView(R.id.imgIco);
        ImageLoadUtils.load(mContext,imgIco,entity.getImg());

        holder.setText(R.id.tvName, entity.getRealname()).setText(R.id.tvRole,entity.getPname());
        // The whole item container is the click target. The adapter's child-click listener, set by
        // the caller, receives it.
        holder.addOnClickListener(R.id.cl_item);

    }

    private void setUpFirstLevel(BaseViewHolder holder, LevelOneBean entity) {

        holder.setText(R.id.tv_title, entity.getDname());
    }
}
