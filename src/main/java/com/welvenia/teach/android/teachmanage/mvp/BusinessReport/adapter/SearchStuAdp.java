/*
 * Shows a two-level student search list in one RecyclerView adapter. Rows of type 1 are class
 * headers showing a class name; rows of type 2 are student rows with an avatar, name, class and a
 * check mark. convert switches on the holder's view type and casts the item to the matching bean,
 * so each item's type must agree with its bean class. The owner sets maxSele, which here only
 * decides whether the check mark is shown. Row and check-mark clicks go through the base adapter's
 * child-click mechanism.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.StuOne;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.StuTwo;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class SearchStuAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int LEVEL_ONE = 1;
    public static final int LEVEL_TWO = 2;
    /**
     * Selection limit set by the caller. In this class it is only compared with 1, so the default
     * 0 leaves the check mark visible.
     */
    private int maxSele;

    public int getMaxSele() {
        return maxSele;
    }

    public void setMaxSele(int maxSele) {
        this.maxSele = maxSele;
    }

    public SearchStuAdp(List<MultiItemEntity> data) {
        super(data);
        // These calls tie view type 1 to the header layout and type 2 to the student layout. An
        // item reporting any other type has no registered layout, and convert binds nothing for
        // it.
        addItemType(LEVEL_ONE, R.layout.item_text);
        addItemType(LEVEL_TWO, R.layout.item_search_peson);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

        switch (helper.getItemViewType()) {
            case LEVEL_ONE:
                final StuOne stuOne = (StuOne) item;
                setUpFirstLevel(helper,stuOne);
                break;
            case LEVEL_TWO:
                final StuTwo stuTwoBean = (StuTwo) item;
                setUpSecondLevel(helper,stuTwoBean);
                break;
        }
    }

    private void setUpSecondLevel(BaseViewHolder helper, StuTwo stuTwoBean) {
        RImageView imgIco = helper.getView(R.id.imgIco);
        ImageView imgCheck = helper.getView(R.id.img_check);
        // single selection mode hides the checkbox
        if(maxSele == 1){
            imgCheck.setVisibility(View.GONE);
        }else{
            imgCheck.setVisibility(View.VISIBLE);
        }
        // The selected state is read from the bean on every bind. To toggle a row, change the bean
        // and refresh that row.
        imgCheck.setSelected(stuTwoBean.getSelected());

        ImageLoadUtils.load(mContext, imgIco, stuTwoBean.getImg());
        helper.setText(R.id.tvName, stuTwoBean.getStudentName())
                .setText(R.id.tvRole, stuTwoBean.getClassName());
        // Registers the row container and the check mark as child click targets. The owner
        // receives both through the adapter's item-child-click listener and tells them apart by
        // view id.
        helper.addOnClickListener(R.id.cl_item);
        helper.addOnClickListener(R.id.img_check);

    }

    private void setUpFirstLevel(BaseViewHolder helper, StuOne stuOne) {
        helper.setText(R.id.tv_title, stuOne.getClassName());
    }
}
