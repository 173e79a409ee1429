/*
 * Sizes and colours each segment of a horizontal shift bar built by CalculationDetailAdp. The bar
 * width is screen width minus 65dp, and 10% of it is reserved for a gap. The rest is split evenly
 * over all items but one, and each type 1 shift segment gets that share. For example, 1000 px with
 * four items gives a 100 px gap and shift segments of 900/3 = 300 px. A single item takes the full
 * width; types other than 1 and 2 keep the layout's own width.
 */
package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.adapter;

import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Base.guide.util.ScreenUtils;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.ShiftTimeBean;

import java.util.List;

public class CalculationProgressAdp extends BaseQuickAdapter<ShiftTimeBean,BaseViewHolder> {

    public CalculationProgressAdp(@Nullable List<ShiftTimeBean> data) {
        super(R.layout.teach_item_calculation_progress, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShiftTimeBean item) {
        TextView tvPlacholderColor=helper.getView(R.id.tv_placeholder_color);
        ConstraintLayout constLayout = helper.getView(R.id.const_layout);
        // The same params object as constLayout's, so the width assigned below applies when it is
        // set back.
        ViewGroup.LayoutParams layoutParams = helper.getView(R.id.const_layout).getLayoutParams();
        int screenWidth =ScreenUtils.getScreenWidth(mContext)-DensityUtil.dip2px(mContext,65);
        int interval = (int) (screenWidth * 0.1);//间隔宽度
        int w;
        // The divisor counts gap items as well, so with several gaps the segments overflow the bar
        // width.
        if (getData().size()>1){
            w = (screenWidth-interval)/(getData().size()-1);//w是每段宽度
        }else {
            w = screenWidth;
        }

        TextView tvStartTime = helper.getView(R.id.tv_start_time);
        TextView tvEndTime = helper.getView(R.id.tv_end_time);
        int type = item.type;
        String startTime = item.startTime;
        String endTime = item.endTime;
        tvStartTime.setText(startTime);
        tvEndTime.setText(endTime);
        if (type == 1){
            layoutParams.width = w;
            tvPlacholderColor.setBackgroundColor(mContext.getResources().getColor(R.color.teach_color_f0e089));
        }else if (type == 2){
            layoutParams.width = interval;
            tvPlacholderColor.setBackgroundColor(mContext.getResources().getColor(R.color.color_cccccc));
        }
        constLayout.setLayoutParams(layoutParams);
    }
}
