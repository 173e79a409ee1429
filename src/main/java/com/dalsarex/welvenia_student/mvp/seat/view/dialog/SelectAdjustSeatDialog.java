/*
 * Shows a dialog of seat-adjustment options and reports the chosen option to a caller-supplied
 * OnClickListener as an integer code. The caller builds it with an activity, picks the full or
 * reduced layout through setAdjustType with SELECT_ADJUST_MODE or SELECT_MINUTE_ADJUST, and
 * registers the listener. Each option tap reports its code and then dismisses the dialog; the
 * close icon only dismisses.
 */
package com.dalsarex.welvenia_student.mvp.seat.view.dialog;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.dalsarex.welvenia_student.R;

public class SelectAdjustSeatDialog {

    /**
     * 选择调座
     *
     */
    public static final class Builder extends MyDialogFragment.Builder<SelectAdjustSeatDialog.Builder> {

        @BindView(R.id.iv_close)
        ImageView ivClose;
        @BindView(R.id.tv_free_swap)
        TextView tvFreeSwap;
        @BindView(R.id.tv_manual_adjustment)
        TextView tvManualAdjustment;
        @BindView(R.id.tv_row_adjustment)
        TextView tvRowAdjustment;
        @BindView(R.id.tv_column_adjustment)
        TextView tvColumnAdjustment;
        @BindView(R.id.tv_wheel_adjustment)
        TextView tvWheelAdjustment;
        @BindView(R.id.tv_modify_seat)
        TextView tvModifySeat;


        @BindView(R.id.iv_modify_seat)
        ImageView ivModifySeat;
        @BindView(R.id.iv_free_swap)
        ImageView ivFreeSwap;
        @BindView(R.id.iv_manual_adjustment)
        ImageView ivManualAdjustment;
        @BindView(R.id.iv_row_adjustment)
        ImageView ivRowAdjustment;
        @BindView(R.id.iv_column_adjustment)
        ImageView ivColumnAdjustment;
        @BindView(R.id.iv_wheel_adjustment)
        ImageView ivWheelAdjustment;


        @BindView(R.id.ll_free_swap)
        LinearLayout llFreeSwap;
        @BindView(R.id.ll_manual_adjust)
        LinearLayout llManualAdjust;
        @BindView(R.id.ll_row_adjust)
        LinearLayout llRowAdjust;
        @BindView(R.id.ll_column_adjustment)
        LinearLayout llColumnAdjustment;
        @BindView(R.id.ll_wheel_adjust)
        LinearLayout llWheelAdjust;
        @BindView(R.id.ll_modify_seat)
        LinearLayout llModifySeat;


        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.ll_line_one)
        LinearLayout llLineOne;
        @BindView(R.id.ll_line_two)
        LinearLayout llLineTwo;
        @BindView(R.id.ll_line_three)
        LinearLayout llLineThree;


        /**
         * Option taps call this directly, so it has to be registered through setOnClickListener
         * before the dialog is shown.
         */
        OnClickListener listener;

        /**
         * The activity passed to the constructor, used as the context when loading the option
         * icons.
         */
        Context context;

        public Builder(FragmentActivity context) {
            super(context);
            this.context = context;
            setContentView(R.layout.stu_dialog_select_adjust_seat);
            initView();
            ButterKnife.bind(context);
        }

        /**
         * Passes a drawable to ImageLoadUtils.loadGif for each of five option icons; the
         * modify-seat icon keeps whatever the layout gives it.
         */
        private void initView() {
            ImageLoadUtils.loadGif(context, ivFreeSwap, R.drawable.stu_free_swap);
            ImageLoadUtils.loadGif(context, ivManualAdjustment, R.drawable.stu_manual_noword);
            ImageLoadUtils.loadGif(context, ivRowAdjustment, R.drawable.stu_row_adjust);
            ImageLoadUtils.loadGif(context, ivColumnAdjustment, R.drawable.stu_column_adjust);
            ImageLoadUtils.loadGif(context, ivWheelAdjustment, R.drawable.stu_wheel_adjust_noword);
        }

        /**
         * Value 1 sets the chooser title and keeps every line. Value 2 sets the other title and
         * hides lines two and three. Any other value changes nothing. Returns this for chaining.
         */
        public Builder setAdjustType(int adjustType) {
            if (adjustType == SELECT_ADJUST_MODE) {
                tvTitle.setText("选择调座方式");
            } else if (adjustType == SELECT_MINUTE_ADJUST) {
                tvTitle.setText("选择微调方式");
                llLineTwo.setVisibility(View.GONE);
                llLineThree.setVisibility(View.GONE);
            }
            return this;
        }

        public Builder setOnClickListener(OnClickListener listener) {
            this.listener = listener;
            return this;
        }

        @OnClick({R.id.iv_close, R.id.ll_free_swap, R.id.ll_manual_adjust, R.id.ll_row_adjust, R.id.ll_column_adjustment, R.id.ll_wheel_adjust, R.id.ll_modify_seat})
        public void onViewClicked(View view) {
            // Option codes are free swap 1, row 2, column 3, wheel 4, manual 5 and modify seat 6.
            // For example, tapping the manual row sends 5 and then closes the dialog; the listener
            // always runs before dismiss.
            switch (view.getId()) {
                case R.id.ll_free_swap:
                    listener.clickListener(1);
                    dismiss();
                    break;
                case R.id.ll_manual_adjust:
                    listener.clickListener(5);
                    dismiss();
                    break;
                case R.id.ll_row_adjust:
                    listener.clickListener(2);
                    dismiss();
                    break;
                case R.id.ll_column_adjustment:
                    listener.clickListener(3);
                    dismiss();
                    break;
                case R.id.ll_wheel_adjust:
                    listener.clickListener(4);
                    dismiss();
                    break;
                case R.id.ll_modify_seat:
                    listener.clickListener(6);
                    dismiss();
                    break;
                // Closing reports no code to the listener.
                case R.id.iv_close:
                    dismiss();
                    break;
            }
        }

    }

    /**
     * Receives one of the option codes 1 to 6 listed in onViewClicked; no other values are sent.
     */
    public interface OnClickListener {
        void clickListener(int type);
    }

    /**
     * Argument for setAdjustType that keeps all option lines.
     */
    public static final int SELECT_ADJUST_MODE = 1;
    /**
     * Argument for setAdjustType that shows only the first option line.
     */
    public static final int SELECT_MINUTE_ADJUST = 2;
}
