/*
 * Shows the people picker's search results as one flat list of two row kinds: department headers
 * (LevelOneBean) and person rows (LevelTwoBean). The constructor maps each item type to a layout.
 * convert picks the binder from the holder's view type and casts the item to the matching bean.
 * Person rows register cl_item as a child-click target, so the adapter's child-click listener
 * handles those taps.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainTool.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.bean.LevelOneBean;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.bean.LevelTwoBean;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class SelePeopleSearchAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {



    /**
     * These values must equal the getItemType results of LevelOneBean (1) and LevelTwoBean (2), or
     * convert casts an item to the wrong bean and throws.
     */
    public static final int LEVEL_ONE = 1;
    public static final int LEVEL_TWO = 2;



    public SelePeopleSearchAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(LEVEL_ONE, R.layout.item_text);
        addItemType(LEVEL_TWO, R.layout.item_search_peson);
    }



    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // A view type other than 1 or 2 matches no case and leaves the row unbound.
        switch (helper.getItemViewType()) {
            case LEVEL_ONE:
                setUpFirstLevel(helper, (LevelOneBean) item);
                break;
            case LEVEL_TWO:
                setUpSecondLevel(helper, (LevelTwoBean) item);
                break;
        }
    }

    /*
     * 员工分布
     */
    private void setUpSecondLevel(BaseViewHolder helper, LevelTwoBean item) {
        RImageView imgIco = helper.getView(R.id.imgIco);
        ImageLoadUtils.load(mContext,imgIco,item.getImg());
        helper.setText(R.id.tvName, item.getRealname()).setText(R.id.tvRole, item.getPname());
        helper.addOnClickListener(R.id.cl_item);
    }







    /*
     * 部门分类
     */
    private void setUpFirstLevel(BaseViewHolder helper, LevelOneBean item) {
          helper.setText(R.id.tv_title, item.getDname());
    }


}
