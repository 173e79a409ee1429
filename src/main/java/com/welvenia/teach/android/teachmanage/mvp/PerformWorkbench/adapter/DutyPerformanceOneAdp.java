/*
 * Multi-type adapter that picks the row layout from each item's item type. The constructor maps
 * 200 to a top layout and 201 to a main layout. convert dispatches on the holder's view type: main
 * rows are filled from the DutyPerformanceMainBean title and count, while top rows get no binding.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.DutyPerformanceBean;

import java.util.List;

public class DutyPerformanceOneAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public DutyPerformanceOneAdp(List<MultiItemEntity> data) {
        super(data);
        // The types are registered in the constructor so the base adapter can find a layout for
        // each item type when it creates rows.
        addItemType(DUTY_PERFORMANCE_TOP, R.layout.item_duty_performance_top);
        addItemType(DUTY_PERFORMANCE_MAIN, R.layout.item_duty_performance_main);
    }

    public static final int DUTY_PERFORMANCE_TOP = 200;
    public static final int DUTY_PERFORMANCE_MAIN = 201;

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case DUTY_PERFORMANCE_TOP:
                setUpHeadData(helper, item);
                break;
            case DUTY_PERFORMANCE_MAIN:
                setpMainData(helper, item);
                break;
            // Any other view type binds nothing.
            default:
                break;
        }
    }

    private void setpMainData(BaseViewHolder helper, MultiItemEntity item) {
        // The cast relies on every item of type 201 being a DutyPerformanceMainBean.
        DutyPerformanceBean.DutyPerformanceMainBean mainBean = (DutyPerformanceBean.DutyPerformanceMainBean) item;
        // tv_complete_cout is first set to "30", then overwritten by the bean's count in the same
        // chain, so the count is what shows.
        helper.setText(R.id.tv_complete_cout, "30")
                .setText(R.id.tv_check_type, mainBean.getTitle())
                .setText(R.id.tv_complete_cout, mainBean.getCount());
    }

    /**
     * Top rows keep their layout's content unchanged.
     */
    private void setUpHeadData(BaseViewHolder helper, MultiItemEntity item) {
    }
}
