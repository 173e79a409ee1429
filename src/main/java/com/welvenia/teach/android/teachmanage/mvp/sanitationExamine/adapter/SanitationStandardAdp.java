/*
 * Displays a list with two item types. SANITATION_TOP rows show a single key/value pair from a
 * ChildsBean. SANITATION_MAIN rows show a SplicingBean title, coloured by its state, above a
 * rebuilt stack of key/value rows. The constructor maps each type code to its layout, and convert
 * casts each item according to the type it reports, so every item's getItemType must match its
 * class.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.mvp.common.bean.ChildsBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.SplicingBean;

import java.util.List;

public class SanitationStandardAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Type codes that items return from getItemType: 120 picks the top layout and 121 the standard
     * layout.
     */
    public static final int SANITATION_TOP = 120;//标准名称
    public static final int SANITATION_MAIN = 121;

    public SanitationStandardAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(SANITATION_TOP, R.layout.item_sanitation_top);
        addItemType(SANITATION_MAIN, R.layout.item_target_standard);
    }
    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        int itemType = item.getItemType();
        // Type values other than these two bind nothing here.
        switch (itemType) {
            case SANITATION_TOP:
                ChildsBean topData = (ChildsBean) item;
                setUpTopData(helper, topData);
                break;
            case SANITATION_MAIN:
                SplicingBean mainData = (SplicingBean) item;
                setUpMainData(helper, mainData);
                break;
        }
    }

    private void setUpMainData(BaseViewHolder helper, SplicingBean mainData) {
        TextView tvStandard = helper.getView(R.id.tv_standard);
        tvStandard.setText(mainData.title);
        int state = mainData.state;
        // state 1 draws the title in the main colour, and any other value resets it to main text,
        // so a recycled row drops the highlight.
        if (state == 1){
            tvStandard.setTextColor(mContext.getResources().getColor(R.color.main_color));
        }else {
            tvStandard.setTextColor(mContext.getResources().getColor(R.color.main_text));
        }
        LinearLayout ll_sp_st_container = helper.getView(R.id.ll_sp_st_container);
        List<ChildsBean> childs = mainData.childs;
        // Cleared before the null check, so when childs is missing the container is left empty
        // instead of showing a recycled row's entries.
        ll_sp_st_container.removeAllViews();
        if (StringUtils.isNotNull(childs)){
            for (int i = 0; i < childs.size(); i++) {
                ChildsBean chil = childs.get(i);
                View inflate = View.inflate(mContext, R.layout.item_left_text_999_right_text_999_15dp, null);
                TextView tv_key = inflate.findViewById(R.id.tv_key);
                TextView tv_value = inflate.findViewById(R.id.tv_value);

                tv_key.setText(chil.getSp());
                tv_value.setText(chil.getSt());
                ll_sp_st_container.addView(inflate);
            }
        }
    }

    private void setUpTopData(BaseViewHolder helper, ChildsBean topData) {
        // The calls can be chained because BaseViewHolder.setText returns the holder.
        helper.setText(R.id.tv_key, topData.getSp()).setText(R.id.tv_value, topData.getSt());
    }
}
