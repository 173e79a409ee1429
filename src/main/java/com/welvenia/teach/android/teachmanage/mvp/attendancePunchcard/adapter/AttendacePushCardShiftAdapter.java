/*
 * Binds one row per shift punch record, showing the shift time, the latest check time and a status
 * label whose text and colour follow checkstatus. Because rows are recycled, each bind first
 * resets the logo, status, type and update views to defaults, and the switch then overrides them
 * for the given status. Child clicks on conLayout are registered for every row, and on
 * tv_update_push_card only for ERROR_TYPE records, the only case where that button is shown. Both
 * arrive through BaseQuickAdapter's item-child click callback.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.ShiftBean;

import java.util.List;

public class AttendacePushCardShiftAdapter extends BaseQuickAdapter<ShiftBean, BaseViewHolder> {
    /**
     * The caller supplies the row layout, so that layout must contain every view id looked up in
     * convert.
     */
    public AttendacePushCardShiftAdapter(int layoutResId, @Nullable List<ShiftBean> data) {
        super(layoutResId, data);
    }

    //异常打卡
    private static final int ERROR_TYPE = 1;
    //正常打卡
    private static final int NORMAL_TYPE = 2;


    @Override
    protected void convert(BaseViewHolder helper, ShiftBean item) {
        TextView tvState = helper.getView(R.id.tv_push_card_state);
        helper.setText(R.id.tv_shift_time, item.time);
        // Defaults for every row: logo shown, status label and type view hidden. Any checkstatus
        // the switch does not list keeps these.
        helper.getView(R.id.tv_push_card_logo).setVisibility(View.VISIBLE);
        helper.getView(R.id.tv_push_card_state).setVisibility(View.GONE);
        helper.getView(R.id.tv_update_push_card).setVisibility(item.type == 1 ? View.VISIBLE : View.GONE);
        helper.getView(R.id.tv_push_card_type).setVisibility(View.GONE);

        //最新打卡时间


        helper.setText(R.id.tv_attendance_push_card_state, item.checktime);
        // -1=未打卡，1=迟到，2=早退，3=正常，4=旷工，5=请假，6=缺卡，7=补卡待审核，8=补卡已通过，9=已补卡(不打卡)，10=缺勤，11=异常

        if (item.type == ERROR_TYPE) {
            // Registered only for ERROR_TYPE records, matching the visibility rule applied to the
            // same button above.
            helper.addOnClickListener(R.id.tv_update_push_card);
        }

        helper.addOnClickListener(R.id.conLayout);


        switch (item.checkstatus) {
            case -1://-1=未打卡
                // The not-punched text replaces the check time set above, and the logo is hidden.
                helper.setText(R.id.tv_attendance_push_card_state, R.string.str_not_push_card);
                helper.getView(R.id.tv_push_card_logo).setVisibility(View.GONE);

                break;
            case 1://1=迟到
                // The label's colour is set on every path that shows it, because a recycled view
                // otherwise keeps the previous row's colour.
                helper.getView(R.id.tv_push_card_state).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_push_card_state, item.checkstatus == 1 ? R.string.str_late : R.string.str_leave_early);
                setPurchCardState(ERROR_TYPE, tvState);
                break;
            case 2://2=早退
                helper.getView(R.id.tv_push_card_state).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_push_card_state, item.checkstatus == 1 ? R.string.str_late : R.string.str_leave_early);
                setPurchCardState(ERROR_TYPE, tvState);
                break;
            case 3://3=正常
                // Normal punches show only the type view; the status label stays hidden, so its
                // colour is left alone.
                helper.getView(R.id.tv_push_card_type).setVisibility(View.VISIBLE);
                break;
            // Codes 4 and 5 share one branch that shows the type view and the orange status label,
            // choosing the label text by whether the code is 4.
            case 4://4=旷工
            case 5://5=请假
                helper.getView(R.id.tv_push_card_type).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_push_card_type).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_push_card_state).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_push_card_state, item.checkstatus == 4 ? R.string.str_late : R.string.str_leave_early);
                setPurchCardState(ERROR_TYPE, tvState);
                break;
            case 6:
                //6=缺卡
                helper.getView(R.id.tv_push_card_state).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_push_card_state, R.string.str_lack_card);
                // Missing punches hide the logo, as in the not-punched case, but keep the check
                // time text.
                helper.getView(R.id.tv_push_card_logo).setVisibility(View.GONE);
                setPurchCardState(ERROR_TYPE, tvState);


                break;
            case 7://7=补卡待审核，
                helper.getView(R.id.tv_push_card_state).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_push_card_state, R.string.teach_str_field_replace_carding);
                setPurchCardState(ERROR_TYPE, tvState);

                break;
            case 8://8=补卡已通过
                helper.getView(R.id.tv_push_card_state).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_push_card_state, R.string.teach_str_field_already_replace_card);
                // Cases 8 and 9 are the only statuses drawn in the green normal style.
                setPurchCardState(NORMAL_TYPE, tvState);

                break;
            case 9://9=已补卡(不打卡)
                helper.getView(R.id.tv_push_card_state).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_push_card_state, R.string.teach_str_not_punch_card);
                setPurchCardState(NORMAL_TYPE, tvState);

                break;
            case 10://10=缺勤
                helper.getView(R.id.tv_push_card_state).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_push_card_state, R.string.teach_str_absenteeism);
                setPurchCardState(ERROR_TYPE, tvState);

                break;
            case 11://11=异常
                helper.getView(R.id.tv_push_card_state).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_push_card_state, R.string.teach_str_field_abnormal_field);
                setPurchCardState(ERROR_TYPE, tvState);

                break;
        }


    }

    /**
     * 设置状态
     * 错误状态橙色 .setTextColor(mContext.getResources().getColor(R.color.color_FF9537));
     * .setBackgroundResource(R.drawable.shape_ff9537_corn_lt_rt_lb_rb_10);
     * <p>
     * 正常状态绿色 .setTextColor(mContext.getResources().getColor(R.color.teach_color_46d5a8))
     * .setBackgroundResource(R.drawable.teach_shape_46d5a8_corn_lt_rt_lb_rb_10);
     *
     * @param type    1=错误类型，2=正常类型
     * @param tvState 状态
     */
    private void setPurchCardState(int type, TextView tvState) {
        // Any type other than ERROR_TYPE or NORMAL_TYPE leaves the label's colour and background
        // unchanged.
        if (type == ERROR_TYPE) {
            tvState.setTextColor(mContext.getResources().getColor(R.color.color_FF9537));
            tvState.setBackgroundResource(R.drawable.shape_ff9537_corn_lt_rt_lb_rb_10);
        } else if (type == NORMAL_TYPE) {
            tvState.setTextColor(mContext.getResources().getColor(R.color.teach_color_46d5a8));
            tvState.setBackgroundResource(R.drawable.teach_shape_46d5a8_corn_lt_rt_lb_rb_10);
        }
    }
}
