/*
 * Lays out punch-route cards. When the data holds two or more items, each card takes half the
 * usable width, and the card at selectPosition is highlighted with a blue-bordered background and
 * selected text. With a single item, the card spans the full usable width and no highlight is
 * applied. Usable width is the display width minus 38dp, computed on every bind.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.WorkClockBean;

import java.util.List;

/**
 * 描述：打卡进度的adp
 */

public class WorkClockRouteAdp extends BaseQuickAdapter<WorkClockBean, BaseViewHolder> {

    /**
     * Adapter position of the highlighted card, 0 by default so the first card starts highlighted.
     * Changing it does not refresh the list by itself.
     */
    int selectPosition = 0;

    public WorkClockRouteAdp(@Nullable List<WorkClockBean> data) {
        super(R.layout.teach_item_work_clock_route, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, final WorkClockBean item) {
        List<WorkClockBean> list = getData();
        ConstraintLayout constraintLayout = holder.getView(R.id.ll_contrain);
        TextView tv_location = holder.getView(R.id.tv_location);
        TextView tv_travel_date = holder.getView(R.id.tv_travel_date);
        TextView tv_revoke = holder.getView(R.id.tv_revoke);
        // The revoke view is hidden when the item is revoked and shown otherwise.
        tv_revoke.setVisibility(item.isRevoke() ? View.GONE:View.VISIBLE);

        if (StringUtils.isNotNull(list)){
            boolean isRoute = list.size() >= 2;
            int containWidth = getScreenWidth(mContext);
            CardView cardView = holder.getView(R.id.cv_route);
            if (isRoute) {
                ViewGroup.LayoutParams layoutParams = cardView.getLayoutParams();
                // Example: a 1080px-wide display at density 3 gives 1080 - 114 = 966px usable, so
                // each route card is 483px wide.
                layoutParams.width = containWidth/2;
                cardView.setLayoutParams(layoutParams);
            }else {
                ViewGroup.LayoutParams layoutParams = cardView.getLayoutParams();
                layoutParams.width = containWidth;
                cardView.setLayoutParams(layoutParams);
            }

            String target = item.target;
            String timestr = item.timestr;
            if (isRoute){
                tv_location.setText(TextUtils.isEmpty(target)?"":target);
                tv_travel_date.setText(TextUtils.isEmpty(timestr)?"":timestr);

                // getAdapterPosition is compared with selectPosition, so after a setSelectPosition
                // call the new card lights up only once the caller notifies the adapter.
                boolean isSelect = selectPosition == holder.getAdapterPosition();
                tv_location.setSelected(isSelect);
                tv_travel_date.setSelected(isSelect);
                constraintLayout.setBackground(mContext.getResources().getDrawable(isSelect ? R.drawable.teach_shape_white_002fa7_5:R.drawable.shape_core_white_5));
            }else {
                tv_location.setText(TextUtils.isEmpty(target)?"":target);
                tv_travel_date.setText(TextUtils.isEmpty(timestr)?"":timestr);
            }

        }

    }

    /**
     * Returns the default display's width in pixels minus 38dp converted to pixels, the space the
     * cards share.
     */
    public int getScreenWidth(Context context) {
        //屏幕宽度减去边距
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int itemPadingleft = DensityUtil.dip2px(context, 38);

        int containWidth = wm.getDefaultDisplay().getWidth() - itemPadingleft;

        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);

        return containWidth;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }
}
