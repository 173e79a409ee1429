/*
 * Binds a mixed list of four row kinds (tips, year, month, month error) to their own layouts. The
 * constructor maps each type constant to a layout. convert then dispatches on the holder's view
 * type and casts the item to the matching bean class. Month rows get a status badge from
 * holidayState, and error rows get background and icon colours from monthErrState. Both month row
 * kinds register relContent as a child click target, so taps reach the adapter's item-child click
 * listener with that row's position.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttSortMonth;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttSortMonthErr;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttSortTips;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttSortYear;

import java.util.List;

/**
 * Each MultiItemEntity's item type must equal one of these constants and match its bean class,
 * because convert casts by view type; a mismatch throws ClassCastException.
 */
public class SortStatisticsAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    //年份-提示语
    public static final int TYPE_TIPS = 0;
    //年份-item
    public static final int TYPE_YEAR = 1;
    //月份-item
    public static final int TYPE_MONTH = 2;
    //月份-异常item
    public static final int TYPE_ERROR = 3;

    public SortStatisticsAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_TIPS, R.layout.teach_item_rv_sort_tips);
        addItemType(TYPE_YEAR, R.layout.teach_item_rv_sort_year);
        addItemType(TYPE_MONTH, R.layout.teach_item_rv_sort_month);
        addItemType(TYPE_ERROR, R.layout.teach_item_rv_sort_month_error);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Any view type other than the four constants falls through and binds nothing.
        switch (helper.getItemViewType()){
            case TYPE_TIPS:
                // Tips rows bind no data; the inflated tips layout is shown as it is.
                setupYearTips(helper, (AttSortTips) item);
                break;
            case TYPE_YEAR:
                setupYearItem(helper, (AttSortYear) item);
                break;
            case TYPE_MONTH:
                setupMonthItem(helper, (AttSortMonth) item);
                break;
            case TYPE_ERROR:
                setupMonthErrItem(helper, (AttSortMonthErr) item);
                break;
        }
    }

    //1.年份提示
    private void setupYearTips(BaseViewHolder helper, AttSortTips item){

    }

    //2.年份
    private void setupYearItem(BaseViewHolder helper, AttSortYear item){
        helper.setText(R.id.tvYear, item.getYearStr())
                .setText(R.id.tvDetail, item.getDetail());
    }

    //3.month
    private void setupMonthItem(BaseViewHolder helper, AttSortMonth item){
        helper.setText(R.id.tvDay, item.getDay())
                .setText(R.id.tvMonth, item.getMonth())
                .setText(R.id.tvDetail, item.getDetail())
                .setText(R.id.tvTime, item.getTime());
        TextView tvHolidayState = helper.getView(R.id.tvHolidayState);
        // Visibility is set in both directions on every bind because holders are recycled; setting
        // only VISIBLE would leave the badge showing on later rows that are not cancelled.
        tvHolidayState.setVisibility(item.isCancle() ? View.VISIBLE : View.GONE);

        TextView tvTwoState = helper.getView(R.id.tvTwoState);
        holidayState(item.getType(),tvTwoState);

        // Registering relContent routes taps to the adapter's OnItemChildClickListener rather than
        // the whole-item listener.
        helper.addOnClickListener(R.id.relContent);
    }


    /**
     * 月度记录item的状态显示
     * @param state 类型
     * @param tvHolidayState 状态View
     */
    public void holidayState(int state, TextView tvHolidayState){
        //0 不显示
        tvHolidayState.setVisibility(state == 0? View.GONE : View.VISIBLE);
        // State 0 only hides the badge and leaves its text and colours as they were. States 1 and
        // 2 each set their own text, background and colour. Every other nonzero state shares the
        // purple background and main_color, and text is set only for 3–7 and 101. For example,
        // state 8 shows a purple badge that still carries whatever text the recycled view last
        // held.
        if (state != 0){
            if ( state == 1 ){
                tvHolidayState.setText(mContext.getString(R.string.teach_str_holiday_thing));
                tvHolidayState.setBackgroundResource(R.mipmap.img_sort_err_orange );
                tvHolidayState.setTextColor(mContext.getResources().getColor(R.color.color_ff9638));
            } else if ( state == 2 ){
                tvHolidayState.setText(mContext.getString(R.string.teach_str_holiday_disease));
                tvHolidayState.setBackgroundResource(R.mipmap.img_sort_err_green);
                tvHolidayState.setTextColor(mContext.getResources().getColor(R.color.teach_color_46d5a8));
            } else {
                // Background and colour are applied before the text branch, so they cover every
                // state above 2, including ones with no matching string.
                tvHolidayState.setBackgroundResource(R.mipmap.img_sort_err_purple);
                tvHolidayState.setTextColor(mContext.getResources().getColor(R.color.main_color));
                if ( state == 3 ){
                    tvHolidayState.setText(mContext.getString(R.string.teach_str_holiday_create));
                } else if ( state == 4 ){
                    tvHolidayState.setText(mContext.getString(R.string.teach_str_holiday_create_s));
                } else if ( state == 5 ){
                    tvHolidayState.setText(mContext.getString(R.string.teach_str_holiday_marry));
                } else if ( state == 6 ){
                    tvHolidayState.setText(mContext.getString(R.string.teach_str_holiday_deaty));
                } else if ( state == 7 ){
                    tvHolidayState.setText(mContext.getString(R.string.teach_str_holiday_year));
                }else if ( state == 101 ){
                    tvHolidayState.setText(mContext.getString(R.string.teach_str_holiday_other));
                }
            }
        }
    }

    //4.month Err
    private void setupMonthErrItem(BaseViewHolder helper, AttSortMonthErr item){
        helper.setText(R.id.tvDay, item.getDay())
                .setText(R.id.tvMonth, item.getMonth())
                .setText(R.id.tvDetail, item.getDetail())
                .setText(R.id.tvTime, item.getTime());
        RelativeLayout relLeft = helper.getView(R.id.relLeft);
        ImageView imgState = helper.getView(R.id.imgState);
        // The error row's type picks both the left panel colour and the state icon together.
        monthErrState(item.getType(), relLeft, imgState);

        helper.addOnClickListener(R.id.relContent);
    }


    /**
     * 月度记录异常状态item的样式
     *
     * @param state    类型
     * @param relLeft    背景
     * @param imgState 状态View
     */
    private void monthErrState(int state, RelativeLayout relLeft,
                               ImageView imgState) {
        // 0 and 1 share the yellow style, 2 is orange and 3 is red. Any other value sets nothing,
        // so the row keeps the layout default or the previous row's colours.
        if (state == 0 || state == 1) {
            relLeft.setBackgroundColor(mContext.getResources().getColor(R.color.teach_color_faefe5));
            imgState.setImageResource(R.mipmap.img_sort_montherr_yellow);
        } else if (state == 2) {
            relLeft.setBackgroundColor(mContext.getResources().getColor(R.color.teach_color_faebe7));
            imgState.setImageResource(R.mipmap.img_sort_montherr_orange);
        } else if (state == 3) {
            relLeft.setBackgroundColor(mContext.getResources().getColor(R.color.teach_color_fae7e7));
            imgState.setImageResource(R.mipmap.img_sort_montherr_red);
        }
    }


}
