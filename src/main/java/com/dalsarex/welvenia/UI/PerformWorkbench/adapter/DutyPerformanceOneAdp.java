/*
 * Binds a multi-type list in which each item's item type picks its layout: 200 maps to the top
 * layout and 201 to the main layout. Top rows bind no data. Main rows show a title and count from
 * DutyPerformanceMainBean.
 */
package com.dalsarex.welvenia.UI.PerformWorkbench.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.PerformWorkbench.bean.DutyPerformanceBean;

import java.util.List;

public class DutyPerformanceOneAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int DUTY_PERFORMANCE_TOP = 200;
    public static final int DUTY_PERFORMANCE_MAIN = 201;

    public DutyPerformanceOneAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(DUTY_PERFORMANCE_TOP, R.layout.item_duty_performance_top);
        addItemType(DUTY_PERFORMANCE_MAIN, R.layout.item_duty_performance_main);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The holder's view type comes from the item's getItemType, so the switch picks the binder
        // that matches the registered layout.
        switch (helper.getItemViewType()) {
            case DUTY_PERFORMANCE_TOP:
                setUpHeadData(helper, item);
                break;
            case DUTY_PERFORMANCE_MAIN:
                //第二大项的数据装载
                setpMainData(helper, item);
                break;
            default:
                break;
        }

    }

    /**
     * 目前头部不做展示
     */
    private void setUpHeadData(BaseViewHolder helper, MultiItemEntity item) {

    }

    private void setpMainData(BaseViewHolder helper, MultiItemEntity item) {

        // Only items with item type 201 reach here, and they must be DutyPerformanceMainBean for
        // the cast to hold.
        DutyPerformanceBean.DutyPerformanceMainBean dutyPerformanceMainBean = (DutyPerformanceBean.DutyPerformanceMainBean) item;
        // tv_complete_cout is set twice in this chain; the count, set last, is what the row shows.
        helper.setText(R.id.tv_complete_cout, "30")
                .setText(R.id.tv_check_type, dutyPerformanceMainBean.getTitle())
                .setText(R.id.tv_complete_cout, dutyPerformanceMainBean.getCount());

    }

}
