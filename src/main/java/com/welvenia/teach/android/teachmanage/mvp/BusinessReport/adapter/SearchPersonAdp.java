/*
 * Shows search results as title-only header rows (LevelOne) and person rows (LevelTwo) with
 * avatar, name, role and a check mark. The check mark's selected state mirrors the item's flag,
 * and the check mark is hidden when maxSele is 1. Row and check-mark clicks go to the host through
 * the adapter's child click listener.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.LevelOne;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.LevelTwo;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class SearchPersonAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int LEVEL_ONE = 1;
    public static final int LEVEL_TWO = 2;

    public int getMaxSele() {
        return maxSele;
    }

    public void setMaxSele(int maxSele) {
        this.maxSele = maxSele;
    }

    /**
     * Defaults to 0, so check marks stay visible until this is set to 1.
     */
    private int maxSele;

    public SearchPersonAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(LEVEL_ONE, R.layout.item_text);
        addItemType(LEVEL_TWO, R.layout.item_search_peson);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        // The casts rely on LevelOne items having view type 1 and LevelTwo items having view type
        // 2.
        switch (holder.getItemViewType()) {

            case LEVEL_ONE:
                setUpFirstLevel(holder, (LevelOne) item);
                break;

            case LEVEL_TWO:
                setUpSecondLevel(holder, (LevelTwo) item);
                break;
        }
    }

    private void setUpSecondLevel(final BaseViewHolder holder, LevelTwo two) {

        RImageView imgIco = holder.getView(R.id.imgIco);
        ImageView imgCheck = holder.getView(R.id.img_check);
        // Only the view's selected state is set here. The drawable defined in the layout decides
        // how that state looks.
        imgCheck.setSelected(two.getSelected());
        if (maxSele == 1) {
            imgCheck.setVisibility(View.GONE);
        } else {
            imgCheck.setVisibility(View.VISIBLE);
        }
        ImageLoadUtils.load(mContext, imgIco, two.getImg());
        holder.setText(R.id.tvName, two.getRealname())
                .setText(R.id.tvRole, two.getPname());

        // Both the whole row and the check mark report clicks, so the host can handle either one.
        holder.addOnClickListener(R.id.cl_item);
        holder.addOnClickListener(R.id.img_check);
    }

    private void setUpFirstLevel(BaseViewHolder holder, LevelOne one) {
        // Header rows only set their text and register no clicks.
        holder.setText(R.id.tv_title, one.getDname());
    }
}
